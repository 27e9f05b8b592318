/*
 * Value type whose equality, hash and text form all come from its name; construction rejects a
 * null name.
 */
package unnamed;

/**
 * A text encoding, identified by its name.
 */
public final class Encoding {
  public final String name;

  public Encoding(String name) {
    if (name == null) {
      ErrorLog.report("name is null");
      // throw null raises a NullPointerException right after the report.
      throw null;
    }
    this.name = name;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof Encoding)) {
      return false;
    }

    Encoding encoding = (Encoding) o;

    return name.equals(encoding.name);
  }

  @Override
  public int hashCode() {
    // Derived only from name, so encodings that are equal hash alike.
    return name.hashCode() ^ 1000003;
  }

  @Override
  public String toString() {
    return "Encoding{name=\"" + name + "\"" + "}";
  }
}

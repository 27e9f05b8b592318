/*
 * Holds name/value pairs in one flat array, with each name at an even index and its value at the
 * next index. Lookup ignores case and returns the last matching pair. Equality and hash follow the
 * exact array contents. Iteration and toString walk the pairs through HeadersCommon, and toString
 * masks the values whose names HeaderRedaction flags.
 */
package unnamed;

import java.util.Arrays;
import java.util.Iterator;

public final class Headers implements Iterable, IteratorMarker {
 public static final Headers EMPTY;
  public final String[] namesAndValues;

 static {
  Headers empty = new Headers(new String[0]);
  EMPTY = empty;
}

  public Headers(String[] namesAndValues) {
    this.namesAndValues = namesAndValues;
  }

  /**
   * Scans names from the last pair back to the first, so a repeated name returns its latest value.
   * Returns null when no name matches.
   */
  public final String get(String name) {
    String[] pairs = this.namesAndValues;
    int index = pairs.length - 2;
    int last = ProgressionUtils.getProgressionLastElement(index, 0, -2);
    // When the computed lower bound lies above the start index, there are no pairs to scan.
    if (last > index) {
      return null;
    } else {
      while(true) {
    	  String candidate = pairs[index];
      
        if (name.equalsIgnoreCase(candidate)) {
          break;
        }

        if (index == last) {
          return null;
        }

        index += -2;
      }

      return pairs[index + 1];
    }
  }
  
  /**
   * Compares the arrays element by element, so pair order and the case of names both matter.
   */
  @Override
  public final boolean equals(Object other) {
    boolean same;
    if ((other instanceof Headers) && Arrays.equals(this.namesAndValues, ((Headers)other).namesAndValues)
    ) {
      same = true;
    } else {
      same = false;
    }

    return same;
  }
   @Override
  public final int hashCode() {
    return Arrays.hashCode(this.namesAndValues);
  }
  @Override
  public final Iterator iterator() {
    // Copies every pair into a Pair2 up front, and the iterator walks that array built at call
    // time.
    int count = this.size();
    Pair2[] pairs = new Pair2[count];

    for (int i = 0; i < count; ++i) {
      String headerName = HeadersCommon.nameAt(this, i);
      String headerValue = HeadersCommon.valueAt(this, i);
      Pair2 pair = new Pair2(headerName, headerValue);
      pairs[i] = pair;
    }

    return (new ArrayIterator(pairs));
  }

  public final int size() {
    // Integer division, so an odd trailing element is not counted.
    return this.namesAndValues.length / 2;
  }

  @Override
  public final String toString() {
    StringBuilder builder = new StringBuilder();
    int count = this.size();

    for (int i = 0; i < count; i++) {
      String headerName = HeadersCommon.nameAt(this, i);
      String headerValue = HeadersCommon.valueAt(this, i);
      builder.append(headerName);
      builder.append(": ");
      String shown;
      // Sensitive values print as a fixed mask string instead of their real content.
      if (HeaderRedaction.isSensitive(headerName)) {
        shown = "\u2588\u2588";
      } else {
        shown = headerValue;
      }

      builder.append(shown);
      builder.append("\n");
    }

    String text = builder.toString();
    return text;
  }
}

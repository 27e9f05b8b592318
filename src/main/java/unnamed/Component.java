package unnamed;

/** The second of MenuHost's supertypes; its one user calls no member of it. */
public interface Component {
}

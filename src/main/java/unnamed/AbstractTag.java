package unnamed;

/** A tag whose text is built from its entries. */
public abstract class AbstractTag {
    public abstract String concatEntries();
}

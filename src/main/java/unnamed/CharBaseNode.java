package unnamed;

/** A node that knows its index. */
public abstract class CharBaseNode {
    public final int index;

    public CharBaseNode(int index) {
        this.index = index;
    }
}

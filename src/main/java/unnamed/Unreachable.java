package unnamed;

/** Marks a branch that cannot be taken. */
public final class Unreachable {
    public static void fail() {
        throw new IllegalStateException("unreachable");
    }
}

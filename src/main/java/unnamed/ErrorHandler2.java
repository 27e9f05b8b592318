package unnamed;

/** Handles a value with its context; the handlers in the tree always throw. */
public interface ErrorHandler2 {
    void handle(Object first, Object second);
}

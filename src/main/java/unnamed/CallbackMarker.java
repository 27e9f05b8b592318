package unnamed;

/** Marks the classes that serve as callbacks. */
public interface CallbackMarker {
}

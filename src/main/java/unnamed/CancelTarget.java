package unnamed;

/** Something pending that can be cancelled. */
public interface CancelTarget {
    void cancel();
}

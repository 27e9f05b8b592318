package unnamed;

/** The observer that FrameResultListener hands frames to. */
public interface FrameObserver {
}

package unnamed;

/** The transport state of the renderer being cast to. */
public enum PlaybackState {
    IDLE,
    PLAYING,
    PAUSED,
    STOPPED
}

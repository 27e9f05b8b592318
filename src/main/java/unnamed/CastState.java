package unnamed;

/** What the cast library tracks: connection, playback, volume and the current renderer. */
public final class CastState {
    public final boolean connected;
    public final PlaybackState playbackState;
    public final int volume;
    public final boolean muted;
    public final CastDeviceInfo currentDevice;

    public CastState(boolean connected, PlaybackState playbackState, int volume, boolean muted, CastDeviceInfo currentDevice) {
        this.connected = connected;
        this.playbackState = playbackState;
        this.volume = volume;
        this.muted = muted;
        this.currentDevice = currentDevice;
    }
}

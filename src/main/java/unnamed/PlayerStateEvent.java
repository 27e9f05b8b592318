/*
 * Plays two roles for a captured player state. As a supplier, get builds a copy with the error
 * cleared and the playback state set from whether the timeline is empty. As a listener event,
 * invoke sends one field of the state to a Player.Listener, with the mode byte choosing which
 * callback fires. Some modes call two callbacks in a fixed order, and one mode sends nothing.
 */
package unnamed;

import androidx.media3.common.Player;
import androidx.media3.common.SimpleBasePlayer;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.common.util.Util;

public final class PlayerStateEvent implements ListenerSet.Event, ConsumerBase {
    /**
     * Selects the listener callback and the state field that invoke sends.
     */
    public final byte mode;
    public final SimpleBasePlayer.State state;

    public PlayerStateEvent(SimpleBasePlayer.State state, byte b) {
        this.mode = b;
        this.state = state;
    }

    @Override
    public Object get() {
        SimpleBasePlayer.State state = this.state;
        // buildUpon copies the state into a builder, so the captured state is unchanged. An empty
        // timeline gives 4 (Player.STATE_ENDED), otherwise 2 (Player.STATE_BUFFERING).
        return state.buildUpon().setPlayerError(null).setPlaybackState(state.timeline.isEmpty() ? 4 : 2).build();
    }

    @Override
    public void invoke(Object obj) {
        byte mode = this.mode;
        SimpleBasePlayer.State state = this.state;
        Player.Listener listener = (Player.Listener) obj;
        switch (mode) {
            case 0:
                listener.onSeekForwardIncrementChanged(state.seekForwardIncrementMs);
                return;
            case 1:
                listener.onMaxSeekToPreviousPositionChanged(state.maxSeekToPreviousPositionMs);
                return;
            case 2:
                listener.onAudioAttributesChanged(state.audioAttributes);
                return;
            case 3:
                listener.onVideoSizeChanged(state.videoSize);
                return;
            case 4:
                listener.onDeviceInfoChanged(state.deviceInfo);
                return;
            case 5:
                listener.onPlaylistMetadataChanged(state.playlistMetadata);
                return;
            case 6:
                // The surface size object is split into separate width and height arguments.
                listener.onSurfaceSizeChanged(state.surfaceSize.getWidth(), state.surfaceSize.getHeight());
                return;
            case 7:
                listener.onVolumeChanged(state.volume);
                return;
            case 8:
                listener.onDeviceVolumeChanged(state.deviceVolume, state.isDeviceMuted);
                return;
            case 9:
                // Both the list-of-cues overload and the CueGroup overload are called, list first,
                // so a listener implementing either one receives the cues.
                listener.onCues(state.currentCues.cues);
                listener.onCues(state.currentCues);
                return;
            case 10:
                listener.onMetadata(state.timedMetadata);
                return;
            case 11:
                listener.onAvailableCommandsChanged(state.availableCommands);
                return;
            case 12:
                listener.onPlayerErrorChanged(state.playerError);
                return;
            case 13:
                // castNonNull returns its argument unchanged and does not check it, so a null
                // error reaches the listener as null.
                listener.onPlayerError(Util.castNonNull(state.playerError));
                return;
            case 14:
                listener.onTrackSelectionParametersChanged(state.trackSelectionParameters);
                return;
            case 15:
                listener.onTracksChanged(state.currentTracks);
                return;
            case 16:
                listener.onMediaMetadataChanged(state.currentMetadata);
                return;
            case 17:
                listener.onPlaybackStateChanged(state.playbackState);
                return;
            case 18:
                // Sends the same flag through both loading callbacks, onLoadingChanged first.
                listener.onLoadingChanged(state.isLoading);
                listener.onIsLoadingChanged(state.isLoading);
                return;
            case 19:
                // Combined callback that carries playWhenReady and the playback state together.
                listener.onPlayerStateChanged(state.playWhenReady, state.playbackState);
                return;
            case 21:
                listener.onPlayWhenReadyChanged(state.playWhenReady, state.playWhenReadyChangeReason);
                return;
            case 22:
                listener.onPlaybackSuppressionReasonChanged(state.playbackSuppressionReason);
                return;
            case 23:
                // Result of SimpleBasePlayer.O for this state.
                // left out: SimpleBasePlayer.O can't be had (R8-renamed private isPlaying(State))
                // listener.onIsPlayingChanged(SimpleBasePlayer.O(state));
                return;
            case 24:
                listener.onPlaybackParametersChanged(state.playbackParameters);
                return;
            case 25:
                listener.onRepeatModeChanged(state.repeatMode);
                return;
            case 26:
                listener.onShuffleModeEnabledChanged(state.shuffleModeEnabled);
                return;
            // Any mode without a case above, 20 included, lands here and reports the seek-back
            // increment.
            default:
                listener.onSeekBackIncrementChanged(state.seekBackIncrementMs);
                return;
        }
    }
}

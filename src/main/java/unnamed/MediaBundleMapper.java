/*
 * Implements KeyExtractor.apply as one switch on kind, so each instance performs one fixed mapping
 * on Media3 types. The mappings are: read a Cue's zIndex; turn Cue, Label, StreamKey,
 * SubtitleConfiguration, TrackSelectionOverride or Tracks.Group into a Bundle; or rebuild those
 * types, plus Timeline.Window, Timeline.Period and Format, from a Bundle. The argument is cast to
 * the type its kind expects, so a mismatched object throws ClassCastException.
 */
package unnamed;

import android.os.Bundle;
import android.util.Pair;

import androidx.media3.common.Format;
import androidx.media3.common.Label;
import androidx.media3.common.MediaItem;
import androidx.media3.common.StreamKey;
import androidx.media3.common.Timeline;
import androidx.media3.common.TrackSelectionOverride;
import androidx.media3.common.Tracks;
import androidx.media3.common.text.Cue;
import androidx.media3.common.text.CueGroup;

public final class MediaBundleMapper implements KeyExtractor {
    /**
     * Selects the mapping: values 0 to 16 each have a case, and any other value rebuilds a
     * Tracks.Group.
     */
    public final byte kind;

    public MediaBundleMapper(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object o) {
        switch (kind) {
            // Returns the cue's zIndex, boxed as an Integer.
            case 0:
                final Cue cue = (Cue) o;
                // left out: CueGroup.a can't be had (R8-renamed static field, read for class init only)
                // final ComparatorOnResultOf comparator = CueGroup.a;
                return cue.zIndex;
            case 1:
                return Cue.fromBundle((Bundle) o);
            case 2:
                return ((Cue) o).toBinderBasedBundle();
            // Ignores the Pair and always returns the most negative finite float, boxed.
            case 3:
                final Pair pair = (Pair) o;
                return -3.4028235E38F;
            case 4:
                return ((Label) o).toBundle();
            case 5:
                return Label.fromBundle((Bundle) o);
            case 6:
                final Label label = (Label) o;
                final int cueReplacementBehaviorMerge = Format.CUE_REPLACEMENT_BEHAVIOR_MERGE;
                // Joins language and value with a colon and a space, so language en and value
                // Hello give en: Hello.
                return label.language + ": " + label.value;
            case 7:
                return ((StreamKey) o).toBundle();
            case 8:
                return ((MediaItem.SubtitleConfiguration) o).toBundle();
            case 9:
                return StreamKey.fromBundle((Bundle) o);
            case 10:
                return MediaItem.SubtitleConfiguration.fromBundle((Bundle) o);
            case 11:
                return Timeline.Window.fromBundle((Bundle) o);
            case 12:
                return Timeline.Period.fromBundle((Bundle) o);
            case 13:
                return Format.fromBundle((Bundle) o);
            case 14:
                return ((TrackSelectionOverride) o).toBundle();
            case 15:
                return TrackSelectionOverride.fromBundle((Bundle) o);
            case 16:
                return ((Tracks.Group) o).toBundle();
            // Covers kind 17 and every value not listed above.
            default:
                return Tracks.Group.fromBundle((Bundle) o);
        }
    }
}

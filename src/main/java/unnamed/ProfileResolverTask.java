/*
 * Holds the arguments of one of two deferred jobs, and the constructor used decides which one
 * runs. The camera form resolves video encoder profiles for a camera and wraps them with its
 * supported dynamic ranges. The connection form discards bytes from a buffer, resets a stream with
 * a cancel code and drops its pending request. Both forms share the same fields, so each field
 * holds a different type depending on the mode.
 */
package unnamed;

import androidx.camera.core.CameraInfo;
import androidx.camera.core.impl.CameraInfoInternal;
import androidx.camera.core.impl.EncoderProfilesProvider;
import androidx.camera.video.EncoderProfilesProviderResolver;
import androidx.camera.video.EncoderProfilesResolver;
import androidx.camera.video.EncoderProfilesResolverFactory;
import androidx.camera.video.internal.encoder.VideoEncoderInfo;

import java.io.IOException;
import java.util.Objects;

public final class ProfileResolverTask implements ZeroArgFunction {
    public final int i;
    public final Object manager;
    public final int profile;
    /**
     * 0 for the camera form and 1 for the connection form; invoke sends any value other than 0 to
     * the connection job.
     */
    public final byte switch_field;
    public final Object thread;

    /**
     * The boolean argument is neither stored nor read.
     */
    public ProfileResolverTask(StreamConnection connection, int i2, DataBuffer buffer, int i3, boolean z) {
        this.switch_field = 1;
        this.manager = connection;
        this.i = i2;
        this.thread = buffer;
        this.profile = i3;
    }

    @Override
    public final Object invoke() {
        switch (switch_field) {
            case 0:
                CameraInfo cameraInfo = (CameraInfo) this.manager;
                int i2 = this.i;
                int i3 = this.profile;
                VideoEncoderInfo.Finder finder = (VideoEncoderInfo.Finder) this.thread;
                EncoderProfilesResolverFactory.INSTANCE.getClass();
                CameraInfoInternal from = (CameraInfoInternal) cameraInfo;
                // A value of 2 passes 2 to the resolver; any other value, such as 0 or 1, passes
                // 1, and the same number is stored in the returned resolver.
                int i4 = i2 == 2 ? 2 : 1;
                EncoderProfilesProvider resolve = EncoderProfilesProviderResolver.INSTANCE.resolve(from, i3, i4, finder);
                // requireNonNull throws NullPointerException if the camera reports no supported
                // dynamic ranges.
                return new EncoderProfilesResolver(resolve, i4, Objects.requireNonNull(from.getSupportedDynamicRanges()));
            default:
                StreamConnection connection = (StreamConnection) this.manager;
                int i5 = this.i;
                DataBuffer buffer = (DataBuffer) this.thread;
                int i6 = this.profile;
                try {
                    // the callees declare no checked exceptions; this keeps the IOException catch valid
                    if (false) {
                        throw (IOException) null;
                    }
                    // getClass() acts as a null check: a null observer throws NullPointerException
                    // before any bytes are skipped, and the IOException catch does not handle it.
                    connection.observer.getClass();
                    buffer.skip(i6);
                    connection.writer.resetStream(i5, StreamErrorCode.CANCEL);
                    // The removal happens while holding the connection's monitor, so it cannot
                    // interleave with other blocks synchronized on the connection.
                    synchronized (connection) {
                        connection.pendingRequests.remove(i5);
                    }
                } catch (IOException ignored) {
                }
                return UnitValue.INSTANCE;
        }
    }

    public ProfileResolverTask(CameraInfo cameraInfo, int i2, int i3, VideoEncoderInfo.Finder finder) {
        this.switch_field = 0;
        this.manager = cameraInfo;
        this.i = i2;
        this.profile = i3;
        this.thread = finder;
    }
}

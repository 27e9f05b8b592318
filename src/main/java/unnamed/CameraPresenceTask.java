/*
 * Runs one of two actions on a shared camera presence provider, chosen by a variant byte fixed at
 * construction. Variant 0 reads the provider's k list and passes each identifier's internal id to
 * a. Every other value holds the provider's d lock while it cancels any pending future e, logs,
 * and starts a new sequence through d with 3 and the same k list.
 */
package unnamed;

import androidx.camera.core.CameraIdentifier;
import androidx.camera.core.Logger;
import androidx.camera.core.impl.CameraPresenceProvider;

import java.util.List;
import java.util.concurrent.Future;

/**
 * Runs one of two camera presence actions on a {@link CameraPresenceProvider}, chosen by {@code variant}.
 */
public final class CameraPresenceTask implements Runnable {
    public final byte variant;
    public final CameraPresenceProvider provider;

    public CameraPresenceTask(CameraPresenceProvider cameraPresenceProvider, byte b) {
        this.variant = b;
        this.provider = cameraPresenceProvider;
    }

    @Override
    public final void run() {
        byte b = this.variant;
        CameraPresenceProvider this_ = this.provider;
        // Only 0 is matched; every other byte, negative ones included, falls to the default
        // branch.
        switch (b) {
            case 0: {
                for (CameraIdentifier cameraIdentifier : (List<CameraIdentifier>) this_.k) {
                    this_.a(cameraIdentifier.getInternalId());
                }
                break;
            }
            default: {
                CameraPresenceProvider.Companion companion2 = CameraPresenceProvider.Companion;
                CameraPresenceProvider cameraPresenceProvider2 = this_;
                // Cancelling the old future and starting the new sequence both happen inside this
                // block, so other code that synchronizes on d cannot run between the two steps.
                synchronized (cameraPresenceProvider2.d) {
                    Future<?> future = cameraPresenceProvider2.e;
                    if (future != null) {
                        // Passing false does not interrupt a task that is already running.
                        future.cancel(false);
                    }
                    Logger.d("CameraPresencePrvdr", "Starting new refresh-with-retries sequence.");
                    cameraPresenceProvider2.d(3, cameraPresenceProvider2.k);
                }
                break;
            }
        }
    }
}

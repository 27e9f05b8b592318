/*
 * Runs one startup job on whatever thread executes it, chosen by a byte flag fixed at
 * construction. The jobs are a node config refresh, an AppCompatDelegate call with the context, an
 * early app_config request, handing a profile-writing task to a new executor, or writing the
 * profile directly.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.profileinstaller.ProfileInstaller;

import com.app.capacitor.MainActivity;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

public final class StartupTask implements Runnable {
    public final byte switching_field;
    public final Context context;

    /**
     * The activity argument is not stored; this constructor always selects the app_config job.
     */
    public StartupTask(MainActivity activity, Context context) {
        this.switching_field = (byte) 2;
        this.context = context;
    }

    public StartupTask(Context context, byte b) {
        this.switching_field = b;
        this.context = context;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.switching_field) {
            case 0: {
                NodeConfigLoader nodeConfigLoader = NodeConfigLoader.INSTANCE;
                AtomicBoolean atomicBoolean = NodeConfigLoader.refreshRunning;
                try {
                    NodeConfigLoader.fetchAndStoreConfig(this.context);
                    return;
                } catch (Exception e) {
                    // On any exception the next refresh time in native_state is set 300000 ms
                    // (five minutes) ahead, so a failure at time t schedules t + 300000.
                    SharedPreferences sp = this.context.getApplicationContext().getSharedPreferences("native_state", 0);
                    SharedPreferences.Editor edit = sp.edit();
                    edit.putLong("node.config.nextRefreshAt", System.currentTimeMillis() + 300000L).apply();
                    NativeLogger logger = NativeLogger.INSTANCE;
                    e.getMessage();
                    return;
                } finally {
                    // refreshRunning is cleared on both success and failure, so a later refresh
                    // can start.
                    atomicBoolean.set(false);
                }
            }
            case 1:
                AppCompatDelegate.e(this.context);
                return;
            case 2: {
                Context appContext = this.context;
                int startupState = MainActivity.startupState;
                Object result;
                try {
                    ApiClient apiClient = ApiClient.INSTANCE;
                    // A thrown failure is captured as a FailureResult instead of propagating.
                    // exceptionOrNull then extracts it so that only failures are logged, and a
                    // successful result is discarded.
                    result = ApiClient.request(appContext, "app_config", "GET", new JSONObject(), null, 48);
                } catch (Throwable e) {
                    result = new FailureResult(e);
                }
                Throwable failure = CoroutineResult.exceptionOrNull(result);
                if (failure != null) {
                    NativeLogger.INSTANCE.log("info", "NativeApiClient", "early app_config fetch failed: " + failure.getMessage(), null);
                    return;
                }
                return;
            }
            case 3: {
                // With a core size of zero, a maximum of one and no keep-alive, the profile write
                // runs off the calling thread, and the pool keeps no thread once its queue is
                // empty.
                ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(0, 1, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<Runnable>());
                threadPoolExecutor.execute(new StartupTask(this.context, (byte) 4));
                return;
            }
            // Flag 4, which the executor case passes, and any other unlisted value both write the
            // profile.
            default:
                ProfileInstaller.writeProfile(this.context);
                return;
        }
    }
}

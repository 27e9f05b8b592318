package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.app.capacitor.AdOptionalModule;

import java.util.List;

import org.json.JSONObject;

import kotlin.collections.CollectionsKt;

/**
 * The optional native modules the app carries (the ad module). The list is built on first use
 * and then joined to the process lifecycle, whose foreground and background the modules' process
 * hooks follow.
 */
public final class AdModules {
    public static final AdModules INSTANCE = new AdModules();
    public static List<AdOptionalModule> loaded;

    private AdModules() {
    }

    public final List<AdOptionalModule> modules(Context context) {
        if (loaded == null) {
            List<AdOptionalModule> modules = CollectionsKt.listOf(AdOptionalModule.INSTANCE);
            loaded = modules;
            ProcessLifecycleOwner.get().getLifecycle().addObserver(new DefaultLifecycleObserver() {
                @Override
                public void onStart(LifecycleOwner owner) {
                    Activity activity = AdController.getCurrentActivity();
                    for (AdOptionalModule module : modules) {
                        module.handleProcessDidBecomeActive(activity);
                    }
                }

                @Override
                public void onStop(LifecycleOwner owner) {
                    for (AdOptionalModule module : modules) {
                        module.handleProcessDidEnterBackground();
                    }
                }
            });
        }
        return loaded;
    }

    /** True while any loaded module holds the launch overlay for this app config. */
    public static boolean shouldWait(JSONObject config) {
        if (loaded != null) {
            for (AdOptionalModule module : loaded) {
                if (module.shouldHoldLaunchOverlay(config)) {
                    return true;
                }
            }
        }
        return false;
    }
}

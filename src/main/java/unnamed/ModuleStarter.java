package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * The activity callbacks FreeRaspApplication registers last, for the threat monitoring to watch
 * each screen. The stand-in monitoring watches no screen, so each callback does nothing.
 */
public final class ModuleStarter implements Application.ActivityLifecycleCallbacks {
    public final Application application;

    public ModuleStarter(Application application) {
        this.application = application;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}

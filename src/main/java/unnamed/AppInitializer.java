package unnamed;

import android.content.Context;

import java.util.concurrent.locks.ReentrantLock;

/**
 * The one initializer FreeRaspApplication creates under lock: the application context, the
 * checked configuration and the start mode.
 */
public final class AppInitializer {
    public static volatile AppInitializer instance;
    public static final ReentrantLock lock = new ReentrantLock();

    public final Context context;
    public final ArgumentHolder config;
    public final InitMode mode;

    public AppInitializer(Context context, ArgumentHolder config, InitMode mode) {
        this.context = context;
        this.config = config;
        this.mode = mode;
    }
}

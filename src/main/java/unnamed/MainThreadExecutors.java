/*
 * Creates at class load a Handler that posts to the Android main looper and a background executor,
 * both shared through static fields.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public abstract class MainThreadExecutors {
   public static final Handler mainHandler;
   public static final ThreadPoolExecutor backgroundExecutor;

   static {
      mainHandler = new Handler(Looper.getMainLooper());
      // With no core threads, at most one thread and an unbounded queue, tasks run one at a time
      // in order, and the thread ends after 30 idle seconds.
      backgroundExecutor = new ThreadPoolExecutor(0, 1, 30L, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>(), new BackgroundThreadFactory());
   }
}

/*
 * Collects, at construction, the candidate items whose isSupported() returns true, adding one
 * extra candidate only on API level 37 and up. a() returns an android.util.CloseGuard opened with
 * a close reminder on API 30 and up. Below that it returns a Throwable with the same message when
 * c31.b logs at FINE, otherwise null.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.util.CloseGuard;

import java.util.ArrayList;
import java.util.logging.Level;

public final class g3 extends c31 {
    public Context c;
    public final ArrayList d;

    public g3() {
        h3 versionCheckItem;
        if (Build.VERSION.SDK_INT >= 37) {
            versionCheckItem = new h3((byte) 1);
        } else {
            versionCheckItem = null;
        }
        ArrayList allItems = w9.z(new xi1[]{versionCheckItem, new h3((byte) 0), new d00(b6.e), new d00(dt.a), new d00(tg.a)});

        ArrayList filtered = new ArrayList();
        int index = 0;
        int size = allItems.size();
        while (index < size) {
            Object item = allItems.get(index);
            index++;
            if (((xi1) item).isSupported()) {
                filtered.add(item);
            }
        }
        this.d = filtered;
    }

    public final Object a() {
        // android.util.CloseGuard is public API from level 30.
        if (Build.VERSION.SDK_INT >= 30) {
            CloseGuard closeGuard = new CloseGuard();
            closeGuard.open("response.body().close()");
            return closeGuard;
        }
        if (c31.b.isLoggable(Level.FINE)) {
            return new Throwable("response.body().close()");
        }
        return null;
    }
}

package unnamed;

import com.app.capacitor.LocalProxyPlugin;
import com.getcapacitor.PluginCall;

import java.util.Map;

/** Runs a plugin's work off the calling thread. Kind 2: LocalProxy's publishPlaylist. */
public final class ArgsRunnable implements Runnable {
    public final Object owner;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final byte kind;

    public ArgsRunnable(Object owner, Object first, Object second, Object third, Object fourth, Object fifth, byte kind) {
        this.owner = owner;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 2:
                LocalProxyPlugin.publishPlaylistWith((LocalProxyPlugin) owner, (String) first, (String) second,
                        (Map) third, (Integer) fourth, (PluginCall) fifth);
                return;
            default:
                throw new IllegalStateException("unknown task " + kind);
        }
    }
}

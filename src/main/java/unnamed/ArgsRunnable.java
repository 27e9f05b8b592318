/*
 * Carries up to six untyped values and a kind byte so one Runnable class can hand a plugin's work
 * to another thread; run casts the fields back for that kind and calls the matching static plugin
 * method.
 */
package unnamed;

import com.app.capacitor.LocalProxyPlugin;
import com.app.capacitor.NativeNetworkPlugin;
import org.json.JSONObject;
import com.getcapacitor.PluginCall;

import java.util.Map;

/** Runs a plugin's work off the calling thread. Kind 2: LocalProxy's publishPlaylist; kind 3: NativeNetwork's request. */
public final class ArgsRunnable implements Runnable {
    public final Object owner;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final byte kind;

    /**
     * The caller must order the values to match the casts run applies for the chosen kind, or run
     * throws ClassCastException.
     */
    public ArgsRunnable(Object owner, Object first, Object second, Object third, Object fourth, Object fifth, byte kind) {
        this.owner = owner;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.kind = kind;
    }

    /** Kind 3: NativeNetwork's request (call, plugin, action, method, params, session). */
    public ArgsRunnable(Object owner, Object first, Object second, Object third, Object fourth, Object fifth) {
        this(owner, first, second, third, fourth, fifth, (byte) 3);
    }

    @Override
    public void run() {
        switch (kind) {
            case 2:
                LocalProxyPlugin.publishPlaylistWith((LocalProxyPlugin) owner, (String) first, (String) second,
                        (Map) third, (Integer) fourth, (PluginCall) fifth);
                return;
            case 3:
                // For kind 3 owner holds the PluginCall and first the plugin, the reverse of kind
                // 2's order.
                NativeNetworkPlugin.requestWith((PluginCall) owner, (NativeNetworkPlugin) first, (String) second,
                        (String) third, (JSONObject) fourth, (AuthContext) fifth);
                return;
            default:
                // Any kind other than 2 or 3 fails when run, not when constructed.
                throw new IllegalStateException("unknown task " + kind);
        }
    }
}

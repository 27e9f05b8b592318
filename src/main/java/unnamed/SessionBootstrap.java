/*
 * Checks a stored configuration state at startup and records whether it is accepted. The
 * constructor builds a SqliteEventWriter, and initialize reads the state from it and matches it
 * against four known tokens. The result is written to the holder under PrefKey.STATE_CHECK. A
 * rejected state also decodes a byte message and sends it through the broadcaster as status 1,
 * while an unmatched state ends the app before anything is recorded.
 */
package unnamed;

import android.content.Context;

import java.nio.charset.StandardCharsets;
import java.util.Objects;

public final class SessionBootstrap extends BaseModule {
    public final SqliteEventWriter store;

    public SessionBootstrap(Context context, BarcodeHolder holder, RaspBroadcaster broadcaster) {
        super(holder, broadcaster);
        context.getClass();
        this.store = new SqliteEventWriter(context);
    }

    // XORs each data byte in place with the key byte at the same index
    public static void xorDecode(byte[] bytes, byte[] key) {
        // The key must be at least as long as bytes, or indexing throws
        // ArrayIndexOutOfBoundsException; applying the same key twice restores the data.
        for (int index = 0; index < bytes.length; index++) {
            bytes[index] = (byte) (bytes[index] ^ key[index]);
        }
    }

    @Override
    public final void initialize(Context context) {
        context.getClass();
        RaspBroadcaster raspBroadcaster = broadcaster;
        MlPluginHost host = raspBroadcaster.callback;
        ConfigState state = store.currentState();
        boolean accepted;
        if (Objects.equals(state, SingletonToken.INSTANCE)
                || Objects.equals(state, StateThird.INSTANCE)) {
            accepted = true;
        } else if (Objects.equals(state, StateSecond.INSTANCE)
                || Objects.equals(state, StateFirst.INSTANCE)) {
            accepted = false;
        } else {
            // unrecognised state: shut the app down
            AppFinisher.finish();
            return;
        }
        host.getClass();
        holder.updateBit(PrefKey.STATE_CHECK, accepted);
        if (!accepted) {
            host.getClass();
            byte[] message = new byte[]{-20, 53, -116, -47, -12, -103, -95, 85, 23, -85, 27, -68, 38, -66, -126, 124,
                    -24, -94, -1, 5, -128, 33, 16, 116, 43, 39};
            byte[] key = new byte[]{-92, 66, 71, 12, -100, -101, 82, -127, 26, -25, 115, -115, -43, -122, 1, 124, 90,
                    -65, -47, -77, -17, -95, 21, 60, 86, 53};
            // Both arrays hold 26 bytes, and the message is decoded in place before being turned
            // into a string.
            BaseModule.decode(message, key);
            broadcaster.sendStatus(1, new String(message, StandardCharsets.UTF_8).intern());
        }
    }
}

/*
 * Forwards a back gesture from OnBackInvokedCallback to a stored ZeroArgFunction, with kind
 * deciding whether a null callback is tolerated.
 */
package unnamed;

import android.window.OnBackInvokedCallback;

public final class BackInvokedCallbackAdapter implements OnBackInvokedCallback {
    public final byte kind;
    public final ZeroArgFunction callback;

    public BackInvokedCallbackAdapter(ZeroArgFunction callback, byte kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public void onBackInvoked() {
        ZeroArgFunction callback = this.callback;
        // Kind 0 skips a null callback; every other kind invokes it directly, so null there throws
        // NullPointerException.
        switch (this.kind) {
            case 0:
                if(callback != null) {
                    callback.invoke();
                }
                break;
            default:
                callback.invoke();
                break;
        }
    }
}

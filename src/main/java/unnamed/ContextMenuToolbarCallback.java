/*
 * Three callbacks bound to one text context menu toolbar provider, picked by a byte given at
 * construction: run a task on the thread of the provider's view, invalidate the provider's action
 * mode if one is open, or start the provider from a disposable effect and hand back its dispose
 * handle.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.ActionMode;
import android.view.View;

import androidx.compose.foundation.text.contextmenu.internal.AndroidTextContextMenuToolbarProvider;
import androidx.compose.foundation.text.contextmenu.internal.AndroidTextContextMenuToolbarProvider_androidKt$platformTextContextMenuToolbarProvider$lambda$1$0$$inlined$onDispose$1;
import androidx.compose.runtime.DisposableEffectScope;

public final class ContextMenuToolbarCallback implements Invoker {
    public final AndroidTextContextMenuToolbarProvider switch_field;
    /**
     * Selector: 0 and 1 have their own cases, and any other value starts the provider.
     */
    public final byte switch_field2;

    public ContextMenuToolbarCallback(AndroidTextContextMenuToolbarProvider androidTextContextMenuToolbarProvider, byte b) {
        this.switch_field2 = b;
        this.switch_field = androidTextContextMenuToolbarProvider;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = this.switch_field2;
        UnitValue unit = UnitValue.INSTANCE;
        AndroidTextContextMenuToolbarProvider androidTextContextMenuToolbarProvider = this.switch_field;
        switch (b) {
            case 0:
                ZeroArgFunction function0 = (ZeroArgFunction) obj;
                View view = androidTextContextMenuToolbarProvider.a;
                // If the view has no handler, the test below compares null with Looper.myLooper():
                // on a thread without a looper both are null and the function runs at once, while
                // on a looper thread the call reaches the post branch, where the null handler
                // means nothing is run.
                Handler handler = view.getHandler();
                // run directly when already on the view's thread, else post to it
                if ((handler != null ? handler.getLooper() : null) == Looper.myLooper()) {
                    function0.invoke();
                } else {
                    Handler handler2 = view.getHandler();
                    if (handler2 != null) {
                        handler2.post(new AnimationTask(function0, (byte) 4));
                    }
                }
                return unit;
            case 1:
                ActionMode actionMode = androidTextContextMenuToolbarProvider.h;
                if (actionMode != null) {
                    actionMode.invalidate();
                }
                return unit;
            default:
                DisposableEffectScope disposableEffectScope = (DisposableEffectScope) obj;
                // The provider is started before the dispose object is returned, and that object
                // holds the same provider; the effect scope argument is unused.
                androidTextContextMenuToolbarProvider.start();
                return new AndroidTextContextMenuToolbarProvider_androidKt$platformTextContextMenuToolbarProvider$lambda$1$0$$inlined$onDispose$1(androidTextContextMenuToolbarProvider);
        }
    }
}

/*
 * Handles the cancelling of a dialog in a way chosen by kind. Kind 0 dismisses the dialog and
 * cancels a pending JavaScript prompt result. Every other kind dismisses it and calls
 * showDialog(null, false, true) on a DialogDispatcher. Each branch casts target, so the byte
 * passed in must match the target's type.
 */
package unnamed;

import android.content.DialogInterface;
import android.webkit.JsPromptResult;

public final class CancelListener implements DialogInterface.OnCancelListener {
    public final byte kind;
    public final Object target;

    public CancelListener(Object target, byte cap) {
        kind = cap;
        this.target = target;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        byte tag = kind;
        Object restore = target;
        // Kinds 1 and 2 and the default run identical steps, so a kind of 7 behaves the same as
        // kind 1.
        switch (tag) {
            case 0:
                JsPromptResult result = (JsPromptResult)restore;
                dialog.dismiss();
                result.cancel();
                return;
            case 1:
                DialogDispatcher dialogDispatcher = (DialogDispatcher)restore;
                dialog.dismiss();
                dialogDispatcher.showDialog(null, false, true);
                return;
            case 2:
                DialogDispatcher dialogDispatcher2 = (DialogDispatcher)restore;
                dialog.dismiss();
                dialogDispatcher2.showDialog(null, false, true);
                return;
            default:
                DialogDispatcher dialogDispatcher3 = (DialogDispatcher)restore;
                dialog.dismiss();
                dialogDispatcher3.showDialog(null, false, true);
        }
    }
}

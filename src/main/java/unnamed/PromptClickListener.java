/*
 * A dialog button handler that takes the text from an input field, trims it and dismisses the
 * dialog. Mode 0 then confirms a JavaScript prompt with the text, and any other mode hands the
 * text to a DialogDispatcher. The target is cast according to the mode, so a mode paired with the
 * wrong target throws ClassCastException.
 */
package unnamed;

import android.content.DialogInterface;
import android.webkit.JsPromptResult;
import android.widget.EditText;

public final class PromptClickListener implements DialogInterface.OnClickListener {
    public final byte mode;
    public final EditText input;
    public final Object target;

    public PromptClickListener(EditText editText, Object obj, byte b) {
        this.mode = b;
        this.input = editText;
        this.target = obj;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        byte b = this.mode;
        Object obj = this.target;
        EditText editText = this.input;
        switch (b) {
            case 0:
                JsPromptResult jsPromptResult = (JsPromptResult) obj;
                // The dialog is dismissed before the text is delivered, in both branches.
                dialogInterface.dismiss();
                // trim removes leading and trailing whitespace, so "  a b " is confirmed as "a b".
                jsPromptResult.confirm(editText.getText().toString().trim());
                return;
            default:
                DialogDispatcher dialogDispatcher = (DialogDispatcher) obj;
                dialogInterface.dismiss();
                dialogDispatcher.showDialog(editText.getText().toString().trim(), true, false);
                return;
        }
    }
}

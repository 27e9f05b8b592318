package unnamed;

import android.content.DialogInterface;

/**
 * The OK button of a native dialog: it dismisses the dialog and reports the press (value true, not
 * cancelled, no input) to the DialogDispatcher.
 */
public final class PositiveClickListener implements DialogInterface.OnClickListener {
    public final byte kind;
    public final DialogDispatcher dispatcher;

    public PositiveClickListener(DialogDispatcher dispatcher, byte kind) {
        this.kind = kind;
        this.dispatcher = dispatcher;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        dispatcher.showDialog(null, true, false);
    }
}

package unnamed;

import android.app.Activity;
import android.content.DialogInterface;

/**
 * Cancel listener that leaves showing the dialog and finding the activity to subclasses.
 */
public abstract class DialogCancelHandler implements DialogInterface.OnCancelListener {
    public abstract void showDialog(DialogHost dialogHost, int i);

    public abstract Activity getActivity();
}

/*
 * Cancel-listener base whose subclasses supply the host activity and show a dialog for a
 * connection result and an int argument.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;
import com.google.android.gms.common.ConnectionResult;

public abstract class DialogCancelHandler implements DialogInterface.OnCancelListener {
    public abstract void showDialog(ConnectionResult dialogHost, int i);

    public abstract Activity getActivity();
}

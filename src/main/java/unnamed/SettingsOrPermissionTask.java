/*
 * A zero-argument task whose kind picks the work. Kinds 0, 1 and 2 read the setting named by arg
 * from the Global, Secure or System table through a MediaInfoReader's content resolver. Any other
 * kind asks for the camera permission through the scanner activity's launcher. context and arg are
 * cast according to kind, so a mismatched pair fails with ClassCastException when invoked.
 */
package unnamed;

import android.content.ContentResolver;
import android.provider.Settings;

import androidx.activity.compose.ManagedActivityResultLauncher;

import com.outsystems.plugins.barcode.view.OSBARCScannerActivity;

public final class SettingsOrPermissionTask extends LambdaBase implements ZeroArgFunction {
    public final byte kind;
    public final Object context;
    public final Object arg;

    public SettingsOrPermissionTask(Object arg0, Object arg1, byte capture) {
        super(0);
        kind = capture;
        context = arg0;
        arg = arg1;
    }

    @Override
    public Object invoke() {
        byte tag = kind;
        Object env = arg;
        Object restore = context;
        switch (tag) {
            case 0 : {
                ContentResolver resolver = ((MediaInfoReader) restore).contentResolver;
                // Settings returns null when no setting has this name, and that null is passed
                // back unchanged.
                return Settings.Global.getString(resolver, (String) env);
            }
            case 1 : {
                ContentResolver resolver = ((MediaInfoReader) restore).contentResolver;
                return Settings.Secure.getString(resolver, (String) env);
            }
            case 2 : {
                ContentResolver resolver = ((MediaInfoReader) restore).contentResolver;
                return Settings.System.getString(resolver, (String) env);
            }
            default: {
                OSBARCScannerActivity activity = (OSBARCScannerActivity) restore;
                int flag = activity.B;
                // B works as a guard: only while it is 0 is it raised to 1 and the launch made, so
                // a second invoke returns Unit without launching again.
                if (flag == 0) {
                    int newA = flag + 1;
                    activity.B = newA;
                    ManagedActivityResultLauncher launcher = (ManagedActivityResultLauncher) env;
                    launcher.launch("android.permission.CAMERA");
                }
                return Unit.INSTANCE;
            }
        }
    }
}

package unnamed;

import androidx.activity.ComponentDialog;
import androidx.activity.OnBackPressedDispatcher;
import androidx.navigationevent.DirectNavigationEventInput;

public final class ComponentDialogLambda implements ZeroArgFunction {

    public final byte id;

    public final ComponentDialog dialog;

    public ComponentDialogLambda(ComponentDialog dialog, byte id) {
        this.id = id;
        this.dialog = dialog;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0:
                // left out: ComponentDialog.e can't be had (R8-renamed static field, read for class init only)
                // int ignored = ComponentDialog.e;
                DirectNavigationEventInput directNavigationEventInput = new DirectNavigationEventInput();
                this.dialog.getNavigationEventDispatcher().addInput(directNavigationEventInput);
                return directNavigationEventInput;
            default:
                // left out: ComponentDialog.e can't be had (R8-renamed static field, read for class init only)
                // int ignored2 = ComponentDialog.e;
                return new OnBackPressedDispatcher(new ViewBackPress(this.dialog, (byte) 10));
        }
    }
}

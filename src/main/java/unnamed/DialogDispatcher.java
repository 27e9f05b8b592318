package unnamed;

import com.capacitorjs.plugins.dialog.DialogPlugin;

public final class DialogDispatcher {
    public final byte type;
    public final DialogRequest call;

    public DialogDispatcher(
            final DialogRequest call,
            final byte type
    ) {
        this.type = type;
        this.call = call;
    }

    public final void showDialog(
            final String dialogId,
            final boolean setPrompt,
            final boolean startInput
    ) {
        // Type 0 and type 1 have their own call. Every other byte value falls back to c. dialogId
        // is passed last.
        switch (this.type) {
            case 0:
                DialogPlugin.d(this.call, setPrompt, startInput, dialogId);
                break;
            case 1:
                DialogPlugin.e(this.call, setPrompt, startInput, dialogId);
                break;
            default:
                DialogPlugin.c(this.call, setPrompt, startInput, dialogId);
                break;
        }
    }
}

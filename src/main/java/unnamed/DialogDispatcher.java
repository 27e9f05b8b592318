package unnamed;

import com.getcapacitor.PluginCall;

// left out: com.capacitorjs.plugins.dialog.DialogPlugin's R8-renamed members d, e, c can't be had (private lambdas)
// import com.capacitorjs.plugins.dialog.DialogPlugin;

public final class DialogDispatcher {
    public final byte type;
    public final PluginCall call;

    public DialogDispatcher(
            final PluginCall call,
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
                // left out: DialogPlugin.d can't be had (R8-renamed private lambda of @capacitor/dialog's DialogPlugin)
//                 DialogPlugin.d(this.call, setPrompt, startInput, dialogId);
                break;
            case 1:
                // left out: DialogPlugin.e can't be had (R8-renamed private lambda of @capacitor/dialog's DialogPlugin)
//                 DialogPlugin.e(this.call, setPrompt, startInput, dialogId);
                break;
            default:
                // left out: DialogPlugin.c can't be had (R8-renamed private lambda of @capacitor/dialog's DialogPlugin)
//                 DialogPlugin.c(this.call, setPrompt, startInput, dialogId);
                break;
        }
    }
}

package unnamed;

import kotlinx.coroutines.Job;
import androidx.compose.foundation.text.input.InputTransformation;
import androidx.compose.foundation.text.input.TextFieldBuffer;
import androidx.compose.foundation.text.input.TextFieldState;
import androidx.compose.foundation.text.input.internal.TransformedTextFieldState;
import androidx.compose.foundation.text.input.internal.undo.TextFieldEditUndoBehavior;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;

public final class CancelCallback implements android.os.CancellationSignal.OnCancelListener {
    public final byte kind;

    // Cancellable (kind=0), TransformedTextFieldState (kind=1) or TextFieldSelectionManager (other kinds)
    public final Object target;

    public CancelCallback(Object target, byte b) {
        this.kind = b;
        this.target = target;
    }

    public final void onCancel() {
        switch (this.kind) {
            case 0:
                ((Job) this.target).cancel(null);
                break;
            case 1:
                // left out: TransformedTextFieldState's R8-renamed private a/b/a(TextFieldBuffer) and TextFieldState's synthetic _access$commitEditAsUser/_access$setUserCommit/_access$setSuggestionSelected can't be had:
                // TransformedTextFieldState transformedState = (TransformedTextFieldState) this.target;
                // TextFieldState textFieldState = transformedState.a;
                // InputTransformation inputTransformation = transformedState.b;
                // TextFieldEditUndoBehavior mergeIfPossible = TextFieldEditUndoBehavior.MergeIfPossible;
                // textFieldState.getMainBuffer$foundation().getChangeTracker$foundation().clearChanges();
                // TextFieldBuffer buffer = textFieldState.getMainBuffer$foundation();
                // buffer.clearHighlight$foundation();
                // transformedState.a(buffer);
                // TextFieldState targetState = textFieldState;
                // TextFieldState._access$commitEditAsUser(targetState, inputTransformation, true, mergeIfPossible);
                // TextFieldState._access$setUserCommit(targetState, true);
                // TextFieldState._access$setSuggestionSelected(targetState, textFieldState.getMainBuffer$foundation().getSuggestionSelected$foundation());
                break;
            default:
                TextFieldSelectionManager textFieldSelectionManager = (TextFieldSelectionManager) this.target;
                if (textFieldSelectionManager != null) {
                    textFieldSelectionManager.clearPreviewHighlight$foundation();
                    break;
                }
                break;
        }
    }
}

package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import androidx.compose.material3.AlertDialogKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.window.DialogProperties;

/**
 * Restarts the dialog call with the captured arguments: AlertDialog for kind 0 and
 * BasicAlertDialog for any other kind.
 */
public final class AlertDialogContent implements TwoArgFunction {
    public final int changed2;
    public final TwoArgFunction content;
    public final int changed;
    public final Modifier modifier;
    public final ZeroArgFunction onDismissRequest;
    public final DialogProperties properties;
    public final byte kind;

    @Override
    public final Object invoke(final Object composer,
                               final Object changedValue) {
        return switch (this.kind) {
            case 0 -> {
                ((Integer) changedValue).intValue();
                // left out: AlertDialogKt.a can't be had (R8-renamed field, read only to load its class): float unused = AlertDialogKt.a;
                // The lowest bit of changed is set before updateChangedFlags adjusts it; changed2
                // is passed as captured.
                AlertDialogKt.AlertDialog((Function0) onDismissRequest, modifier, properties, (Function2) content, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), changed2);
                yield UnitValue.INSTANCE;
            }
            default -> {
                ((Integer) changedValue).intValue();
                // left out: AlertDialogKt.a can't be had (R8-renamed field, read only to load its class): float unused = AlertDialogKt.a;
                AlertDialogKt.BasicAlertDialog((Function0) onDismissRequest, modifier, properties, (Function2) content, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), changed2);
                yield UnitValue.INSTANCE;
            }
        };
    }

    public AlertDialogContent(final ZeroArgFunction onDismissRequest,
                              final Modifier modifier,
                              final DialogProperties properties,
                              final TwoArgFunction content,
                              final int changed,
                              final int changed2, final byte kind) {
        this.kind = kind;
        this.onDismissRequest = onDismissRequest;
        this.modifier = modifier;
        this.properties = properties;
        this.content = content;
        this.changed = changed;
        this.changed2 = changed2;
    }
}

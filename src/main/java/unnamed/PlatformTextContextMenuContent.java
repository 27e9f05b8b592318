/*
 * Composable lambda taking a Composer and changed flags that calls one of five Compose foundation
 * text-menu or layout composables, picked by kind, with the modifier, content lambda and flags
 * captured when it was made. Each case sets the low bit of the captured changed flags, passes them
 * through updateChangedFlags, and returns UnitValue.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.text.contextmenu.internal.AndroidTextContextMenuToolbarProvider_androidKt;
import androidx.compose.foundation.text.contextmenu.internal.PlatformDefaultTextContextMenuProviders_androidKt;
import androidx.compose.foundation.text.selection.SelectionContainerKt;
import androidx.compose.foundation.text.selection.SimpleLayoutKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.SubcomposeLayoutKt;

public final class PlatformTextContextMenuContent implements TwoArgFunction {
    /**
     * 0 is the toolbar provider, 1 the default text menu providers, 2 SelectionContainer, 3
     * SimpleLayout; any other value uses SubcomposeLayout.
     */
    public final byte kind;
    public final Modifier modifier;
    /**
     * Cast to Function2 at each call, so it must also implement kotlin's Function2 or a
     * ClassCastException follows.
     */
    public final TwoArgFunction content;
    public final int changed;
    public final int defaults;

    public PlatformTextContextMenuContent(Modifier modifier, TwoArgFunction content, int changed, int defaults, byte kind) {
        this.modifier = modifier;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        byte kind = this.kind;
        Modifier modifier = this.modifier;
        int changed = this.changed;
        TwoArgFunction content = this.content;
        // The changed argument must be an Integer, but only the captured flags are passed on.
        Composer composer = (Composer)composerArg;
        ((Integer)changedArg).intValue();
        UnitValue unit = UnitValue.INSTANCE;
        int defaults = this.defaults;
        switch(kind) {
            case 0: {
                AndroidTextContextMenuToolbarProvider_androidKt.ProvidePlatformTextContextMenuToolbar(modifier, (Function2) content, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                return unit;
            }
            case 1: {
                PlatformDefaultTextContextMenuProviders_androidKt.ProvideDefaultPlatformTextContextMenuProviders(modifier, (Function2) content, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                return unit;
            }
            case 2: {
                SelectionContainerKt.SelectionContainer(modifier, (Function2) content, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                return unit;
            }
            case 3: {
                SimpleLayoutKt.SimpleLayout(modifier, (Function2) content, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                return unit;
            }
            default: {
                // Taken for any kind above 3 or below 0.
                SubcomposeLayoutKt.SubcomposeLayout(modifier, (Function2) content, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                return unit;
            }
        }
    }
}

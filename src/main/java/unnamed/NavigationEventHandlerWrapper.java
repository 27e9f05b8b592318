/*
 * Holds the arguments of a navigation event handler call so it can be emitted again with the same
 * inputs. invoke casts its first argument to a Composer and discards the unboxed second argument.
 * It sets bit 1 of the captured changed bits through updateChangedFlags and calls one of two
 * NavigationEventHandlerKt functions, chosen by type.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.navigationevent.compose.NavigationEventHandlerKt;
import androidx.navigationevent.compose.NavigationEventState;

public final class NavigationEventHandlerWrapper implements TwoArgFunction {

    /**
     * Selects the call: 0 uses NavigationForwardHandler, and any other value uses
     * NavigationBackHandler.
     */
    public final byte type;

    public final NavigationEventState state;

    public final boolean enabled;

    public final ZeroArgFunction onBack;

    public final ZeroArgFunction onForward;

    public final int changed;

    public final int defaultFlags;

    public NavigationEventHandlerWrapper(NavigationEventState navigationEventState, boolean z, ZeroArgFunction zeroArgFunction, ZeroArgFunction zeroArgFunction2, int i, int i2, byte b) {
        this.type = b;
        this.state = navigationEventState;
        this.enabled = z;
        this.onBack = zeroArgFunction;
        this.onForward = zeroArgFunction2;
        this.changed = i;
        this.defaultFlags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.type;
        UnitValue unitValue = UnitValue.INSTANCE;
        switch (b) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // The stored ZeroArgFunction values are cast to Function0, so an object that is
                // not a Function0 throws ClassCastException; both branches pass onBack third and
                // onForward fourth.
                NavigationEventHandlerKt.NavigationForwardHandler(this.state, this.enabled, (Function0) this.onBack, (Function0) this.onForward, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaultFlags);
                return unitValue;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                NavigationEventHandlerKt.NavigationBackHandler(this.state, this.enabled, (Function0) this.onBack, (Function0) this.onForward, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaultFlags);
                return unitValue;
        }
    }
}

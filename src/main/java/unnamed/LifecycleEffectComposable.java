/*
 * Restart callback that keeps the arguments of a lifecycle effect and replays the effect call when
 * it is invoked with a Composer. Variant 0 calls LifecycleEffectKt.LifecycleResumeEffect, and
 * every other variant calls LifecycleStartEffect, with the same keys, owner and effect. The
 * changed mask is passed back with its lowest bit set and the default mask unchanged. The second
 * argument is only checked for null, and the call always returns the shared unit value.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.LifecycleEffectKt;

public final class LifecycleEffectComposable implements TwoArgFunction {
    public final int defaultFlags;
    // Selects between the resume and the start effect.
    public final byte variant;
    public final Object[] keys;
    /**
     * invoke sets the lowest bit before updateChangedFlags, so a stored 4 is passed in as 5.
     */
    public final int changedFlags;
    public final LifecycleOwner lifecycleOwner;
    public final Invoker effect;

    /**
     * The effect is later cast to Function1, so it must implement that interface or invoke throws
     * ClassCastException.
     */
    public LifecycleEffectComposable(Object[] keys, LifecycleOwner lifecycleOwner, Invoker invoker, int changedFlags, int defaultFlags, byte b) {
        this.variant = b;
        this.keys = keys;
        this.lifecycleOwner = lifecycleOwner;
        this.effect = invoker;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object object, Object object1) {
        byte b = this.variant;
        UnitValue unitValue = UnitValue.INSTANCE;

        int flags = this.changedFlags;

        // Only 0 selects the resume effect; all other bytes run the start effect.
        switch (b) {
            case 0: {
                // The second argument must be a non-null Integer; getClass only checks it for null
                // and the value is otherwise ignored.
                Composer composer = (Composer) object;
                ((Integer) object1).getClass();
                LifecycleEffectKt.LifecycleResumeEffect(
                        keys,
                        lifecycleOwner,
                        (Function1) effect,
                        composer,
                        RecomposeScopeImplKt.updateChangedFlags(flags | 1),
                        defaultFlags
                );
                break;
            }
            default: {
                Composer composer = (Composer) object;
                ((Integer) object1).getClass();

                LifecycleEffectKt.LifecycleStartEffect(
                        keys,
                        lifecycleOwner,
                        (Function1) effect,
                        composer,
                        RecomposeScopeImplKt.updateChangedFlags(flags | 1),
                        defaultFlags
                );
            }
        }
        return unitValue;
    }
}

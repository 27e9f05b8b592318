/*
 * Replays a lifecycle effect call with three keys, a lifecycle owner and an effect block when
 * invoked with a composer. Mode 0 calls LifecycleResumeEffect and any other mode calls
 * LifecycleStartEffect, with identical arguments. The first flags word gets its low bit set and
 * goes through updateChangedFlags. The second word is passed unchanged, and the integer argument
 * is only unboxed.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.LifecycleEffectKt;

/**
 * Lifecycle effect 组合回调。
 * 按类型调用 LifecycleResumeEffect 或 LifecycleStartEffect。
 */
public final class LifecycleEffectComposable2 implements TwoArgFunction {

    /**
     * 0 selects the resume effect; all other values select the start effect.
     */
    public final byte mode;
    /**
     * The three keys go to the effect in the order first, second, third.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final LifecycleOwner owner;
    /**
     * Stored as a ByteFormatter but cast to Function1 at call time; an object that doesn't
     * implement Function1 throws ClassCastException.
     */
    public final ByteFormatter block;
    public final int changedFlags;
    /**
     * Passed through as stored, unlike changedFlags.
     */
    public final int changedFlags2;

    public LifecycleEffectComposable2(Object obj, Object obj2, Object obj3, LifecycleOwner lifecycleOwner, ByteFormatter byteFormatter, int i, int i2, byte mode) {
        this.mode = mode;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.owner = lifecycleOwner;
        this.block = byteFormatter;
        this.changedFlags = i;
        this.changedFlags2 = i2;
    }

    public final Object invoke(Object obj, Object obj2) {
        byte b = this.mode;
        UnitValue unitValue = UnitValue.INSTANCE;
        int i = this.changedFlags;
        switch (b) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(i | 1);
                LifecycleEffectKt.LifecycleResumeEffect(this.first, this.second, this.third, this.owner, (Function1) this.block, composer, updateChangedFlags, this.changedFlags2);
                return unitValue;

            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(i | 1);
                LifecycleEffectKt.LifecycleStartEffect(this.first, this.second, this.third, this.owner, (Function1) this.block, composer2, updateChangedFlags2, this.changedFlags2);
                return unitValue;

        }
    }
}

/*
 * Stores two flags, a content function and a changed mask, and on invoke calls
 * SurfaceCompose.render with them and the passed Composer, so the call can be replayed later from
 * its captured arguments.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class BoolComposableLambda extends LambdaBase implements TwoArgFunction {

    public final boolean flag;

    public final boolean otherFlag;

    public final TwoArgFunction content;

    public final int changed;

    public BoolComposableLambda(boolean flag, boolean otherFlag, TwoArgFunction content, int changed) {
        super(2);
        this.flag = flag;
        this.otherFlag = otherFlag;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Bit 0 is set on the stored mask before updateChangedFlags adjusts it for the new call.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        SurfaceCompose.render(this.flag, this.otherFlag, this.content, composer, updateChangedFlags);
        return UnitValue.INSTANCE;
    }
}

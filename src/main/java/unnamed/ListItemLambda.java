/*
 * Captures a color, a style, a content slot and a changed mask and, when invoked with a Composer,
 * replays one of two composable calls with them. The id picks the target: 0 goes to ListItemKt.b
 * and any other value to NavigationItemKt.b. The untyped style and content fields are cast to
 * whatever that target takes.
 */
package unnamed;

import androidx.compose.material3.ListItemKt;
import androidx.compose.material3.NavigationItemKt;
import androidx.compose.material3.tokens.TypographyKeyTokens;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.Shape;

public final class ListItemLambda implements TwoArgFunction {

    public final byte id;

    public final long color;

    /**
     * Must be a TypographyKeyTokens for id 0 and a Shape otherwise, or invoke throws
     * ClassCastException.
     */
    public final Object style;

    /**
     * Cast to TwoArgFunction for id 0 and to ZeroArgFunction otherwise.
     */
    public final ComposableSlot content;

    public final int changed;

    public ListItemLambda(long color, Object style, ComposableSlot content, int changed, byte id) {
        this.id = id;
        this.color = color;
        this.style = style;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.id) {
            case 0:
                // The second argument is unboxed but unused; a non-Integer fails the cast.
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // left out: ListItemKt.a can't be had (R8-renamed field, read only to load its class): float ignored = ListItemKt.a;
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ListItemKt.b(this.color, (TypographyKeyTokens) this.style, (TwoArgFunction) this.content, composer, updateChangedFlags);
                return UnitValue.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                // left out: NavigationItemKt.a can't be had (R8-renamed field, read only to load its class): float ignored2 = NavigationItemKt.a;
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                NavigationItemKt.b(this.color, (Shape) this.style, (ZeroArgFunction) this.content, composer2, updateChangedFlags2);
                return UnitValue.INSTANCE;
        }
    }
}

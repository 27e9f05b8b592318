/*
 * Captures every argument of a FlowRow or FlowColumn call so the call can be run again with the
 * same inputs, as a two-argument function that receives the Composer and an Integer. The
 * constructor overload is chosen by the alignment's type, and it fixes the kind byte: an
 * Alignment.Vertical gives kind 1 and replays FlowRow, while an Alignment.Horizontal gives kind 0
 * and replays FlowColumn. All fields are final and set once, so each invoke reuses the captured
 * values, changing only the flags it derives from changedFlags.
 */
package unnamed;

import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.CrossAxisAlignment;
import androidx.compose.foundation.layout.FlowLayoutKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

public final class FlowLayoutLambda implements TwoArgFunction {

    public final Modifier modifier;

    public final Arrangement.Horizontal horizontalArrangement;

    public final Arrangement.Vertical verticalArrangement;

    /**
     * Holds either alignment type, which is why it is typed Object; invoke casts it back by kind,
     * so the kind and the stored type must stay in step.
     */
    public final Object alignment;

    public final int maxItemsInMainAxis;

    public final int maxLines;

    /**
     * Passed on through an unchecked cast to Function3, so the object stored here must also
     * implement Function3 or invoke throws ClassCastException.
     */
    public final ColumnContent content;

    public final int changedFlags;

    /**
     * Passed through unchanged on every replay.
     */
    public final int defaultFlags;

    public final byte kind;

    /**
     * Row form: the arrangements come horizontal then vertical, matching FlowRow's parameter
     * order, and kind 1 routes invoke to the default branch.
     */
    public FlowLayoutLambda(
            Modifier modifier,
            Arrangement.Horizontal horizontalArrangement,
            Arrangement.Vertical verticalArrangement,
            Alignment.Vertical alignment,
            int maxItemsInMainAxis,
            int maxLines,
            ColumnContent content,
            int changedFlags,
            int defaultFlags
    ) {
        this.kind = (byte) 1;
        this.modifier = modifier;
        this.horizontalArrangement = horizontalArrangement;
        this.verticalArrangement = verticalArrangement;
        this.alignment = alignment;
        this.maxItemsInMainAxis = maxItemsInMainAxis;
        this.maxLines = maxLines;
        this.content = content;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Column form: the arrangement parameters are swapped relative to the row constructor,
     * matching FlowColumn, and kind 0 selects case 0 in invoke.
     */
    public FlowLayoutLambda(
            Modifier modifier,
            Arrangement.Vertical verticalArrangement,
            Arrangement.Horizontal horizontalArrangement,
            Alignment.Horizontal alignment,
            int maxItemsInMainAxis,
            int maxLines,
            ColumnContent content,
            int changedFlags,
            int defaultFlags
    ) {
        this.kind = (byte) 0;
        this.modifier = modifier;
        this.verticalArrangement = verticalArrangement;
        this.horizontalArrangement = horizontalArrangement;
        this.alignment = alignment;
        this.maxItemsInMainAxis = maxItemsInMainAxis;
        this.maxLines = maxLines;
        this.content = content;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        byte kind = this.kind;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        int changedFlags = this.changedFlags;
        Object alignmentValue = this.alignment;
        // p1 must be the Composer and p2 a boxed Integer; the Integer is only unboxed and its
        // value is unused, so a null p2 still throws NullPointerException.
        switch (kind) {
            case 0:
                Alignment.Horizontal crossAxisAlignment = (Alignment.Horizontal) alignmentValue;
                Composer $composer = (Composer) p1;
                ((Integer) p2).intValue();
                // left out: FlowLayoutKt.a can't be had (R8-renamed field, read only to load its class): CrossAxisAlignment defaultCrossAxisAlignment = FlowLayoutKt.a;
                // Setting bit 0 forces the restarted call to run its body rather than skip it.
                // updateChangedFlags then turns the stored flags into the form the callee expects.
                int $changed = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                FlowLayoutKt.FlowColumn(this.modifier, this.verticalArrangement,
                        this.horizontalArrangement, crossAxisAlignment, this.maxItemsInMainAxis, this.maxLines,
                        (Function3) this.content, $composer, $changed, this.defaultFlags);
                break;
            // Any kind other than 0 lands here; only the row constructor sets a non-zero kind, so
            // the cast to Alignment.Vertical matches what was stored.
            default:
                Alignment.Vertical mainAxisAlignment = (Alignment.Vertical) alignmentValue;
                Composer $composer2 = (Composer) p1;
                ((Integer) p2).intValue();
                // left out: FlowLayoutKt.a can't be had (R8-renamed field, read only to load its class): CrossAxisAlignment defaultCrossAxisAlignment2 = FlowLayoutKt.a;
                int $changed2 = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                FlowLayoutKt.FlowRow(this.modifier, this.horizontalArrangement, this.verticalArrangement,
                        mainAxisAlignment, this.maxItemsInMainAxis, this.maxLines, (Function3) this.content, $composer2, $changed2,
                        this.defaultFlags);
                break;
        }
        // Both branches return Unit.
        return unit;
    }
}

/*
 * Stores every argument of one BasicText call so that invoke can later repeat that call with a
 * given composer. Which constructor was used decides the variant: 0 for the AnnotatedString
 * overload with inline content and 1 for the String overload with auto-size. invoke uses the
 * variant to choose the BasicTextKt function and to cast the text and inlineContent fields back to
 * the types that constructor took. The second argument of invoke is unboxed but not used.
 */
package unnamed;

import androidx.compose.foundation.text.BasicTextKt;
import androidx.compose.foundation.text.TextAutoSize;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorProducer;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;

import java.util.Map;

public final class BasicTextComposable implements TwoArgFunction {
    /**
     * Only the two constructors set this, to 0 or 1. invoke handles any value other than 0 the
     * same as 1.
     */
    public final byte variant;
    /**
     * An AnnotatedString for variant 0 and a String for variant 1. invoke's casts depend on this
     * pairing.
     */
    public final CharSequence text;
    public final Modifier modifier;
    public final TextStyle style;
    public final Invoker onTextLayout;
    public final int overflow;
    public final boolean softWrap;
    public final int maxLines;
    public final int minLines;
    /**
     * Holds the inline-content Map for variant 0 and the TextAutoSize for variant 1, so its static
     * type is Object.
     */
    public final Object inlineContent;
    public final ColorProducer colorProducer;
    /**
     * The changed mask from the recorded call. invoke sets its lowest bit before handing it on,
     * and never stores the result back.
     */
    public final int changed;
    public final int forceFlags;

    public BasicTextComposable(AnnotatedString text, Modifier modifier, TextStyle style,
                               Invoker onTextLayout, int overflow, boolean softWrap, int maxLines, int minLines,
                               Map inlineContent, ColorProducer colorProducer, int changed, int forceFlags) {
        variant = 0;
        this.text = text;
        this.modifier = modifier;
        this.style = style;
        this.onTextLayout = onTextLayout;
        this.overflow = overflow;
        this.softWrap = softWrap;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.inlineContent = inlineContent;
        this.colorProducer = colorProducer;
        this.changed = changed;
        this.forceFlags = forceFlags;
    }

    public BasicTextComposable(String text, Modifier modifier, TextStyle style,
                               Invoker onTextLayout, int overflow, boolean softWrap, int maxLines, int minLines,
                               ColorProducer colorProducer, TextAutoSize inlineContent, int changed, int forceFlags) {
        variant = 1;
        this.text = text;
        this.modifier = modifier;
        this.style = style;
        this.onTextLayout = onTextLayout;
        this.overflow = overflow;
        this.softWrap = softWrap;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.colorProducer = colorProducer;
        // Fills the same slot as the Map in the first constructor, which is why the field can't be
        // typed more narrowly.
        this.inlineContent = inlineContent;
        this.changed = changed;
        this.forceFlags = forceFlags;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).intValue();

        switch (variant) {
            case 0:
                // OR-ing in 1 sets the lowest bit first, so a stored changed of 6 reaches
                // updateChangedFlags as 7. A stored 7 stays 7.
                int argb = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // The casts to AnnotatedString and Map succeed only because variant 0 is set
                // solely by the first constructor.
                BasicTextKt.BasicText_RWo7tUw_2(
                        (AnnotatedString) this.text,
                        this.modifier,
                        this.style,
                        this.onTextLayout,
                        this.overflow,
                        this.softWrap,
                        this.maxLines,
                        this.minLines,
                        (Map) this.inlineContent,
                        this.colorProducer,
                        composer,
                        argb,
                        this.forceFlags);

                return UnitValue.INSTANCE;
            default:
                // Same flag handling as variant 0, applied to the String overload.
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                BasicTextKt.BasicText_RWo7tUw(
                        (String) this.text,
                        this.modifier,
                        this.style,
                        this.onTextLayout,
                        this.overflow,
                        this.softWrap,
                        this.maxLines,
                        this.minLines,
                        this.colorProducer,
                        (TextAutoSize) this.inlineContent,
                        composer,
                        updatedFlags,
                        this.forceFlags);

                return UnitValue.INSTANCE;
        }
    }
}

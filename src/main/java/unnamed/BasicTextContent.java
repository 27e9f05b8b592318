/*
 * Captures the arguments of a text composable call (text, style, layout limits, fonts, selection,
 * colour, callbacks and auto-size) so the call can be replayed later. The constructor stores
 * seventeen values. Each invoke takes a Composer and an Integer, then passes the fifteen stored
 * arguments, that composer and both adjusted masks to BasicTextKt.a, and returns the shared unit
 * value. Every field is final, so every replay uses exactly the values given at construction.
 */
package unnamed;

import androidx.compose.foundation.text.BasicTextKt;
import androidx.compose.foundation.text.TextAutoSize;
import androidx.compose.foundation.text.modifiers.SelectionController;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorProducer;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;

import java.util.Map;

public final class BasicTextContent implements TwoArgFunction {
    /**
     * Changed-flag mask handed in by the caller; invoke ORs in the low bit before passing it
     * through updateChangedFlags, so the stored value itself is never altered.
     */
    public final int $$changed;
    /**
     * Mask of defaulted parameters; it goes through updateChangedFlags as is, without the extra
     * low bit that $$changed gets.
     */
    public final int $$default;
    public final TextAutoSize $autoSize;
    public final ColorProducer $color;
    public final Invoker $onPlaceholderLayout;
    public final Modifier $modifier;
    public final int $maxLines;
    public final SelectionController $selectionController;
    public final AnnotatedString $text;
    public final Invoker $onTextLayout;
    public final FontFamily.Resolver $fontFamilyResolver;
    public final Map $inlineContent;
    public final TextStyle $style;
    public final int $overflow;
    public final int $minLines;
    public final boolean $softWrap;
    public final boolean $singleLine;

    /**
     * Stores each argument in its matching field with no checks, so nulls and any int values are
     * kept exactly as given.
     */
    public BasicTextContent(Modifier modifier, AnnotatedString annotatedString, Invoker onTextLayout, boolean softWrap, Map inlineContent, TextStyle textStyle, int overflow, boolean singleLine, int minLines, int maxLines, FontFamily.Resolver resolver, SelectionController selectionController, ColorProducer colorProducer, Invoker onPlaceholderLayout, TextAutoSize autoSize, int changed, int defaults) {
        this.$modifier = modifier;
        this.$text = annotatedString;
        this.$onTextLayout = onTextLayout;
        this.$softWrap = softWrap;
        this.$inlineContent = inlineContent;
        this.$style = textStyle;
        this.$overflow = overflow;
        this.$singleLine = singleLine;
        this.$minLines = minLines;
        this.$maxLines = maxLines;
        this.$fontFamilyResolver = resolver;
        this.$selectionController = selectionController;
        this.$color = colorProducer;
        this.$onPlaceholderLayout = onPlaceholderLayout;
        this.$autoSize = autoSize;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The first argument must be a Composer and the second an Integer, or the casts throw
        // ClassCastException; a null second argument throws NullPointerException on unboxing.
        Composer p1Composer = (Composer) p1;
        int intValue = ((Integer) p2).intValue();
        final Modifier modifier = this.$modifier;
        final AnnotatedString annotatedString = this.$text;
        final Invoker onTextLayout = this.$onTextLayout;
        final boolean softWrap = this.$softWrap;
        final Map inlineContent = this.$inlineContent;
        final TextStyle textStyle = this.$style;
        final int overflow = this.$overflow;
        final boolean singleLine = this.$singleLine;
        final int minLines = this.$minLines;
        final int maxLines = this.$maxLines;
        final FontFamily.Resolver resolver = this.$fontFamilyResolver;
        final SelectionController selectionController = this.$selectionController;
        final ColorProducer colorProduces = this.$color;
        final Invoker onPlaceholderLayout = this.$onPlaceholderLayout;
        final TextAutoSize autoSize = this.$autoSize;
        // Argument order must match BasicTextKt.a's parameter list: the fifteen captured values,
        // then the composer, then the two masks. Example: a stored $$changed of 6 becomes 7 before
        // updateChangedFlags sees it.
        BasicTextKt.a(modifier, annotatedString, onTextLayout, softWrap, inlineContent, textStyle, overflow, singleLine, minLines, maxLines, resolver, selectionController, colorProduces, onPlaceholderLayout, autoSize, p1Composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.$$default));
        // Returns the shared unit instance so the caller gets a value; the real work is the side
        // effect of the forwarded call.
        return UnitValue.INSTANCE;
    }
}

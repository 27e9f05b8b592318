/*
 * Holds every argument of one call to a Compose text composable so the call can be replayed later
 * by invoke. The first constructor sets mode 0, which calls BasicText with an inline content map.
 * The second sets mode 1, which calls ClickableText with a click callback. The field extra holds
 * the map or the callback depending on the mode, and invoke casts it to match.
 */
package unnamed;

import androidx.compose.foundation.text.BasicTextKt;
import androidx.compose.foundation.text.ClickableTextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;

import java.util.Map;

public final class TextComposableLambda implements TwoArgFunction {
    public final byte mode;
    public final AnnotatedString text;
    public final Modifier modifier;
    public final TextStyle style;
    public final Invoker onTextLayout;
    public final int overflow;
    public final boolean softWrap;
    public final int maxLines;
    // inline content map for BasicText, click callback for ClickableText
    public final Object extra;
    /**
     * The changed bit mask recorded when the lambda was built; it is adjusted before each replay.
     */
    public final int changed;
    /**
     * The defaults mask, passed through unchanged.
     */
    public final int defaults;

    /**
     * Sets mode 0; the inline content map is stored in extra.
     */
    public TextComposableLambda(AnnotatedString text, Modifier modifier, TextStyle style, Invoker onTextLayout, int overflow, boolean softWrap, int maxLines, Map inlineContent, int changed, int defaults) {
        this.mode = 0;
        this.text = text;
        this.modifier = modifier;
        this.style = style;
        this.onTextLayout = onTextLayout;
        this.overflow = overflow;
        this.softWrap = softWrap;
        this.maxLines = maxLines;
        this.extra = inlineContent;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        byte mode = this.mode;
        UnitValue unitValue = UnitValue.INSTANCE;
        int changed = this.changed;
        Object extra = this.extra;
        switch (mode) {
            case 0:
                {
                    Map map = (Map) extra;
                    Composer composer = (Composer) first;
                    ((Integer) second).intValue();
                    // Sets bit 0 of the stored mask and then passes it through updateChangedFlags;
                    // for example, a mask of 6 becomes 7 before that step.
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    BasicTextKt.BasicText_4YKlhWE(text, modifier, style, onTextLayout, overflow, softWrap, maxLines, map, composer, updateChangedFlags, defaults);
                    return unitValue;
                }
            default:
                {
                    Invoker onClick = (Invoker) extra;
                    Composer composer = (Composer) first;
                    ((Integer) second).intValue();
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    // ClickableText takes softWrap before overflow and onTextLayout after
                    // maxLines, unlike BasicText above; the second constructor's parameter order
                    // follows this call.
                    ClickableTextKt.ClickableText_4YKlhWE(text, modifier, style, softWrap, overflow, maxLines, onTextLayout, onClick, composer, updateChangedFlags, defaults);
                    return unitValue;
                }
        }
    }

    /**
     * Sets mode 1; the click callback is stored in extra.
     */
    public TextComposableLambda(AnnotatedString text, Modifier modifier, TextStyle style, boolean softWrap, int overflow, int maxLines, Invoker onTextLayout, Invoker onClick, int changed, int defaults) {
        this.mode = 1;
        this.text = text;
        this.modifier = modifier;
        this.style = style;
        this.softWrap = softWrap;
        this.overflow = overflow;
        this.maxLines = maxLines;
        this.onTextLayout = onTextLayout;
        this.extra = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }
}

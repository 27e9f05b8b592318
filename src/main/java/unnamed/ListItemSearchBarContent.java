/*
 * Composable content lambda that renders either a Material 3 ListItem (kind 0) or a TopSearchBar
 * (kind 1) from parameters captured at construction. Each constructor sets the fields its widget
 * needs and nulls the rest, so the constructor used decides which group of fields is meaningful.
 * When invoked with a Composer, it forwards those fields to the matching library function, passing
 * the captured changed flags with bit 0 set and the default flags unchanged.
 */
package unnamed;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.material3.ListItemColors;
import androidx.compose.material3.ListItemKt;
import androidx.compose.material3.SearchBarColors;
import androidx.compose.material3.SearchBarKt;
import androidx.compose.material3.SearchBarScrollBehavior;
import androidx.compose.material3.SearchBarState;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

public final class ListItemSearchBarContent implements TwoArgFunction {
    /**
     * 0 for ListItem, 1 for TopSearchBar; fixed by whichever constructor ran.
     */
    public final byte kind;

    // SearchBar params
    public final SearchBarState searchBarState;
    public final Shape shape;
    public final SearchBarColors searchBarColors;
    public final WindowInsets windowInsets;
    public final SearchBarScrollBehavior scrollBehavior;

    // ListItem params
    public final ListItemColors listItemColors;

    // Shared
    public final Modifier modifier;
    /**
     * Elevation values are forwarded unchanged to whichever widget renders.
     */
    public final float tonalElevation;
    public final float shadowElevation;
    /**
     * Recomposition change bits from the calling composable; bit 0 is forced on before passing
     * through updateChangedFlags.
     */
    public final int changedFlags;
    /**
     * Default-argument mask forwarded unchanged to the library call.
     */
    public final int defaultFlags;

    // ListItem content
    public final TwoArgFunction headlineContent;
    /**
     * Overline, supporting, leading and trailing slots exist only for ListItem and stay null for
     * the search bar.
     */
    public final TwoArgFunction overlineContent;
    public final TwoArgFunction supportingContent;
    public final TwoArgFunction leadingContent;
    public final TwoArgFunction trailingContent;

    // SearchBar constructor (kind=1)
    public ListItemSearchBarContent(SearchBarState state, TwoArgFunction headline, Modifier modifier,
                                     Shape shape, SearchBarColors colors, float tonalElevation,
                                     float shadowElevation, WindowInsets insets,
                                     SearchBarScrollBehavior scrollBehavior,
                                     int changedFlags, int defaultFlags) {
        // For kind 1, headlineContent holds the lambda passed as TopSearchBar's second argument.
        this.kind = 1;
        this.searchBarState = state;
        this.headlineContent = headline;
        this.modifier = modifier;
        this.shape = shape;
        this.searchBarColors = colors;
        this.tonalElevation = tonalElevation;
        this.shadowElevation = shadowElevation;
        this.windowInsets = insets;
        this.scrollBehavior = scrollBehavior;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
        this.listItemColors = null;
        this.overlineContent = null;
        this.supportingContent = null;
        this.leadingContent = null;
        this.trailingContent = null;
    }

    // ListItem constructor (kind=0)
    public ListItemSearchBarContent(TwoArgFunction headline, Modifier modifier,
                                     TwoArgFunction overline, TwoArgFunction supporting,
                                     TwoArgFunction leading, TwoArgFunction trailing,
                                     ListItemColors colors, float tonalElevation,
                                     float shadowElevation, int changedFlags, int defaultFlags) {
        // ListItem fields are stored and every search bar field is set to null; the kind 0 path in
        // invoke never reads those.
        this.kind = 0;
        this.headlineContent = headline;
        this.modifier = modifier;
        this.overlineContent = overline;
        this.supportingContent = supporting;
        this.leadingContent = leading;
        this.trailingContent = trailing;
        this.listItemColors = colors;
        this.tonalElevation = tonalElevation;
        this.shadowElevation = shadowElevation;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
        this.searchBarState = null;
        this.shape = null;
        this.searchBarColors = null;
        this.windowInsets = null;
        this.scrollBehavior = null;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // The second argument is the incoming changed mask; it is unboxed but not used, since the
        // captured changedFlags is sent instead.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Any kind other than 0 takes the search bar branch.
        if (this.kind == 0) {
            // left out: ListItemKt.a can't be had (R8-renamed field, read only to load its class): float f = ListItemKt.a;
            ListItemKt.ListItem_HXNGIdc(this.headlineContent, this.modifier, this.overlineContent,
                this.supportingContent, this.leadingContent, this.trailingContent, this.listItemColors,
                this.tonalElevation, this.shadowElevation, composer,
                RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
        } else {
            // left out: SearchBarKt.a can't be had (R8-renamed field, read only to load its class): TextFieldColors textFieldColors = SearchBarKt.a;
            SearchBarKt.TopSearchBar_qKj4JfE(this.searchBarState, this.headlineContent, this.modifier, this.shape,
                this.searchBarColors, this.tonalElevation, this.shadowElevation, this.windowInsets, this.scrollBehavior,
                composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
        }
        // Returns the shared UnitValue instance; rendering produces no result.
        return UnitValue.INSTANCE;
    }
}

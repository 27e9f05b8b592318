/*
 * Holds every argument of one call to the date range picker content function on
 * DateRangePickerDefaults and replays that call when invoked with a Composer. The constructor
 * captures the dates, display mode, formatter, modifier, color, texts, slot functions, locale and
 * two flag masks. invoke passes them unchanged to this$0.a, adding the composer and recomputed
 * masks, so each invoke repeats the same call.
 */
package unnamed;

import androidx.compose.material3.DatePickerFormatter;
import androidx.compose.material3.DateRangePickerDefaults;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.Locale;

public final class DatePickerContent implements TwoArgFunction {
    public final long $containerColor;
    public final DatePickerFormatter $dateFormatter;
    public final int $displayMode;
    public final Long $endDate;
    public final TwoArgFunction $headerContent;
    public final String $headline;
    public final Locale $locale;
    public final Modifier $modifier;
    public final TwoArgFunction $showModeToggle;
    public final Long $startDate;
    public final String $title;
    public final TwoArgFunction $dayContent;
    /**
     * Changed-parameter bitmask from the original call; it is recomputed on every replay rather
     * than passed through raw.
     */
    public final int $$changed;
    /**
     * Bitmask of parameters that took their defaults, so defaulted arguments stay defaulted when
     * the call is replayed.
     */
    public final int $$default;
    public final DateRangePickerDefaults this$0;

    public DatePickerContent(DateRangePickerDefaults dateRangePickerDefaults, Long startDate, Long endDate, int displayMode, DatePickerFormatter dateFormatter, Modifier modifier, long containerColor, String headline, String title, TwoArgFunction headerContent, TwoArgFunction showModeToggle, TwoArgFunction dayContent, Locale locale, int changed, int defaults) {
        this.this$0 = dateRangePickerDefaults;
        this.$startDate = startDate;
        this.$endDate = endDate;
        this.$displayMode = displayMode;
        this.$dateFormatter = dateFormatter;
        this.$modifier = modifier;
        this.$containerColor = containerColor;
        this.$headline = headline;
        this.$title = title;
        this.$headerContent = headerContent;
        this.$showModeToggle = showModeToggle;
        this.$dayContent = dayContent;
        this.$locale = locale;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Setting bit 0 before updateChangedFlags is the Compose force flag, so the replayed call
        // runs instead of being skipped.
        int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        int iUpdateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.$$default);
        this.this$0.a(this.$startDate, this.$endDate, this.$displayMode, this.$dateFormatter, this.$modifier, this.$containerColor, this.$headline, this.$title, this.$headerContent, this.$showModeToggle, this.$dayContent, this.$locale, composer, iUpdateChangedFlags, iUpdateChangedFlags2);
        return UnitValue.INSTANCE;
    }
}

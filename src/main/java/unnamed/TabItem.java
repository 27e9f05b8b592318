package unnamed;

import android.graphics.drawable.Drawable;

/** One tab of the native tab bar. */
public final class TabItem {
    public final String tag;
    public final String label;
    public final Drawable icon;

    public TabItem(String tag, String label, Drawable icon) {
        this.tag = tag;
        this.label = label;
        this.icon = icon;
    }
}

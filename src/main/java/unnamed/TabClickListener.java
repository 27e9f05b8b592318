package unnamed;

import android.view.View;

import com.app.capacitor.MainActivity;
import com.app.capacitor.NavigationPlugin;

/** A tap on a native tab: the tab becomes the active one, the bar is recoloured, and the page is told. */
public final class TabClickListener implements View.OnClickListener {
    public final View item;
    public final MainActivity activity;
    public final TabItem tab;

    public TabClickListener(View item, MainActivity activity, TabItem tab) {
        this.item = item;
        this.activity = activity;
        this.tab = tab;
    }

    @Override
    public final void onClick(View view) {
        this.activity.activeTabTag = this.tab.tag;
        this.activity.refreshTabBackground();
        NavigationPlugin plugin = NavigationPlugin.current.get();
        if (plugin != null) {
            plugin.notifyTabSelected(this.tab.tag);
        }
    }
}

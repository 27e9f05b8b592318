package unnamed;

import android.content.Context;
import android.view.View;

/** The launch screen's content: one plain colour, black or white as the appearance is dark or light. */
public final class ThemedView extends View {
    public ThemedView(Context context, int color) {
        super(context);
        setBackgroundColor(color);
    }
}

/*
 * Static pass-throughs to two platform input-method calls: adding visible line bounds to a cursor
 * anchor builder, and accepting stylus handwriting delegation for a view.
 */
package unnamed;

import android.view.View;
import android.view.inputmethod.CursorAnchorInfo;
import android.view.inputmethod.InputMethodManager;

public abstract class InputMethodHelper {

    public static void addVisibleLineBounds(CursorAnchorInfo.Builder builder, float f, float f2, float f3, float f4) {
        builder.addVisibleLineBounds(f, f2, f3, f4);
    }

    public static void acceptStylusDelegation(InputMethodManager inputMethodManager, View view) {
        inputMethodManager.acceptStylusHandwritingDelegation(view);
    }
}

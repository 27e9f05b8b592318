/*
 * Draws a list of filled paths, scaled uniformly and centered into the drawable's bounds. Each
 * path carries attributes holding an optional matrix, a color and an alpha. A tint color set from
 * a ColorStateList replaces every path's color and is updated as the drawable state changes. The
 * drawable's own alpha and color filter apply to every path.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;

import java.util.ArrayList;

import kotlin.math.MathKt;

public final class PathIconDrawable extends Drawable {
    public static final int NO_FLAGS = 0;
    public ColorFilter colorFilter;
    public final Paint paint;
    public final ArrayList paths;
    public Integer tintColor;
    public ColorStateList tintList;
    public final VectorRoot vectorRoot;

    public PathIconDrawable(VectorRoot vectorRoot, ArrayList arrayList) {
        this.vectorRoot = vectorRoot;
        this.paths = arrayList;
        // One Paint in fill style is reused for all paths; its color, alpha and filter are reset
        // before each draw.
        Paint paint = new Paint(1);
        paint.setStyle(Paint.Style.FILL);
        this.paint = paint;
        // Starts fully opaque; setAlpha later keeps it clamped to 0..255.
        this.alpha = 255;
    }

    public int alpha;

    @Override // android.graphics.drawable.Drawable
    public final void draw(Canvas canvas) {
        float f2;
        canvas.getClass();
        // Empty bounds draw nothing, which also avoids a zero scale.
        if (getBounds().isEmpty()) {
            return;
        }
        float width = getBounds().width() / this.vectorRoot.viewportWidth;
        VectorRoot vectorRoot = this.vectorRoot;
        // The smaller ratio keeps the aspect ratio. For example, 48x36 bounds with a 24x24
        // viewport give ratios 2 and 1.5, so the scale is 1.5.
        float min = Math.min(width, getBounds().height() / vectorRoot.viewportHeight);
        // Centers the leftover space. Continuing the example, the drawn size is 36x36, so x = (48
        // - 36) / 2 + left = 6 + left and y = 0 + top.
        float width2 = ((getBounds().width() - (vectorRoot.viewportWidth * min)) / 2.0f) + getBounds().left;
        float height = ((getBounds().height() - (vectorRoot.viewportHeight * min)) / 2.0f) + getBounds().top;
        int save = canvas.save();
        canvas.translate(width2, height);
        canvas.scale(min, min);
        // Shifts by the negated viewport translation so path coordinates line up with the viewport
        // origin.
        float f3 = -vectorRoot.translateX;
        f2 = -vectorRoot.translateY;
        canvas.translate(f3, f2);
        for (Object item : this.paths) {
            Pair2 pair2 = (Pair2) item;
            Path path = (Path) pair2.first;
            PathAttributes pathAttributes = (PathAttributes) pair2.second;
            // Each path gets its own save and restore, so a path's matrix does not carry over to
            // the next path.
            int save2 = canvas.save();
            float[] fArr = pathAttributes.matrix;
            if (fArr != null) {
                Matrix matrix = new Matrix();
                matrix.setValues(fArr);
                canvas.concat(matrix);
            }
            Integer tint = this.tintColor;
            // A non-null tint wins over the path's own color.
            int intValue = tint != null ? tint.intValue() : pathAttributes.color;
            this.paint.setColor(intValue);
            // Multiplies the drawable alpha by the path alpha, rounds and clamps. For example, 128
            // x 0.5 gives 64.
            this.paint.setAlpha(CoercionUtils.clamp(MathKt.roundToInt(this.alpha * pathAttributes.alpha), 0, 255));
            this.paint.setColorFilter(this.colorFilter);
            canvas.drawPath(path, this.paint);
            canvas.restoreToCount(save2);
        }
        canvas.restoreToCount(save);
    }

    @Override // android.graphics.drawable.Drawable
    public final int getIntrinsicHeight() {
        return 24;
    }

    @Override // android.graphics.drawable.Drawable
    public final int getIntrinsicWidth() {
        return 24;
    }

    @Override // android.graphics.drawable.Drawable
    public final int getOpacity() {
        // A constant value, independent of the current alpha or tint.
        return -3;
    }

    @Override // android.graphics.drawable.Drawable
    public final boolean isStateful() {
        ColorStateList colorStateList = this.tintList;
        // Stateful when the tint list reacts to state, so state changes reach onStateChange.
        return (colorStateList != null && colorStateList.isStateful()) || super.isStateful();
    }

    @Override // android.graphics.drawable.Drawable
    public final boolean onStateChange(int[] iArr) {
        iArr.getClass();
        ColorStateList colorStateList = this.tintList;
        if (colorStateList == null) {
            return super.onStateChange(iArr);
        }
        int colorForState = colorStateList.getColorForState(iArr, colorStateList.getDefaultColor());
        Integer num = this.tintColor;
        // An unchanged tint returns false and skips the redraw.
        if (num != null && colorForState == num.intValue()) {
            return false;
        }
        this.tintColor = Integer.valueOf(colorForState);
        invalidateSelf();
        return true;
    }

    @Override // android.graphics.drawable.Drawable
    public final void setAlpha(int i) {
        this.alpha = CoercionUtils.clamp(i, 0, 255);
        invalidateSelf();
    }

    @Override // android.graphics.drawable.Drawable
    public final void setColorFilter(ColorFilter colorFilter) {
        this.colorFilter = colorFilter;
        invalidateSelf();
    }

    @Override // android.graphics.drawable.Drawable
    public final void setTintList(ColorStateList colorStateList) {
        this.tintList = colorStateList;
        // Resolves the tint for the current state right away, with the list's default color as the
        // fallback; a null list clears the tint.
        this.tintColor = colorStateList != null ? Integer.valueOf(colorStateList.getColorForState(getState(), colorStateList.getDefaultColor())) : null;
        invalidateSelf();
    }
}

/*
 * Parses a VectorIcon's path strings into Android Paths and bakes in each path's optional matrix.
 * It then wraps them in a Drawable that scales the icon's viewBox to its bounds and draws each
 * path with its own colour and opacity. A tint or an explicit colour filter can recolour the
 * paths. Parsing happens once, in loadDrawable, so draw never parses. The drawable pairs the paths
 * list with icon.paths by index.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import androidx.core.graphics.PathParser;

import java.util.ArrayList;
import java.util.List;

/** Builds tab icon drawables from the page's vector icons. */
public final class IconFactory {
    private IconFactory() {
    }

    /**
     * A drawable for the icon, or null when there is no icon or a path's data cannot be parsed,
     * so the tab falls back to its next icon source.
     */
    public static Drawable loadDrawable(VectorIcon icon) {
        if (icon == null) {
            return null;
        }
        List<Path> paths = new ArrayList<>();
        for (VectorPath vectorPath : icon.paths) {
            Path path;
            try {
                // A single path that cannot be parsed rejects the whole icon, so it is never drawn
                // in part.
                path = PathParser.createPathFromPathData(vectorPath.pathData);
            } catch (RuntimeException e) {
                return null;
            }
            if (vectorPath.matrix != null) {
                Matrix matrix = new Matrix();
                // The matrix holds the nine values that Matrix.setValues expects; the transform is
                // applied to the path once, here.
                matrix.setValues(vectorPath.matrix);
                path.transform(matrix);
            }
            paths.add(path);
        }
        return new VectorIconDrawable(icon, paths);
    }

    /**
     * Draws the paths with the viewBox scaled to the bounds. A tint, as the tab bar sets it,
     * recolours every path (SRC_IN) and keeps each path's opacity.
     */
    static final class VectorIconDrawable extends Drawable {
        final VectorIcon icon;
        final List<Path> paths;
        final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        /**
         * The tint is used only when no explicit colour filter is set.
         */
        ColorStateList tint;
        int alpha = 255;
        ColorFilter colorFilter;

        VectorIconDrawable(VectorIcon icon, List<Path> paths) {
            this.icon = icon;
            this.paths = paths;
        }

        @Override
        public void draw(Canvas canvas) {
            Rect bounds = getBounds();
            if (bounds.isEmpty()) {
                return;
            }
            // An explicit colour filter takes priority over the tint; the tint colour is picked
            // for the drawable's current state.
            ColorFilter filter = colorFilter;
            if (filter == null && tint != null) {
                filter = new PorterDuffColorFilter(tint.getColorForState(getState(), tint.getDefaultColor()), PorterDuff.Mode.SRC_IN);
            }
            int save = canvas.save();
            canvas.translate(bounds.left, bounds.top);
            // The viewBox is mapped onto the bounds: a 24x24 viewBox in 48x48 bounds scales by 2,
            // and the last translate moves viewX,viewY to the bounds' corner.
            canvas.scale(bounds.width() / icon.viewWidth, bounds.height() / icon.viewHeight);
            canvas.translate(-icon.viewX, -icon.viewY);
            for (int i = 0; i < paths.size(); i++) {
                VectorPath vectorPath = icon.paths.get(i);
                paint.setColor(vectorPath.color);
                // Alpha is colour alpha times path opacity times drawable alpha: colour alpha 255,
                // opacity 0.5 and alpha 128 give round(255*0.5*128/255) = 64.
                paint.setAlpha(Math.round(Color.alpha(vectorPath.color) * vectorPath.opacity * alpha / 255f));
                paint.setColorFilter(filter);
                canvas.drawPath(paths.get(i), paint);
            }
            // Restoring to the saved count undoes the translates and scale, so the caller's canvas
            // is left as it was.
            canvas.restoreToCount(save);
        }

        @Override
        public void setAlpha(int alpha) {
            this.alpha = alpha;
            invalidateSelf();
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            this.colorFilter = colorFilter;
            invalidateSelf();
        }

        @Override
        public void setTintList(ColorStateList tint) {
            this.tint = tint;
            invalidateSelf();
        }

        @Override
        public boolean isStateful() {
            // The drawable is stateful only when the tint depends on state, so a state change
            // redraws only when the colour can change.
            return tint != null && tint.isStateful();
        }

        @Override
        protected boolean onStateChange(int[] state) {
            if (isStateful()) {
                invalidateSelf();
                return true;
            }
            return false;
        }

        @Override
        public int getOpacity() {
            // Reported as translucent because the paths need not cover the bounds and carry their
            // own alpha.
            return PixelFormat.TRANSLUCENT;
        }
    }
}

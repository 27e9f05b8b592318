package unnamed;

import java.util.List;

/** A tab icon from the page's vector JSON: the viewBox and its paths (VectorPath), drawn in order. */
public final class VectorIcon {
    public final float viewX;
    public final float viewY;
    public final float viewWidth;
    public final float viewHeight;
    public final List<VectorPath> paths;

    public VectorIcon(float viewX, float viewY, float viewWidth, float viewHeight, ReceiptBuffer paths) {
        this.viewX = viewX;
        this.viewY = viewY;
        this.viewWidth = viewWidth;
        this.viewHeight = viewHeight;
        this.paths = (List) paths;
    }
}

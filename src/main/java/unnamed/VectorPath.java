package unnamed;

/**
 * One path of a VectorIcon: SVG path data, fill colour, opacity (0 to 1) and an optional row-major
 * 3x3 transform matrix (null for none).
 */
public final class VectorPath {
    public final String pathData;
    public final int color;
    public final float opacity;
    public final float[] matrix;

    public VectorPath(String pathData, int color, float opacity, float[] matrix) {
        this.pathData = pathData;
        this.color = color;
        this.opacity = opacity;
        this.matrix = matrix;
    }
}

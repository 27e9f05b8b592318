package unnamed;

public abstract class GeometryUtils {
    /** Compute the euclidean distance between two points. */
    public static float distance(float x1, float y1, float x2, float y2) {
        double dx = x1 - x2;
        double dy = y1 - y2;
        return (float) Math.sqrt(dx * dx + dy * dy);
    }

    /** Compute the euclidean distance between two points. */
    public static float distanceInt(int x1, int y1, int x2, int y2) {
        double dx = x1 - x2;
        double dy = y1 - y2;
        return (float) Math.sqrt(dx * dx + dy * dy);
    }

    /**
     * Rounds a float to the nearest int, where values exactly at .5 round half away from zero.
     */
    public static int roundHalfAway(float value) {
        return (int) (value + (value < 0.0f ? -0.5f : 0.5f));
    }

    public static int sum(int[] mArrayLengths) {
        int m = 0;
        for (int a : mArrayLengths) m += a;
        return m;
    }
}

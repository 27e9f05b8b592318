package unnamed;

public abstract class HashUtil {

    /**
     * Scrambles a hash code: multiplies it by a constant, rotates it left by 15 bits
     * and multiplies it by a second constant.
     */
    public static int scrambleHash(int h) {
        // Zero maps to zero. Only the low 32 bits of each product count.
        return (int) ((Integer.rotateLeft((int) (h * 0xcc9e2d51L), 15)) * 0x1b873593L);
    }
}

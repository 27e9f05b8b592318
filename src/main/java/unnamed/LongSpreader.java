package unnamed;

/** Spreads the four low bytes of a value into the even bits of four 16-bit lanes. */
public final class LongSpreader {
    /**
     * Returns the spread of {@code value}: bit k of byte j lands on bit {@code 16 * j + 2 * k}.
     */
    public static long spread(long value) {
        long result = 0L;
        for (int lane = 0; lane < 4; lane++) {
            long b = value >>> (8 * lane) & 0xffL;
            result |= ((b * 0x0101010101010101L & 0x8040201008040201L) * 0x0102040810204081L >>> 49 & 0x5555L)
                    << (16 * lane);
        }
        return result;
    }
}

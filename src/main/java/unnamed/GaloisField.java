/*
 * Arithmetic over a binary finite field of a given size, built from a primitive reduction
 * polynomial. The constructor fills exponent and log tables once. After that, multiply and inverse
 * work by adding or negating logs and looking the result back up. Zero is handled separately
 * because it has no log.
 */
package unnamed;

public final class GaloisField {
    
    public final int[] expTable;
    public final int[] logTable;
    public final Dispatcher zero;
    public final Dispatcher one;
    public final short primitive;
    public final short size;
    public final boolean generatorBaseOne;
    
    public static final GaloisField FIELD_4096 = new GaloisField(0x1069, 4096, 1);
    public static final GaloisField FIELD_1024 = new GaloisField(0x409, 1024, 1);
    public static final GaloisField FIELD_64 = new GaloisField(0x43, 64, 1);
    public static final GaloisField FIELD_16 = new GaloisField(0x13, 16, 1);
    public static final GaloisField FIELD_256_ZERO_BASED = new GaloisField(0x11d, 256, 0);
    public static final GaloisField FIELD_256 = new GaloisField(0x12d, 256, 1);
    public static final GaloisField FIELD_256_DEFAULT = FIELD_256;
    public static final GaloisField DEFAULT_FIELD = FIELD_64;
    
    public GaloisField(int primitive, int size, int genBase) {
        this.primitive = (short) primitive;
        this.size = (short) size;
        this.generatorBaseOne = genBase != 0;
        this.expTable = new int[size];
        this.logTable = new int[size];
        
        // Precompute Exponentiation Table, Logarithm Table
        int x = 1;
        // Each step doubles x; once x reaches size, it XORs in the polynomial and masks it below
        // size. For GF(16) with 0x13 the powers are 1, 2, 4, 8, then 16 XOR 0x13 = 3, so
        // expTable[4] = 3.
        for (int i = 0; i < size; i++) {
            expTable[i] = x;
            x *= 2;
            if (x >= size) {
                x ^= primitive;
                x &= size - 1;
            }
        }
        // Only the first size-1 powers get a log, so logTable[0] stays 0. Callers must reject zero
        // before any lookup, as inverse and multiply do.
        for (int i = 0; i < size - 1; i++) {
            logTable[expTable[i]] = i;
        }
        
        this.zero = new Dispatcher(this, new int[] { 0 });
        this.one = new Dispatcher(this, new int[] { 1 });
    }
    
    public int inverse(int a) {
        if (a == 0) {
            throw new ArithmeticException();
        }
        int log = logTable[a];
        // The inverse of a is expTable[(size-1) - log a]. For a = 1 this reads expTable[size-1].
        int inv = size - log - 1;
        return expTable[inv];
    }
    
  public int multiply(int a, int b) {
    if (a == 0 || b == 0) {
      return 0;
    }
    int logSum = logTable[a] + logTable[b];
    // The log sum can reach 2*(size-2), so it wraps modulo size-1 before the lookup.
    return expTable[logSum % (size - 1)];
  }

    
    @Override
    public String toString() {
        return StringBuilders.appendAndFinish(new StringBuilder("GF(0x").append(Integer.toHexString(primitive)).append(','), size, ')');
    }
}

/*
 * Returns n % 4 with Java's sign rules, so -5 gives -1.
 */
package unnamed;

public abstract class Modulo4Util {

    public static int modulo4(int n) {
        int remainder = n % 4;
        return 0 - (0 - remainder);
    }
}

/*
 * Wraps one fixed long and renders it as decimal text, so -5 becomes "-5".
 */
package unnamed;

public final class LongValue extends ConstantSupplierBase {
    public final long value;

    public LongValue(long j) {
        this.value = j;
    }

    @Override // unnamed.ConstantSupplierBase
    public final String asString() {
        return String.valueOf(this.value);
    }
}

/*
 * Supplies one fixed string; a null value throws NullPointerException at construction.
 */
package unnamed;

public final class ConstantStringSupplier extends ConstantSupplierBase {
    public final String value;

    public ConstantStringSupplier(String value) {
        super();
        value.getClass();
        this.value = value;
    }

    @Override
    public String get() {
        return this.value;
    }
}

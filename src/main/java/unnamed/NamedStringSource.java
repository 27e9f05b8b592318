/*
 * Holds a non-null string given at construction and returns it unchanged from getValue.
 */
package unnamed;

public final class NamedStringSource extends ConstantSupplierBase {

    public final String value;

    public NamedStringSource(String value) {
        super();
        // getClass() throws NullPointerException when the value is null.
        value.getClass();
        this.value = value;
    }

    @Override
    public final String getValue() {
        return value;
    }
}

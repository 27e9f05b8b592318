/*
 * Holds a non-null string given at construction and returns it unchanged from getValue.
 */
package unnamed;

public final class LabelStringHolder extends ConstantSupplierBase {

    public final String label;

    public LabelStringHolder(String label) {
        super();
        // getClass() throws NullPointerException when the label is null.
        label.getClass();
        this.label = label;
    }

    @Override
    public final String getValue() {
        return label;
    }
}

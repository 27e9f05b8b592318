/*
 * Stores the name given at construction and returns it unchanged from the overridden getName.
 */
package unnamed;

public final class AbstractNamedTag extends ConstantSupplierBase {
    public final String name;

    public AbstractNamedTag(String s) {
        super();
        this.name = s;
    }

    @Override
    public final String getName() {
        return this.name;
    }
}

/*
 * Adapts an Invoker to DoubleUnaryOperator: each input is boxed to a Double, handed to the
 * invoker, and the returned Number is unboxed to a double, whatever the kind.
 */
package unnamed;

public final class DoubleFunctionAdapter implements java.util.function.DoubleUnaryOperator {
    public final byte kind;

    public final Invoker function;

    public DoubleFunctionAdapter(Invoker invoker, byte b) {
        this.kind = b;
        this.function = invoker;
    }

    public final double applyAsDouble(double d) {
        switch (this.kind) {
            case 0:
                return ((Number) this.function.invoke(Double.valueOf(d))).doubleValue();
            default:
                return ((Number) this.function.invoke(Double.valueOf(d))).doubleValue();
        }
    }
}

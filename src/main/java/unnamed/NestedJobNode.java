/*
 * Stream operator that reports its source stream as its context. When asked for a child, it builds
 * another node of the same type over the same source with the new context, int and buffer policy.
 */
package unnamed;

public final class NestedJobNode extends DelegatingStreamOperator {

    public NestedJobNode(int i, BufferPolicy policy, ExecutionContext context, ValueStream stream) {
        super(i, policy, context, stream);
    }

    @Override
    public final ValueStream getContext() {
        return source;
    }

    @Override
    public final StreamOperator createChild(ExecutionContext context, int i, BufferPolicy policy) {
        return new NestedJobNode(i, policy, context, source);
    }
}

/*
 * Cancel handler that holds an array of AwaitNode entries. On cancellation it disposes each node's
 * handle in array order, whatever the cause.
 */
package unnamed;

public final class DisposeHandlersOnCancel implements CancelHandler {
    public final AwaitNode[] handlers;

    public DisposeHandlersOnCancel(AwaitNode[] handlers) {
        this.handlers = handlers;
    }

    @Override
    public final void onCancel(Throwable cause) {
        disposeAll();
    }

    /**
     * An exception thrown by one dispose call stops the remaining nodes from being disposed.
     */
    public final void disposeAll() {
        AwaitNode[] nodes = this.handlers;
        for (AwaitNode node : nodes) {
            DisposableRef handle = node.handle;
            handle.dispose();
        }
    }

    @Override
    public final String toString() {
        return "DisposeHandlersOnCancel[" + this.handlers + "]";
    }
}

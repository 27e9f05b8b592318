/*
 * Forwards a cancellation callback to the held CancelTarget's cancel method.
 */
package unnamed;

public final class CancelDelegate extends CancelableCallback {
    public final CancelTarget delegate;

    public CancelDelegate(CancelTarget target) {
        super();
        this.delegate = target;
    }

    @Override
    public void onCancel() {
        this.delegate.cancel();
    }
}

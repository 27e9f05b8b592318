/*
 * Wraps a Provider2 so that its first result is computed once and then cached, using
 * double-checked locking over two volatile fields. of installs the UNINITIALIZED marker and the
 * delegate. get reads value without locking and takes the lock only while the marker is still
 * present. Once a value is cached, the delegate reference is dropped and later calls return the
 * cached value.
 */
package unnamed;

public final class ScopedProvider implements Provider2 {

    public static final Object UNINITIALIZED = new Object();

    public volatile Provider2 delegate;
    public volatile Object value;

    public static Provider2 of(Provider2 delegate) {
        // An existing ScopedProvider is returned as is, so wrapping twice adds no second cache
        // layer.
        if (delegate instanceof ScopedProvider) {
            return delegate;
        }
        ScopedProvider provider = new ScopedProvider();
        provider.value = UNINITIALIZED;
        provider.delegate = delegate;
        return provider;
    }

    @Override
    public final Object get() {
        Object currentValue = value;
        if (currentValue == UNINITIALIZED) {
            synchronized (this) {
                currentValue = value;
                // Read fields again with a lock held
                if (currentValue == UNINITIALIZED) {
                    Provider2 currentDelegate = delegate;
                    // Java monitors are reentrant, so if the delegate calls back into get on the
                    // same thread, the inner call stores a value first; the check below compares
                    // that value with the outer result.
                    currentValue = currentDelegate.get();
                    Object oldSentinelValue = value;
                    if (oldSentinelValue != UNINITIALIZED && oldSentinelValue != currentValue) {
                        throw new IllegalStateException(
                                "Scoped provider was invoked recursively returning different results: "
                                        + oldSentinelValue
                                        + " & "
                                        + currentValue
                                        + ". This is likely due to a circular dependency."
                        );
                    }

                    value = currentValue;

                    // Releases this wrapper's reference to the delegate; it is no longer needed
                    // because value no longer holds the marker.
                    delegate = null;
                }
            }
            return currentValue;
        } else {
            return currentValue;
        }
    }
}

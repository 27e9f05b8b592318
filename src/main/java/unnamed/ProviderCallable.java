/*
 * Callable that returns the wrapped provider's get result on each call.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class ProviderCallable implements Callable {
    public final byte kind;
    public final Provider2 provider;

    public ProviderCallable(Provider2 provider2, byte kind) {
        this.kind = kind;
        this.provider = provider2;
    }

    @Override
    public final Object call() {
        // Every kind, including unknown values, takes the same path, so kind has no effect on the
        // result.
        switch (this.kind) {
            case 0:
                return this.provider.get();
            case 1:
                return this.provider.get();
            default:
                return this.provider.get();
        }
    }
}

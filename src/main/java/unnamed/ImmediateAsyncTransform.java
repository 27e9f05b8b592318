package unnamed;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

/** A transform whose result is a future known in advance, whatever the input. */
public final class ImmediateAsyncTransform implements AsyncFunction {
    public final ListenableFuture future;

    public ImmediateAsyncTransform(ListenableFuture future) {
        this.future = future;
    }

    @Override
    public ListenableFuture apply(Object input) {
        return future;
    }
}

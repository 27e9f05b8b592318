/*
 * Flow collector that rethrows its stored throwable on emit, using a generic cast so checked
 * exceptions escape undeclared; emit never returns normally.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class ThrowingFlowCollector implements FlowCollector {
    public final Throwable error;

    public ThrowingFlowCollector(Throwable th) {
        this.error = th;
    }

    public final Object emit(Object obj, Continuation continuation) {
        throwUnchecked(this.error);
        return null;
    }

    // 以非受检方式重新抛出任意异常
    private static <T extends Throwable> RuntimeException throwUnchecked(Throwable th) throws T {
        throw (T) th;
    }
}

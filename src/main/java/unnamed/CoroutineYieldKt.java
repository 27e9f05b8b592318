/*
 * Implements a coroutine yield. It first checks that the context is still active, then intercepts
 * the continuation and, if that is a DispatchedContinuation, hands it back to its dispatcher
 * through dispatchYield. When the dispatcher needs no dispatch, a marker element added to the
 * context reports whether the dispatcher handled the call as unconfined; the continuation is then
 * either queued on the thread's event loop or run inside it. The result is COROUTINE_SUSPENDED
 * when the continuation was handed off and the unit value when the caller should carry on at once.
 */
package unnamed;

public abstract class CoroutineYieldKt {

    public static final Object yieldCoroutine(ContinuationImpl continuation) {
        CoroutineContext coroutineContextG = continuation.getContext();
        // Runs before any dispatch, so a cancelled context stops here instead of suspending.
        CoroutineChecks.ensureActive(coroutineContextG);
        Continuation intercepted = CoroutineLauncher.intercepted(continuation);
        DispatchedContinuation dispatchedContii = intercepted instanceof DispatchedContinuation ? (DispatchedContinuation) intercepted : null;
        CoroutineIntrinsics coroutineIntrinsics = CoroutineIntrinsics.COROUTINE_SUSPENDED;
        UnitValue unit = UnitValue.INSTANCE;
        Object obj = unit;
        // A continuation that is not a DispatchedContinuation has no dispatcher to yield to, so
        // unit is returned without suspending.
        if (dispatchedContii != null) {
            CoroutineDispatcher coroutineDispatcherT = dispatchedContii.dispatcher;
            if (LongMixer.isDispatchNeeded(coroutineDispatcherT, coroutineContextG)) {
                dispatchedContii.state = unit;
                dispatchedContii.interceptedContinuation = 1;
                coroutineDispatcherT.dispatchYield(coroutineContextG, dispatchedContii);
                obj = coroutineIntrinsics;

            } else {
                // If the dispatcher sets dispatcherWasUnconfined on this marker, the yield is
                // handled here; otherwise the dispatcher took the continuation and the method
                // suspends.
                UndispatchedMarker undispatchedMarker = new UndispatchedMarker(UndispatchedMarker.KEY);
                CoroutineContext coroutineContextPlus = coroutineContextG.plus(undispatchedMarker);
                dispatchedContii.state = unit;
                dispatchedContii.interceptedContinuation = 1;
                coroutineDispatcherT.dispatchYield(coroutineContextPlus, dispatchedContii);
                if (undispatchedMarker.dispatcherWasUnconfined) {
                    Dispatcher eventLoop = ThreadLocalEventLoop.getEventLoop();
                    TaskQueue queue = eventLoop.unconfinedQueue;
                    // An absent or empty unconfined queue means nothing else is waiting, so the
                    // method returns unit and keeps running.
                    if (!(queue != null ? queue.isEmpty() : true)) {
                        // A use count of at least 1 << 32 queues the continuation on the event
                        // loop and suspends; below that, the continuation runs inline and the
                        // queue is drained between incrementUseCount(true) and
                        // decrementUseCount(true).
                        if (eventLoop.useCount >= 4294967296L) {
                            dispatchedContii.state = unit;
                            dispatchedContii.interceptedContinuation = 1;
                            eventLoop.dispatchUnconfined(dispatchedContii);
                            obj = coroutineIntrinsics;
                        } else {
                            eventLoop.incrementUseCount(true);
                            try {
                                dispatchedContii.run();
                                do {
                                } while (eventLoop.processUnconfinedEvent());
                            } catch (Throwable exception) {
                                // If handleFatalException also throws, the use count is still
                                // decremented before rethrowing; otherwise the decrement after the
                                // try runs.
                                try {
                                    dispatchedContii.handleFatalException(exception);
                                } catch (Throwable fatal) {
                                    eventLoop.decrementUseCount(true);
                                    throw fatal;
                                }
                            }
                            eventLoop.decrementUseCount(true);
                        }
                    }
                } else {
                    obj = coroutineIntrinsics;
                }
            }
        }
        // obj holds either the suspension marker or unit, so both returns give obj's value.
        if (obj == coroutineIntrinsics) {
            return obj;
        }
        return unit;
    }
}

/*
 * Future completed from outside. A value slot and a listener stack, each changed only by
 * compare-and-set, decide who wins races between completion and listener registration.
 */
package unnamed;

import java.util.concurrent.Executor;

import unnamed.FutureSupport.FutureBase;
import unnamed.FutureSupport.FutureCancellation;
import unnamed.FutureSupport.FutureFailure;
import unnamed.FutureSupport.FutureListener;
import unnamed.FutureSupport.FutureSetPending;

public final class SettableFuture extends FutureBase {

	@Override
	public final void addListener(Runnable listener, Executor executor) {
		Checks.checkNotNull(listener, "Runnable was null.");
		Checks.checkNotNull(executor, "Executor was null.");
		if (!isDone()) {
			FutureListener oldHead = this.listenersField;
			// EMPTY marks a stack that has already been drained; reaching it, on entry or after a
			// lost CAS, falls through to run the listener at once.
			if (oldHead != FutureListener.EMPTY) {
				FutureListener newNode = new FutureListener(listener, executor);
				do {
					newNode.next = oldHead;
					if (casListeners(oldHead, newNode)) {
						return;
					}
					oldHead = this.listenersField;
				} while (oldHead != FutureListener.EMPTY);
			}
		}
		FutureSupport.executeListener(listener, executor);
	}

	@Override
	public final boolean isCancelled() {
		return valueField instanceof FutureCancellation;
	}

	public final boolean setException(Throwable throwable) {
		// Only the first completion wins; a later call returns false and leaves the value as it
		// is.
		if (!AtomicHelper.casValue(this, null, new FutureFailure(throwable))) {
			return false;
		}
		FutureSupport.complete(this, false);
		return true;
	}

	public final boolean setFuture(PendingTask pendingTask) {
		pendingTask.getClass();
		Object localValue = this.valueField;
		if (localValue == null) {
			if (pendingTask.isDone()) {
				if (!AtomicHelper.casValue(this, null, FutureSupport.getFutureValue(pendingTask))) {
					return false;
				}
				FutureSupport.complete(this, false);
				return true;
			}
			FutureSetPending setPending = new FutureSetPending(this, pendingTask);
			// A pending marker holds the slot until the task finishes, and registers itself on the
			// task through the direct executor.
			if (AtomicHelper.casValue(this, null, setPending)) {
				try {
					pendingTask.addListener(setPending, DirectExecutor.INSTANCE);
				} catch (Throwable t) {
					FutureFailure fail;
					try {
						fail = new FutureFailure(t);
					} catch (Exception | Error unused) {
						fail = FutureFailure.FALLBACK;
					}
					// If registration throws, the pending marker is swapped for a failure, using
					// the shared fallback when building one fails; the call still returns true.
					AtomicHelper.casValue(this, setPending, fail);
				}
				return true;
			}
			localValue = this.valueField;
		}
		if (localValue instanceof FutureCancellation) {
			// When the slot was already taken by a cancellation, that cancellation's cause is
			// passed on to the task.
			pendingTask.cancel(((FutureCancellation) localValue).cause);
		}
		return false;
	}
}

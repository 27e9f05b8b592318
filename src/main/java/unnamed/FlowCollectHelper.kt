/*
 * Collects a flow through an error-tracking wrapper, then decides whether a failure belongs to the
 * downstream collector, to a cancellation of the job, or to the upstream flow. The collection can
 * suspend, so its continuation frame keeps the error holder and a label. A resume at label 1 then
 * only has to check the delivered result.
 */
package unnamed

import java.io.Serializable
import java.util.concurrent.CancellationException

object FlowCollectHelper {
    /**
     * Collects [flow] into [collector] and returns null when collection completes.
     * A failure that the tracking collector did not record and that is not the job's
     * cancellation is returned; any other failure is rethrown.
     */
    @JvmStatic
    fun collectOrRethrow(flow: Flow, collector: FlowCollector, continuation: ContinuationImplBase): Serializable? {
        val frame: CollectOrRethrowContinuation
        // Reuse the caller's frame when it is being resumed.
        if (continuation is CollectOrRethrowContinuation && (continuation.label and Int.MIN_VALUE) != 0) {
            continuation.label -= Int.MIN_VALUE
            frame = continuation
        } else {
            frame = CollectOrRethrowContinuation(continuation)
        }
        val result = frame.result
        val label = frame.label
        val errorRef: ObjectHolder
        val failure: Throwable
        if (label == 0) {
            ResultChecks.throwOnFailure(result)
            errorRef = ObjectHolder()
            failure = try {
                val tracking = ErrorTrackingCollector(collector, errorRef, 0)
                // Stored in the frame so that the resumed run at label 1 can read what the wrapper
                // recorded.
                frame.errorRef = errorRef
                frame.label = 1
                val collected = flow.collect(tracking, frame)
                if (collected === CoroutineState.COROUTINE_SUSPENDED) return CoroutineState.COROUTINE_SUSPENDED
                return null
            } catch (t: Throwable) {
                t
            }
        } else {
            if (label != 1) {
                Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            errorRef = frame.errorRef
            failure = try {
                ResultChecks.throwOnFailure(result)
                return null
            } catch (t: Throwable) {
                t
            }
        }

        val recorded = errorRef.value as Throwable?
        if (recorded == null || recorded != failure) {
            val job = frame.context.get(JobKeys.job) as CoroutineJob?
            if (job == null || !job.isCancelled ||
                job.getCancellationException().let { cancellation -> cancellation == null || cancellation != failure }
            ) {
                if (recorded == null) return failure
                // When both exist and the failure is a cancellation, the cancellation is attached
                // as suppressed to the recorded error and that error is thrown. Any other failure
                // is thrown with the recorded error suppressed into it.
                if (failure is CancellationException) {
                    ThrowableUtils.addSuppressed(recorded, failure)
                    throw recorded
                }
                ThrowableUtils.addSuppressed(failure, recorded)
                throw failure
            }
        }
        throw failure
    }
}

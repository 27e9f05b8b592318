/*
 * Collects a flow only for the side effects of a per-value block.
 */
package unnamed;

/**
 * 对流中的每个值执行 block，收集完成后返回 Unit 或挂起标记。
 */
public abstract class FlowHelper {
    public static final Object collectFlow(Flow flow, TwoArgFunction block, Continuation continuation) {
        int concurrency = FlowConstants.defaultConcurrency;
        // The block is wrapped with no completion continuation of its own.
        FlowCollectCoroutine action = new FlowCollectCoroutine(block, null);
        BufferOverflow overflow = BufferOverflow.SUSPEND;
        EmptyContext context = EmptyContext.INSTANCE;
        // The wrapped flow is built with capacity -2 and SUSPEND overflow, rebuffered with 0, and
        // drained into a no-op collector.
        Object invoke = FlowOperators.buffer(new LatestTransformFlow(action, flow, context, -2, overflow), 0)
                .collect(NoOpCollector.INSTANCE, continuation);
        UnitValue unitValue = UnitValue.INSTANCE;
        Object unitValue2 = CoroutineIntrinsics.COROUTINE_SUSPENDED;
        // Any result other than the suspension marker is replaced by Unit, so the next check
        // returns only that marker.
        if (invoke != unitValue2) {
            invoke = unitValue;
        }
        if (invoke == unitValue2) {
            return invoke;
        }
        return unitValue;
    }
}

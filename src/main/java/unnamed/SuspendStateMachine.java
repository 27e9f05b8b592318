/*
 * Resumable state for a suspending call to DlnaController.sendAvTransportAction, holding the
 * resumed result and the step `label` that the call reads.
 */
package unnamed;

public final class SuspendStateMachine extends yt {

    public final DlnaController controller;

    public int label;

    public Object value;

    public SuspendStateMachine(DlnaController dlnaController, yt completion) {
        super(completion);
        this.controller = dlnaController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        // flags the continuation as resumed
        this.label |= Integer.MIN_VALUE;
        // Passes itself back so the call continues from `label` using `value`.
        return this.controller.sendAvTransportAction(null, null, this);
    }
}

/*
 * Reads a Compose Transition for one of two answers, chosen by id.
 */
package unnamed;

import androidx.compose.animation.core.Transition;
import java.util.Objects;

public final class TransitionLambda implements ZeroArgFunction {

    public final byte id;

    public final Transition transition;

    public TransitionLambda(Transition transition, byte id) {
        this.id = id;
        this.transition = transition;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0:
                // True when target and current states differ, the transition is running, or
                // transition.i holds true; equal states, no running and i false give false.
                return Boolean.valueOf(!Objects.equals(this.transition.getTargetState(), this.transition.getCurrentState()) || this.transition.isRunning() || ((Boolean) this.transition.i.getValue()).booleanValue());
            default:
                return this.transition.a();
        }
    }
}

/*
 * Moves one registered observer, given as a map entry of observer to ObserverWithState, step by
 * step toward registry.i. Kind 0 walks it down with downFrom events, and any other kind walks it
 * up with upFrom events. Each step pushes a state onto registry.h, dispatches one event with
 * owner, then pops the state. When no event exists from the current state, StateErrors.fail
 * receives that state and null is returned.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import java.util.ArrayList;
import java.util.Map;

public final class LifecycleObserverSync implements Invoker {
   public final byte kind;
   public final LifecycleRegistry registry;
   public final LifecycleOwner owner;


   public LifecycleObserverSync(LifecycleRegistry registry, LifecycleOwner owner, byte kind) {
      this.kind = kind;
      this.registry = registry;
      this.owner = owner;
   }


   @Override
   public final Object invoke(Object entryArg) {
       byte kind = this.kind;
      UnitValue unit = UnitValue.INSTANCE;
      LifecycleOwner owner = this.owner;
      LifecycleRegistry registry = this.registry;
      Map.Entry entry = (Map.Entry) entryArg;
       switch (kind) {
           case 0: {
              LifecycleRegistry.Companion companion = LifecycleRegistry.Companion;
              LifecycleObserver observer = (LifecycleObserver) entry.getKey();
              LifecycleRegistry.ObserverWithState observerState = (LifecycleRegistry.ObserverWithState) entry.getValue();

              // Step the observer down one state at a time until it reaches the registry's state
              while (true) {
                 Lifecycle.State state = observerState.getState();
                 Lifecycle.State targetState = registry.i;
                 ArrayList parentStates = registry.h;
                 // This is rechecked before every step because dispatchEvent runs observer code
                 // that can change registry.i, set registry.g or remove the observer from
                 // registry.c_3. Any of these, or the observer already at or below the target,
                 // ends the walk with UnitValue.INSTANCE.
                 if (state.compareTo(targetState) <= 0 || registry.g || !registry.c_3.contains(observer)) {
                    return unit;
                 }

                 Lifecycle.Event event = Lifecycle.Event.Companion_2.downFrom(observerState.getState());
                 if (event == null) {
                    break;
                 }

                 // Going down, the pushed entry is the state the event leads to. It is pushed only
                 // after the event is known to exist.
                 parentStates.add(event.getTargetState());
                 observerState.dispatchEvent(owner, event);
                 ListUtil.removeLast(parentStates);
              }
              StateErrors.fail(observerState.getState(), "no event down from ");
              return null;
           }
           default: {
              LifecycleRegistry.Companion companion = LifecycleRegistry.Companion;
              LifecycleObserver observer = (LifecycleObserver) entry.getKey();
              LifecycleRegistry.ObserverWithState observerState = (LifecycleRegistry.ObserverWithState) entry.getValue();

              // Step the observer up one state at a time until it reaches the registry's state
              while (true) {
                 Lifecycle.State state = observerState.getState();
                 Lifecycle.State targetState = registry.i;
                 ArrayList parentStates = registry.h;
                 if (state.compareTo(targetState) >= 0 || registry.g || !registry.c_3.contains(observer)) {
                    return unit;
                 }

                 // Going up, the current state is pushed before the event is looked up, the
                 // reverse of the downward order.
                 parentStates.add(observerState.getState());
                 Lifecycle.Event event = Lifecycle.Event.Companion_2.upFrom(observerState.getState());
                 if (event == null) {
                    break;
                 }

                 observerState.dispatchEvent(owner, event);
                 ListUtil.removeLast(parentStates);
              }
              StateErrors.fail(observerState.getState(), "no event up from ");
              return null;
           }
      }
   }
}

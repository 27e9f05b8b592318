/*
 * A coroutine context element with two hooks: one takes a context and returns an object, and the
 * other takes a context and an object to restore thread state.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public interface ScopedThreadContext extends CoroutineContext.Element {
    void restoreThreadContext(CoroutineContext coroutineContext, Object obj);

    Object updateThreadContext(CoroutineContext coroutineContext);
}

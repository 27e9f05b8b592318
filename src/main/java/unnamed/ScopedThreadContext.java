package unnamed;

public interface ScopedThreadContext extends ContextElement {
    /**
     * Receives back the value that updateThreadContext returned.
     */
    void restoreThreadContext(CoroutineContext coroutineContext, Object obj);

    Object updateThreadContext(CoroutineContext coroutineContext);
}

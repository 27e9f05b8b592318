package unnamed;

/**
 * Context element that receives a failure with the coroutine context it arose in.
 */
public interface ExceptionHandler extends ContextElement {
    void handleException(CoroutineContext coroutineContext, Throwable exception);
}

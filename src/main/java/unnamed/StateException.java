/*
 * IllegalStateException subtype with message-only and message-with-cause constructors passed
 * straight to the superclass.
 */
package unnamed;

/**
 *  {@link IllegalStateException} 的子类, 用于表示状态错误的异常
 */
public final class StateException extends IllegalStateException {
    public StateException(String message) {
        super(message);
    }

    public StateException(String message, Throwable cause) {
        super(message, cause);
    }
}

/*
 * Single-method callback that receives a HandlerEvent and returns nothing.
 */
package unnamed;

public interface Handler2 {
    void handle(HandlerEvent event);
}

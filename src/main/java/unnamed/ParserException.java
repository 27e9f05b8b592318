/*
 * A checked exception that carries an int code along with its message.
 */
package unnamed;

import java.io.IOException;

public final class ParserException extends Exception {

    public final int code;

    /**
     * Wraps an IOException and always sets code to 29.
     */
    public ParserException(String str, IOException cause) {
        super(str, cause);
        this.code = 29;
    }

    public ParserException(int code, String message) {
        super(message);
        this.code = code;
    }
}

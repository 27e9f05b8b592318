package unnamed;

/** An exception that carries only a message. */
public class ExceptionBase extends Exception {
    public ExceptionBase(String message) {
        super(message);
    }
}

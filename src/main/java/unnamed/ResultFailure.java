package unnamed;

/** A failed result value that carries its exception (Kotlin's Result.Failure). */
public final class ResultFailure {
    public final Throwable exception;

    public ResultFailure(Throwable exception) {
        this.exception = exception;
    }
}

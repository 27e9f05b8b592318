package unnamed;

import kotlin.ResultKt;

/** Results that a continuation is resumed with. */
public final class ExceptionConverter {
    private ExceptionConverter() {
    }

    /** Rethrows the exception when the resumed result is a failure. */
    public static void throwOnFailure(Object result) {
        ResultChecks.throwOnFailure(result);
        ResultKt.throwOnFailure(result);
    }
}

package results;

import kotlin.ResultKt;

/**
 * The coroutine bodies' result check: the name they call kotlin's throwOnFailure by.
 */
public final class ResultUtils {
    private ResultUtils() {
    }

    /** Rethrows the exception a failed result carries. */
    public static void throwOnFailure(Object result) {
        // A successful result passes through untouched.
        ResultKt.throwOnFailure(result);
    }
}

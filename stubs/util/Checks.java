// Stand-in for Firebase Realtime Database Utilities.hardAssert (not served here).
package util;

public final class Checks {
    public static void check(String message, boolean condition) {
        if (!condition) {
            throw new AssertionError(message);
        }
    }
}

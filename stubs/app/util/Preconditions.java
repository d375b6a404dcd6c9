// Stand-in for Play services Preconditions.checkNotNull.
package app.util;

public final class Preconditions {
    /**
     * Unlike the library, returns nothing rather than the value.
     */
    public static void checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException("null reference");
        }
    }
}

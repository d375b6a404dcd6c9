// Stand-in for Play services Preconditions.checkNotEmpty (not served here).
package common;

import android.text.TextUtils;

public final class Arguments {
    /**
     * Gives nothing back, unlike checkNotEmpty, which returns the string.
     */
    public static void requireNonEmpty(String value) {
        if (TextUtils.isEmpty(value)) {
            throw new IllegalArgumentException("Given String is empty or null");
        }
    }
}

// Stand-in for androidx.core TextViewCompat's private API 17 helper.
package textcompat;

import android.widget.TextView;

import java.util.Locale;

public final class TextLocaleCompat {
    public static Locale getTextLocale(TextView view) {
        return view.getTextLocale();
    }

    public static int getLayoutDirection(TextView view) {
        return view.getLayoutDirection();
    }

    public static int getTextDirection(TextView view) {
        return view.getTextDirection();
    }
}

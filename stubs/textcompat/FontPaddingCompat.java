// Stand-in for androidx.core TextViewCompat's private API 16 helper.
package textcompat;

import android.widget.TextView;

public final class FontPaddingCompat {
    public static boolean getIncludeFontPadding(TextView view) {
        return view.getIncludeFontPadding();
    }
}

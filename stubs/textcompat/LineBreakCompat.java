// Stand-in for androidx.core TextViewCompat's private API 23 helper.
package textcompat;

import android.widget.TextView;

public final class LineBreakCompat {
    public static int getBreakStrategy(TextView view) {
        return view.getBreakStrategy();
    }

    public static int getHyphenationFrequency(TextView view) {
        return view.getHyphenationFrequency();
    }
}

// Stand-in for androidx.core PrecomputedTextCompat.Params (its field constructor is package-private).
package precompute;

import android.text.PrecomputedText;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;

public final class TextMetricsParams {
    public TextMetricsParams(PrecomputedText.Params params) {
    }

    public TextMetricsParams(TextPaint paint, TextDirectionHeuristic direction, int breakStrategy, int hyphenationFrequency) {
    }
}

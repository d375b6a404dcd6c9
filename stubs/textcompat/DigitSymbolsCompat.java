// Stand-in for androidx.core TextViewCompat's private API 24 helper.
package textcompat;

import android.icu.text.DecimalFormatSymbols;

import java.util.Locale;

public final class DigitSymbolsCompat {
    public static DecimalFormatSymbols forLocale(Locale locale) {
        return DecimalFormatSymbols.getInstance(locale);
    }
}

// Stand-in for androidx.core TypefaceCompatBaseImpl's private StyleExtractor.
package fontstyle;

import fontinfo.FontDescriptor;

public final class FontStyleAccessor {
    public FontStyleAccessor(int kind) {
    }

    /**
     * Fixed at weight 400 and not italic for every font; the library reads them from the font.
     */
    public int getWeight(FontDescriptor font) {
        return 400;
    }

    public boolean isItalic(FontDescriptor font) {
        return false;
    }
}

// Stand-in for androidx.core FontResourcesParserCompat.FontFamilyFilesResourceEntry as the typeface copy names it.
package fontfamily;

public class FontFamilyEntry {
}

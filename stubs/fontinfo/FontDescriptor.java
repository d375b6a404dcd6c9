// Stand-in for androidx.core FontsContractCompat.FontInfo as the typeface copy names it.
package fontinfo;

public class FontDescriptor {
}

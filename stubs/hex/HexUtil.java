// Stand-in for Glide's hex buffers (private in Glide); members o_2 uses.
package hex;

public class HexUtil {
    public static char[] HEX_CHARS;
    public static char[] BUFFER;
}

// Stand-in for an ads string helper; members o_2 calls.
package text;

public class Strings {
    public static String concat(String prefix, int value) {
        return prefix + value;
    }
}

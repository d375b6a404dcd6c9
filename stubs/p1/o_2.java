// Stand-in for the Google Mobile Ads flag lookup (ads.internal.client, obfuscated name); members Il calls.
package p1;

public class o_2 {
    public static o_2 d;
    public o_2 c;

    public Object a(Object flag) {
        return null;
    }
}

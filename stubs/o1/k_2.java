// Stand-in for the Google Mobile Ads singletons holder (ads.internal, obfuscated name); members Il reads.
package o1;

public class k_2 {
    public static k_2 A;
    public r1.C_2 c;
}

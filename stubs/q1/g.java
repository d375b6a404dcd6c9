// Stand-in for Google Mobile Ads overlay parameters (ads.internal.overlay, obfuscated name); members Il uses.
package q1;

public class g {
    public int a;
    public int b;
    public int c;
    public int d;
}

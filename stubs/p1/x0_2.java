// Stand-in for a Google Mobile Ads converted error (ads.internal.client, obfuscated name); members Il reads.
package p1;

public class x0_2 {
    public String q;
    public int p;
}

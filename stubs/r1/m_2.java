// Stand-in for a Google Mobile Ads error parcel (ads.internal.util, obfuscated name); members Il uses.
package r1;

public class m_2 {
    public m_2(String message, int code) {
    }
}

// Stand-in for a Google Mobile Ads utility singleton (ads.internal.util, obfuscated name).
package r1;

public class C_2 {
}

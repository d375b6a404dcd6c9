// Stand-in for a Google Mobile Ads client-side object (ads.internal.client, obfuscated name).
package p1;

public class o0 {
}

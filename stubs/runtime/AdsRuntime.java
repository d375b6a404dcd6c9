// Stand-in for the Google Mobile Ads runtime singleton (not served here): its clock.
package runtime;

public final class AdsRuntime {
    public static final AdsRuntime INSTANCE = new AdsRuntime();
    public final Object clock = new Object();
}

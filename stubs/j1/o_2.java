// Stand-in for Google Mobile Ads MobileAds.setRequestConfiguration (Play services are not served here): keeps the configuration.
package j1;

public final class o_2 {
    public static l_2 configuration;

    private o_2() {
    }

    public static void f(l_2 requestConfiguration) {
        configuration = requestConfiguration;
    }
}

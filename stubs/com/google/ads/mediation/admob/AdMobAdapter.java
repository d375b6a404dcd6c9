// Stand-in for Google Mobile Ads AdMobAdapter (Play services are not served here): only its class name keys the network extras.
package com.google.ads.mediation.admob;

public final class AdMobAdapter {
}

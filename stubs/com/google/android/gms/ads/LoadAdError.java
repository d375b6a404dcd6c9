// Stand-in for Google Mobile Ads LoadAdError (Play services are not served here): why a load gave no ad.
package com.google.android.gms.ads;

/**
 * Lacks the real LoadAdError's getCode and getMessage.
 */
public final class LoadAdError {
    /** The code the ads service uses for "no ad to show". */
    public static final int ERROR_CODE_NO_FILL = 3;

    private final int code;
    private final String message;

    public LoadAdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    /** The answer every stand-in load gives: there is no ad. */
    static LoadAdError noFill() {
        return new LoadAdError(ERROR_CODE_NO_FILL, "No ad: this build has no ad service.");
    }

    @Override
    public String toString() {
        return "LoadAdError(" + code + ", " + message + ")";
    }
}

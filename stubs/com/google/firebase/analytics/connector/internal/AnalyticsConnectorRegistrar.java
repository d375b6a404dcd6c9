// Stand-in for Firebase AnalyticsConnectorRegistrar (not served here): there is no analytics connector to make.
package com.google.firebase.analytics.connector.internal;

import H2.v_2;

public final class AnalyticsConnectorRegistrar {
    private AnalyticsConnectorRegistrar() {
    }

    /** The connector component's factory; with no analytics service there is no connector, so it gives null. */
    public static Object _lambda$getComponents$0(v_2 container) {
        return null;
    }
}

/*
 * Stateless singleton that implements f_2 by passing the v_2 given to b to the analytics connector
 * registrar's component lambda and returning its result.
 */
package app.analytics.component;

import H2.f_2;
import H2.v_2;

import com.google.firebase.analytics.connector.internal.AnalyticsConnectorRegistrar;

public final class AnalyticsRegistrarComponent implements f_2 {
    public static final AnalyticsRegistrarComponent INSTANCE = new AnalyticsRegistrarComponent();

    @Override
    public final Object b(v_2 container) {
        return AnalyticsConnectorRegistrar._lambda$getComponents$0(container);
    }
}

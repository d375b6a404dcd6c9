// Stand-in for the ads service locator; members o_2 calls.
package service;

import android.content.Context;

public class ServiceLocator {
    public static ServiceStub getServiceStub(Context context) {
        return null;
    }
}

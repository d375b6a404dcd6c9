// Stand-in for the Google Mobile Ads IAppEventListener binder interface (not served here).
package client;

import android.os.IInterface;

public interface AppEventListener extends IInterface {
}

// Stand-in for a Play services ads binder interface proxy (not served here).
package service;

import android.os.IBinder;

public class IAdLoader {
    public String descriptor;
    public IBinder remote;
}

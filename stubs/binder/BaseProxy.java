// Stand-in for a Play-services binder proxy base; members o_2 calls.
package binder;

import android.os.Parcel;

public class BaseProxy {
    /**
     * Null here, while a real proxy obtains a Parcel.
     */
    public Parcel obtainData() {
        return null;
    }

    public void transact(Parcel data, int code) {
    }
}

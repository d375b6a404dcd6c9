// Stand-in for a Play services ads request parcel (not served here).
package client;

import android.os.Parcel;

public class RequestParcel {
    public void writeToParcel(Parcel parcel, int flags) {
    }
}

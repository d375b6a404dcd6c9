// Stand-in for a Play-services binder proxy base (obfuscated name); members Il calls.
package S1;

import android.os.Parcel;

public class a_2 {
    /**
     * Gives null here; a real proxy obtains a Parcel.
     */
    public Parcel x() {
        return null;
    }

    public void f2(Parcel data, int code) {
    }
}

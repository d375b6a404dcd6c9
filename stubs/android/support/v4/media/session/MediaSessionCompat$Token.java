// Stand-in for androidx.media MediaSessionCompat.Token (not served here): wraps the framework session token.
package android.support.v4.media.session;

import android.os.Parcel;
import android.os.Parcelable;

public final class MediaSessionCompat$Token implements Parcelable {
    public static final Parcelable.Creator CREATOR = new n_2(2);

    public final Object p;
    public final Object q;

    public MediaSessionCompat$Token(Object inner, Object extra) {
        this.p = inner;
        this.q = extra;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable((Parcelable) this.p, flags);
    }
}

/*
 * Immutable key and version pair that writes itself into a Parcel as two numbered fields, field 1
 * the string key and field 2 the int version. Reading it back is left to the shared CREATOR, a
 * ParcelCreator built with 0.
 */
package app.appset;

import android.os.Parcel;
import android.os.Parcelable;

import com.bumptech.glide.f_2;

import creator.ParcelCreator;
import parcel.ParcelableBase;

public final class ParcelableRecord extends ParcelableBase {
    public static final Parcelable.Creator<ParcelableRecord> CREATOR =
            new ParcelCreator(0);
    public final String key;
    public final int version;

    public ParcelableRecord(String key, int version) {
        this.key = key;
        this.version = version;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The position returned by f_2.y is passed back to f_2.z only after both fields are
        // written, so these two calls must bracket every field write.
        int headerPosition = f_2.y(parcel, 20293);
        f_2.t(parcel, 1, this.key);
        // field 2 is a plain int of 4 bytes
        f_2.A(parcel, 2, 4);
        parcel.writeInt(this.version);
        f_2.z(parcel, headerPosition);
    }
}

/*
 * Carries one boolean and one binder through a Parcel. The flag is written as an int (1 or 0) as
 * field 1 and the binder as field 2, and the first call's result is handed to the final call.
 */
package app.ads.model;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.bumptech.glide.f_2;

import creator.ParcelCreator;
import parcel.ParcelableBase;

public final class ParcelBooleanBinder extends ParcelableBase {
    public static final Parcelable.Creator<ParcelBooleanBinder> CREATOR = new ParcelCreator(10);
    public final boolean enabled;
    public final IBinder binder;

    public ParcelBooleanBinder(boolean enabled, IBinder binder) {
        this.enabled = enabled;
        this.binder = binder;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int headerPosition = f_2.y(parcel, 20293);
        f_2.A(parcel, 1, 4);
        parcel.writeInt(enabled ? 1 : 0);
        f_2.r(parcel, 2, binder);
        f_2.z(parcel, headerPosition);
    }
}

/*
 * Builds one of five parcelable types from a Parcel, picking the type by the index `a` fixed at
 * construction. Indexes 0 to 3 pick a specific type, and any other value falls through to the
 * playback state type. `createFromParcel` and `newArray` switch on the same index, so one instance
 * always yields objects and arrays of one matching type.
 */
package android.support.v4.media.session;

import android.os.Parcel;
import android.os.Parcelable;
import android.os.ResultReceiver;

public final class n_2 implements Parcelable.Creator {

    // Selects which parcelable type this creator produces.
    public final int a;

    public n_2(int i) {
        this.a = i;
    }

    @Override
    public final Object createFromParcel(Parcel in) {
        // Case 2 passes a null class loader to readParcelable, so the framework's default loader
        // resolves the nested parcelable.
        switch (this.a) {
            case 0:
                MediaSessionCompat$ResultReceiverWrapper mediaSessionCompat$ResultReceiverWrapper = new MediaSessionCompat$ResultReceiverWrapper();
                mediaSessionCompat$ResultReceiverWrapper.p = (ResultReceiver) ResultReceiver.CREATOR.createFromParcel(in);
                return mediaSessionCompat$ResultReceiverWrapper;
            case 1:
                return new MediaSessionCompat$QueueItem(in);
            case 2:
                return new MediaSessionCompat$Token(in.readParcelable(null), null);
            case 3:
                ParcelableVolumeInfo parcelableVolumeInfo = new ParcelableVolumeInfo();
                // The five ints are read into p, r, s, t, then q. This order must match the order
                // the writer used, or the fields receive each other's values.
                parcelableVolumeInfo.p = in.readInt();
                parcelableVolumeInfo.r = in.readInt();
                parcelableVolumeInfo.s = in.readInt();
                parcelableVolumeInfo.t = in.readInt();
                parcelableVolumeInfo.q = in.readInt();
                return parcelableVolumeInfo;
            default:
                return new PlaybackStateCompat(in);
        }
    }

    @Override
    public final Object[] newArray(int size) {
        // The mapping must mirror createFromParcel case by case. Otherwise a typed array request
        // returns an array whose element type differs from the objects this creator builds.
        switch (this.a) {
            case 0:
                return new MediaSessionCompat$ResultReceiverWrapper[size];
            case 1:
                return new MediaSessionCompat$QueueItem[size];
            case 2:
                return new MediaSessionCompat$Token[size];
            case 3:
                return new ParcelableVolumeInfo[size];
            default:
                return new PlaybackStateCompat[size];
        }
    }
}

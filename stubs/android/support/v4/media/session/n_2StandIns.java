// Stand-ins for the androidx.media parcelables (not served here) that only n_2 creates: the members it sets or calls.
package android.support.v4.media.session;

import android.os.Parcel;
import android.os.ResultReceiver;

class MediaSessionCompat$ResultReceiverWrapper {
    ResultReceiver p;
}

class MediaSessionCompat$QueueItem {
    /**
     * Reads nothing here, unlike QueueItem, which reads its fields.
     */
    MediaSessionCompat$QueueItem(Parcel in) {
    }
}

class ParcelableVolumeInfo {
    int p;
    int q;
    int r;
    int s;
    int t;
}

// Stand-in for androidx.media PlaybackStateCompat (not served here): the playback state the framework PlaybackState is built from.
package android.support.v4.media.session;

import android.media.session.PlaybackState;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public final class PlaybackStateCompat implements Parcelable {
    public static final Parcelable.Creator CREATOR = new n_2(4);

    public final int p;
    public final long q;
    public final long r;
    public final float s;
    public final long t;
    public final int u;
    public final CharSequence v;
    public final long w;
    public final List x;
    public final long y;
    public final Bundle z;
    /** The framework state built from these fields, cached once made. */
    public PlaybackState A;

    public PlaybackStateCompat(int state, long position, long bufferedPosition, float speed, long actions, int errorCode,
            CharSequence errorMessage, long updateTime, List customActions, long activeItemId, Bundle extras) {
        this.p = state;
        this.q = position;
        this.r = bufferedPosition;
        this.s = speed;
        this.t = actions;
        this.u = errorCode;
        this.v = errorMessage;
        this.w = updateTime;
        this.x = new ArrayList(customActions);
        this.y = activeItemId;
        this.z = extras;
    }

    public PlaybackStateCompat(Parcel in) {
        this.p = in.readInt();
        this.q = in.readLong();
        this.s = in.readFloat();
        this.w = in.readLong();
        this.r = in.readLong();
        this.t = in.readLong();
        this.v = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(in);
        this.x = in.createTypedArrayList(CustomAction.CREATOR);
        this.y = in.readLong();
        this.z = in.readBundle(PlaybackStateCompat.class.getClassLoader());
        this.u = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.p);
        dest.writeLong(this.q);
        dest.writeFloat(this.s);
        dest.writeLong(this.w);
        dest.writeLong(this.r);
        dest.writeLong(this.t);
        TextUtils.writeToParcel(this.v, dest, flags);
        dest.writeTypedList(this.x);
        dest.writeLong(this.y);
        dest.writeBundle(this.z);
        dest.writeInt(this.u);
    }

    /** Stand-in for PlaybackStateCompat.CustomAction. */
    public static final class CustomAction implements Parcelable {
        public static final Parcelable.Creator<CustomAction> CREATOR = new Parcelable.Creator<CustomAction>() {
            @Override
            public CustomAction createFromParcel(Parcel in) {
                return new CustomAction(in.readString(), TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(in), in.readInt(),
                        in.readBundle(CustomAction.class.getClassLoader()));
            }

            @Override
            public CustomAction[] newArray(int size) {
                return new CustomAction[size];
            }
        };

        public final String p;
        public final CharSequence q;
        public final int r;
        public final Bundle s;

        public CustomAction(String action, CharSequence name, int icon, Bundle extras) {
            this.p = action;
            this.q = name;
            this.r = icon;
            this.s = extras;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.p);
            TextUtils.writeToParcel(this.q, dest, flags);
            dest.writeInt(this.r);
            dest.writeBundle(this.s);
        }
    }
}

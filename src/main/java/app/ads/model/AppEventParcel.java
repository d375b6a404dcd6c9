/*
 * Holds a flag and two binders so they can be sent through a Parcel. The constructor turns the
 * first binder into an AppEventListener, using the local object when the binder returns one for
 * the listener interface and a proxy otherwise. writeToParcel turns that listener back into a
 * binder, writes fields 1 to 3 in order, and passes the first call's result to the final call.
 */
package app.ads.model;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

import com.bumptech.glide.f_2;
import com.google.android.gms.internal.ads.l6;

import client.AppEventListener;
import client.AppEventListenerProxy;
import creator.ParcelCreator;
import parcel.ParcelableBase;

public final class AppEventParcel extends ParcelableBase {
    public static final Parcelable.Creator<AppEventParcel> CREATOR = new ParcelCreator(11);
    public final boolean enabled;
    public final AppEventListener appEventListener;
    public final IBinder listenerBinder;

    public AppEventParcel(boolean enabled, IBinder binder, IBinder listenerBinder) {
        this.enabled = enabled;
        AppEventListener listener;
        if (binder != null) {
            int i = l6.q;
            // queryLocalInterface returns an object only when the binder implements that
            // descriptor in this process; remote binders get wrapped by AppEventListenerProxy.
            IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.client.IAppEventListener");
            listener = queryLocalInterface instanceof AppEventListener ? (AppEventListener) queryLocalInterface : new AppEventListenerProxy(binder);
        } else {
            listener = null;
        }
        this.appEventListener = listener;
        this.listenerBinder = listenerBinder;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int headerPosition = f_2.y(parcel, 20293);
        f_2.A(parcel, 1, 4);
        // The flag goes out as an int: 1 for true, 0 for false.
        parcel.writeInt(enabled ? 1 : 0);
        IInterface iInterface = appEventListener;
        // A null listener writes a null binder instead of failing.
        f_2.r(parcel, 2, iInterface == null ? null : iInterface.asBinder());
        f_2.r(parcel, 3, listenerBinder);
        f_2.z(parcel, headerPosition);
    }
}

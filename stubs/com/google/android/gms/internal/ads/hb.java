// Stand-in for an ads mediation listener (Google Mobile Ads SDK internal, obfuscated name); members o_2 uses.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public interface hb {
    void W0(Object error) throws RemoteException;

    void f3(String message, int code) throws RemoteException;

    void z(int code) throws RemoteException;
}

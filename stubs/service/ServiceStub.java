// Stand-in for the ads offline-ping service stub; members o_2 calls.
package service;

import android.os.RemoteException;

import wrapper.ContextHolder;

public interface ServiceStub {
    void schedulePingSender(ContextHolder context) throws RemoteException;
}

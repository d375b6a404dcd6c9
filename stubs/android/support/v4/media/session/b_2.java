// Stand-in for androidx.media IMediaControllerCallback (not served here): a controller's playback-state callback.
package android.support.v4.media.session;

import android.os.IInterface;
import android.os.RemoteException;

public interface b_2 extends IInterface {
    void T3(PlaybackStateCompat state) throws RemoteException;
}

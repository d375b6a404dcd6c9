package listeners;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.Messenger;

import com.miravex.backgroundrecorderv2.home.ActivityCamera;

/** Binds the home screen to CameraServiceV2: the service's binder becomes the messenger the screen sends to. */
public final class CameraServiceConnection implements ServiceConnection {
    public final ActivityCamera activity;

    public CameraServiceConnection(ActivityCamera activity) {
        this.activity = activity;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        activity.setServiceMessenger(new Messenger(service));
        // The messenger is set before the bound flag, so code that sees the flag set finds a
        // messenger to send to.
        activity.setServiceBound(true);
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        // This runs when the service's process is lost, not on unbind. Clearing the messenger
        // stops sends to a dead binder.
        activity.setServiceMessenger(null);
        activity.setServiceBound(false);
    }
}

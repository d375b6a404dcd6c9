package app.alarm;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

/**
 * Run by the Alarm receiver after the alarm fired: kind 0 sends the local broadcast that the
 * recording service listens for, which starts the scheduled recording.
 */
public final class AlarmRestartTask implements Runnable {
    public final BroadcastReceiver receiver;
    public final int kind;
    public final Context context;

    public AlarmRestartTask(BroadcastReceiver receiver, int kind, Context context) {
        this.receiver = receiver;
        this.kind = kind;
        this.context = context;
    }

    @Override
    public void run() {
        // A local broadcast stays inside the app process, so only receivers registered with
        // LocalBroadcastManager get it.
        LocalBroadcastManager.getInstance(this.context)
                .sendBroadcast(new Intent("com.miravex.backgroundrecorderv2.CAMERA_NOTIFICATION_ALARM"));
    }
}

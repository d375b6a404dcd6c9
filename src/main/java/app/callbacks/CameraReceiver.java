package app.callbacks;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.miravex.backgroundrecorderv2.service.v2.CameraServiceV2;

/**
 * The service's receivers. Kind 0 gets SCREEN_ON / SCREEN_OFF (API 31 only) and sets the volume
 * buttons up again, so the observer measures from the volume the screen change left. Kind 1 gets
 * the alarm's local broadcast and starts a recording when the service is idle.
 */
public final class CameraReceiver extends BroadcastReceiver {
    public final CameraServiceV2 service;
    public final int kind;

    public CameraReceiver(CameraServiceV2 service, int kind) {
        this.service = service;
        this.kind = kind;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The kind set at construction picks the broadcast; any kind but 0 is handled as the
        // alarm.
        switch (this.kind) {
            case 0:
                this.service.setupHardButton();
                return;
            default:
                // State 1 is idle; 2 (starting) and 3 (recording) leave the running recording alone.
                if (this.service.getState() == 1) {
                    // State 2 is set before starting, so a second broadcast arriving meanwhile
                    // starts nothing.
                    this.service.setState(2);
                    this.service.startRecordingTimer();
                }
                return;
        }
    }
}

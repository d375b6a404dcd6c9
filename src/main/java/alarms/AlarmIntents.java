package alarms;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.miravex.backgroundrecorderv2.service.alarm.Alarm;

/** The broadcast that AlarmManager sends to the Alarm receiver when a scheduled recording is due. */
public final class AlarmIntents {
    private AlarmIntents() {
    }

    /** The same request code and target each time, so scheduling again replaces and cancel finds it. */
    public static PendingIntent createPendingIntent(Context context) {
        Intent intent = new Intent(context, Alarm.class);
        // Android 12 and later need a mutability flag; FLAG_UPDATE_CURRENT keeps one PendingIntent
        // for this code and target.
        return PendingIntent.getBroadcast(context, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }
}

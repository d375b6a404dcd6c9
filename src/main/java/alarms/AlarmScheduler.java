package alarms;

import android.app.AlarmManager;
import android.content.Context;
import android.content.SharedPreferences;

import app.support.PreferenceUtils;
import compat.AlarmCompat;

/**
 * Schedules and cancels the recording alarm. The running service listens to the alarm
 * preferences through an instance, so an alarm set or cleared in the settings while the service
 * is bound is scheduled or cancelled at once.
 */
public final class AlarmScheduler implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final Context context;

    public AlarmScheduler(Context context) {
        this.context = context;
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // Only the two alarm keys reschedule; other preference changes are ignored.
        if ("PREF_KEY_IS_ALARM".equals(key) || "PREF_KEY_TIME_VALUE_ALARM".equals(key)) {
            schedule(this.context);
        }
    }

    /** Schedules the stored alarm when it is on and has a time; otherwise cancels it. */
    public static void schedule(Context context) {
        // -1 means no time was saved; a saved time is epoch milliseconds, as RTC_WAKEUP expects.
        long alarmTime = PreferenceUtils.getLong(context, "PREF_KEY_TIME_VALUE_ALARM", -1L);
        if (!PreferenceUtils.getBoolean(context, "PREF_KEY_IS_ALARM", false) || alarmTime == -1L) {
            cancel(context);
            return;
        }
        AlarmManager manager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        if (AlarmCompat.canScheduleExactAlarms(manager)) {
            // RTC_WAKEUP wakes the device at that time, and AllowWhileIdle lets the alarm fire in
            // Doze.
            manager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, alarmTime, AlarmIntents.createPendingIntent(context));
        } else {
            // Without the exact-alarm grant an exact alarm would throw, so an inexact one is set.
            manager.setAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, alarmTime, AlarmIntents.createPendingIntent(context));
        }
    }

    /**
     * An equal PendingIntent matches the scheduled one; with no alarm set this does nothing.
     */
    public static void cancel(Context context) {
        AlarmManager manager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        manager.cancel(AlarmIntents.createPendingIntent(context));
    }
}

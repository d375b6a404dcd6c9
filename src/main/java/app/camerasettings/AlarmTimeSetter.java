/*
 * Two-argument callback that takes an hour and a minute, applies them to the settings activity's
 * alarm calendar, and saves the resulting instant. Both arguments must be Numbers, read with
 * intValue. After the hour and minute are set, the calendar is compared with the current time and
 * moved one day forward if it lies in the past. The shown date-time text is refreshed before the
 * milliseconds are written under the alarm-time preference key.
 */
package app.camerasettings;

import com.miravex.backgroundrecorderv2.camerasetting.ActivityCameraSetting;

import kotlin.jvm.functions.Function2;

import java.util.Calendar;

import app.support.PreferenceUtils;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class AlarmTimeSetter extends Lambda implements Function2 {
    public final ActivityCameraSetting activity;

    public AlarmTimeSetter(ActivityCameraSetting activityCameraSetting) {
        super(2);
        this.activity = activityCameraSetting;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int hour = ((Number) obj).intValue();
        int minute = ((Number) obj2).intValue();
        // Taken as "now" before any field changes; it is used only for the past-time test below.
        Calendar calendar = Calendar.getInstance();
        ActivityCameraSetting activityCameraSetting = this.activity;
        Calendar calendar2 = activityCameraSetting.alarmCalendar;
        if (calendar2 != null) {
            calendar2.set(Calendar.HOUR_OF_DAY, hour);
        }
        Calendar calendar3 = activityCameraSetting.alarmCalendar;
        if (calendar3 != null) {
            calendar3.set(Calendar.MINUTE, minute);
        }
        // A time already passed today moves the alarm to tomorrow.
        Calendar calendar4 = activityCameraSetting.alarmCalendar;
        // E.g. at 18:30 a pick of 07:15 is earlier than now, so the date advances to the next day
        // at 07:15; a pick of 19:00 stays on today.
        if (calendar4 != null && calendar4.getTimeInMillis() < calendar.getTimeInMillis()) {
            Calendar calendar5 = activityCameraSetting.alarmCalendar;
            Intrinsics.checkNotNull(calendar5);
            calendar5.add(Calendar.DAY_OF_MONTH, 1);
        }
        activityCameraSetting.setDateTimeText(activityCameraSetting.getAlarmTime());
        Calendar calendar6 = activityCameraSetting.alarmCalendar;
        // Unlike the guarded sets above, this step assumes alarmCalendar is non-null; Intrinsics
        // throws if it is not.
        Intrinsics.checkNotNull(calendar6);
        PreferenceUtils.putLong(activityCameraSetting, "PREF_KEY_TIME_VALUE_ALARM", calendar6.getTimeInMillis());
        return Unit.INSTANCE;
    }
}

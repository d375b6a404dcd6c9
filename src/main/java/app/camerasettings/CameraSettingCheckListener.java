/*
 * Check-change listener for two switches on the camera settings screen, selected by an int kind.
 * Kind 0 copies the checked state into the vibrate preference. Any other kind handles the alarm
 * switch. Turning it on does not enable the alarm directly: it opens a confirmation dialog that
 * shows the chosen time and date, with AlarmDisableAction callbacks that enable the alarm or roll
 * it back. Turning it off clears the stored time, sets the alarm flag false and cancels the alarm
 * through AlarmScheduler.
 */
package app.camerasettings;

import alarms.AlarmScheduler;

import android.content.Context;
import android.widget.CompoundButton;

import com.miravex.backgroundrecorderv2.R;
import com.miravex.backgroundrecorderv2.camerasetting.ActivityCameraSetting;

import dialogs.MessageDialog;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import app.support.PreferenceUtils;

import kotlin.jvm.internal.Intrinsics;

public final class CameraSettingCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final ActivityCameraSetting activity;
    /**
     * 0 means the vibrate switch; any other value means the alarm switch.
     */
    public final int kind;

    public CameraSettingCheckListener(ActivityCameraSetting activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        ActivityCameraSetting activityCameraSetting = this.activity;
        switch (this.kind) {
            case 0:
                int vibrateDefault = ActivityCameraSetting.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(activityCameraSetting, "this$0");
                PreferenceUtils.putBoolean(activityCameraSetting, "PREF_TYPE_VIBRATE", isChecked);
                return;
            default:
                int alarmDefault = ActivityCameraSetting.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(activityCameraSetting, "this$0");
                if (isChecked) {
                    MessageDialog dialogHelper = new MessageDialog(activityCameraSetting);
                    // Cancel runs mode 0 of AlarmDisableAction, which stores -1 as the time,
                    // unchecks the switch and sets the flag false, so the check that opened the
                    // dialog is undone.
                    dialogHelper.setCancelAction(new AlarmDisableAction(activityCameraSetting, 0));
                    StringBuilder sb = new StringBuilder();
                    sb.append(activityCameraSetting.getString(R.string.tv_hen_gio));
                    sb.append(" \n ");
                    Date alarmTime = activityCameraSetting.getAlarmTime();
                    // Time part as 24-hour HH:mm in the default locale, e.g. 07:05; an absent
                    // alarm time gives an empty string.
                    String format = alarmTime != null ? new SimpleDateFormat("HH:mm", Locale.getDefault()).format(alarmTime) : "";
                    Intrinsics.checkNotNullExpressionValue(format, "{\n            SimpleDate…)).format(date)\n        }");
                    sb.append(format);
                    sb.append(" --- ");
                    Date alarmTime2 = activityCameraSetting.getAlarmTime();
                    // Date part uses DateFormat style 1, the long style, e.g. a spelled-out month
                    // in English locales; empty when no alarm time is set.
                    String format2 = alarmTime2 != null ? DateFormat.getDateInstance(1, Locale.getDefault()).format(alarmTime2) : "";
                    Intrinsics.checkNotNullExpressionValue(format2, "{\n            DateFormat…  .format(date)\n        }");
                    sb.append(format2);
                    // Confirm runs mode 1, which sets the flag true and stores the alarm time. The
                    // message reads: label, newline, time, " --- ", date.
                    dialogHelper.showConfirm("", sb.toString(), new AlarmDisableAction(activityCameraSetting, 1));
                    return;
                }
                // Turning the switch off needs no dialog: the time becomes -1, the flag becomes
                // false, and the scheduled alarm is cancelled.
                PreferenceUtils.putLong(activityCameraSetting, "PREF_KEY_TIME_VALUE_ALARM", -1L);
                Context applicationContext = activityCameraSetting.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(applicationContext, "applicationContext");
                PreferenceUtils.putBoolean(applicationContext, "PREF_KEY_IS_ALARM", false);
                AlarmScheduler.cancel(activityCameraSetting);
                return;
        }
    }
}

/*
 * Zero-argument callback that switches the alarm preferences of the camera settings screen in one
 * of two modes, chosen by an int at construction. Mode 0 stores -1 as the alarm time, unchecks the
 * alarm switch if the activity has one, and sets the alarm flag false. Any other mode sets the
 * flag true and stores the activity's current alarm time in milliseconds. Both paths return
 * Kotlin's Unit, so the class fits a Function0 slot such as a dialog action.
 */
package app.camerasettings;

import android.content.Context;

import androidx.appcompat.widget.SwitchCompat;

import com.miravex.backgroundrecorderv2.camerasetting.ActivityCameraSetting;

import kotlin.jvm.functions.Function0;

import app.support.PreferenceUtils;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class AlarmDisableAction extends Lambda implements Function0 {
    public final ActivityCameraSetting activity;
    /**
     * Selects the branch in invoke: 0 turns the alarm off, any other value turns it on.
     */
    public final int kind;

    public AlarmDisableAction(ActivityCameraSetting activity, int kind) {
        super(0);
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ActivityCameraSetting activityCameraSetting = this.activity;
                PreferenceUtils.putLong(activityCameraSetting, "PREF_KEY_TIME_VALUE_ALARM", -1L);
                // The switch is unchecked only after the -1 time is saved, so the stored value and
                // the view agree.
                SwitchCompat switchCompat = activityCameraSetting.alarmSwitch;
                if (switchCompat != null) {
                    switchCompat.setChecked(false);
                }
                Context applicationContext = activityCameraSetting.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(applicationContext, "applicationContext");
                PreferenceUtils.putBoolean(applicationContext, "PREF_KEY_IS_ALARM", false);
                return Unit.INSTANCE;
            default:
                Context applicationContext2 = this.activity.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(applicationContext2, "applicationContext");
                PreferenceUtils.putBoolean(applicationContext2, "PREF_KEY_IS_ALARM", true);
                // getAlarmTime() is dereferenced here without a check, so it must return a date
                // when this branch runs.
                PreferenceUtils.putLong(this.activity, "PREF_KEY_TIME_VALUE_ALARM", this.activity.getAlarmTime().getTime());
                return Unit.INSTANCE;
        }
    }
}

package com.miravex.backgroundrecorderv2.camerasetting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.TimePicker;

import androidx.appcompat.app.AlertDialog;

import com.miravex.backgroundrecorderv2.R;
import com.miravex.backgroundrecorderv2.service.v2.CameraServiceV2;

import java.util.Calendar;

import app.support.PreferenceUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;

/** The settings side of the scheduled recording: the alarm's date, time and switch. */
@RunWith(RobolectricTestRunner.class)
public class AlarmSettingsTest {
    /**
     * TIME holds the trigger time in epoch milliseconds, and -1 stands for no alarm. ON holds the
     * switch state.
     */
    private static final String TIME = "PREF_KEY_TIME_VALUE_ALARM";
    private static final String ON = "PREF_KEY_IS_ALARM";
    private final Application app = RuntimeEnvironment.getApplication();
    private final ShadowAlarmManager alarms = shadowOf(app.getSystemService(AlarmManager.class));

    /**
     * Idling after setup lets work posted while the screen was built finish before the test reads
     * it.
     */
    private static ActivityCameraSetting open() {
        ActivityCameraSetting settings = Robolectric.buildActivity(ActivityCameraSetting.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return settings;
    }

    /**
     * Only sets the time: second_row opens the time dialog, and btOk confirms it. The date is left
     * as the screen has it.
     */
    private static void pickTime(ActivityCameraSetting settings, int hour, int minute) {
        settings.findViewById(R.id.second_row).performClick();
        Dialog timeDialog = ShadowDialog.getLatestDialog();
        TimePicker picker = timeDialog.findViewById(R.id.timePicker);
        picker.setHour(hour);
        picker.setMinute(minute);
        timeDialog.findViewById(R.id.btOk).performClick();
    }

    /**
     * Presses the positive button of the latest dialog. The cast fails if that dialog is not an
     * AlertDialog.
     */
    private static void confirmLatestDialog() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void pickedDateAndTimeAreStoredAndScheduledWhenSwitchedOn() {
        Robolectric.buildService(CameraServiceV2.class).create();
        ActivityCameraSetting settings = open();
        Calendar day = Calendar.getInstance();
        // Two days ahead keeps the picked date in the future. The check below compares day of year
        // only, not the year.
        day.add(Calendar.DAY_OF_MONTH, 2);

        settings.findViewById(R.id.first_row).performClick();
        DatePickerDialog datePicker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        datePicker.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        datePicker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        pickTime(settings, 7, 30);

        Calendar stored = Calendar.getInstance();
        stored.setTimeInMillis(PreferenceUtils.getLong(app, TIME, -1L));
        assertEquals(day.get(Calendar.DAY_OF_YEAR), stored.get(Calendar.DAY_OF_YEAR));
        assertEquals(7, stored.get(Calendar.HOUR_OF_DAY));
        assertEquals(30, stored.get(Calendar.MINUTE));
        assertEquals("07:30", settings.timeText.getText().toString());

        // Switching on asks for confirmation; confirming turns the alarm on at that time.
        settings.alarmSwitch.setChecked(true);
        confirmLatestDialog();
        assertTrue(PreferenceUtils.getBoolean(app, ON, false));
        // The trigger is exactly the stored millis, so scheduling uses the stored value unchanged.
        assertEquals(stored.getTimeInMillis(), alarms.peekNextScheduledAlarm().getTriggerAtMs());

        // Off and on again keeps the shown time (the confirmation stores it).
        settings.alarmSwitch.setChecked(false);
        settings.alarmSwitch.setChecked(true);
        confirmLatestDialog();
        assertEquals(stored.getTimeInMillis(), PreferenceUtils.getLong(app, TIME, -1L));
        assertEquals(stored.getTimeInMillis(), alarms.peekNextScheduledAlarm().getTriggerAtMs());
    }

    @Test
    public void switchingTheAlarmOffCancelsIt() {
        Calendar later = Calendar.getInstance();
        later.add(Calendar.HOUR_OF_DAY, 3);
        // Stored before the service is created, so the alarm checked below is one scheduled at
        // creation from these values.
        PreferenceUtils.putLong(app, TIME, later.getTimeInMillis());
        PreferenceUtils.putBoolean(app, ON, true);
        Robolectric.buildService(CameraServiceV2.class).create();
        assertEquals(later.getTimeInMillis(), alarms.peekNextScheduledAlarm().getTriggerAtMs());

        ActivityCameraSetting settings = open();
        assertTrue(settings.alarmSwitch.isChecked());
        settings.alarmSwitch.setChecked(false);
        assertNull(alarms.peekNextScheduledAlarm());
        // The default is true here and 0L below, so the assertions pass only if false and -1 were
        // written.
        assertFalse(PreferenceUtils.getBoolean(app, ON, true));
        assertEquals(-1L, PreferenceUtils.getLong(app, TIME, 0L));
    }

    @Test
    public void editingTheTimeKeepsTheStoredDayAndAPastTimeRollsToTheNextDay() {
        Calendar stored = Calendar.getInstance();
        stored.add(Calendar.DAY_OF_MONTH, 3);
        // Minutes and seconds stay those of now. Only the hour and the day are set, so the pick of
        // 11:15 must keep that day.
        stored.set(Calendar.HOUR_OF_DAY, 10);
        PreferenceUtils.putLong(app, TIME, stored.getTimeInMillis());
        pickTime(open(), 11, 15);
        Calendar result = Calendar.getInstance();
        result.setTimeInMillis(PreferenceUtils.getLong(app, TIME, -1L));
        assertEquals(stored.get(Calendar.DAY_OF_YEAR), result.get(Calendar.DAY_OF_YEAR));
        assertEquals(11, result.get(Calendar.HOUR_OF_DAY));
        assertEquals(15, result.get(Calendar.MINUTE));

        // Without a stored alarm the dialog starts five minutes ahead; a time already passed moves a day on.
        PreferenceUtils.putLong(app, TIME, -1L);
        Calendar now = Calendar.getInstance();
        Calendar past = (Calendar) now.clone();
        // One minute back, for example picking 13:59 at 14:00, stores 13:59 tomorrow: after now
        // and at most INTERVAL_DAY (86,400,000 ms) ahead.
        past.add(Calendar.MINUTE, -1);
        pickTime(open(), past.get(Calendar.HOUR_OF_DAY), past.get(Calendar.MINUTE));
        long at = PreferenceUtils.getLong(app, TIME, -1L);
        assertTrue(at > now.getTimeInMillis());
        assertTrue(at <= now.getTimeInMillis() + AlarmManager.INTERVAL_DAY);
        result.setTimeInMillis(at);
        assertEquals(past.get(Calendar.HOUR_OF_DAY), result.get(Calendar.HOUR_OF_DAY));
        assertEquals(past.get(Calendar.MINUTE), result.get(Calendar.MINUTE));
    }
}

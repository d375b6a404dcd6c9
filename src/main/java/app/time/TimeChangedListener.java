package app.time;

import android.view.View;
import android.widget.TextView;
import android.widget.TimePicker;

import com.miravex.backgroundrecorderv2.R;

import java.util.Calendar;

/**
 * Keeps the alarm time dialog's hour and minute, and shows its warning while the picked time on the
 * alarm's day has already passed (AlarmTimeSetter then moves it to the next day).
 */
public final class TimeChangedListener implements TimePicker.OnTimeChangedListener {
    public final AlarmTimeState state;
    public final Calendar reference;

    public TimeChangedListener(AlarmTimeState state, Calendar reference) {
        this.state = state;
        this.reference = reference;
    }

    @Override
    public void onTimeChanged(TimePicker view, int hourOfDay, int minute) {
        state.hour = hourOfDay;
        state.minute = minute;
        // Cloned, so the reference day and its seconds stay unchanged between calls.
        Calendar picked = (Calendar) reference.clone();
        picked.set(Calendar.HOUR_OF_DAY, hourOfDay);
        picked.set(Calendar.MINUTE, minute);
        TextView warning = state.dialog == null ? null : state.dialog.findViewById(R.id.tvWarning);
        if (warning != null) {
            // For example, a picked 08:00 on today's reference date at 09:00 shows the warning.
            warning.setVisibility(picked.before(Calendar.getInstance()) ? View.VISIBLE : View.GONE);
        }
    }
}

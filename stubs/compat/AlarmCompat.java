// Stand-in for androidx.core AlarmManagerCompat.canScheduleExactAlarms (core 1.8+, which Debian's aapt cannot take); hands on to AlarmManager.
package compat;

import android.app.AlarmManager;
import android.os.Build;

public final class AlarmCompat {
    private AlarmCompat() {
    }

    public static boolean canScheduleExactAlarms(AlarmManager alarmManager) {
        return Build.VERSION.SDK_INT < 31 || alarmManager.canScheduleExactAlarms();
    }
}

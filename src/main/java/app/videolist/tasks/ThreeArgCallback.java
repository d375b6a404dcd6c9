/*
 * Three-argument callback whose meaning depends on kind. Kind 0 takes two strings and a flag,
 * shows the progress bar and opens the player on ActivityVideoList, and also redraws the adapter
 * when the flag is true. Any other kind takes year, month and day and writes them into
 * ActivityCameraSetting's alarm calendar. It then updates the shown time and stores that time in
 * milliseconds.
 */
package app.videolist.tasks;

import android.view.View;

import com.miravex.backgroundrecorderv2.camerasetting.ActivityCameraSetting;
import com.miravex.backgroundrecorderv2.videolist.ActivityVideoList;

import java.util.Calendar;

import app.ui.BaseActivity;
import kotlin.jvm.functions.Function3;
import app.support.PreferenceUtils;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ThreeArgCallback extends Lambda implements Function3 {
    public final BaseActivity target;
    public final int kind;

    public ThreeArgCallback(BaseActivity baseActivity, int i) {
        super(3);
        this.kind = i;
        this.target = baseActivity;
    }

    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                String str = (String) obj;
                String str2 = (String) obj2;
                boolean z5 = ((Boolean) obj3).booleanValue();
                ActivityVideoList act = (ActivityVideoList) this.target;
                if (act.progressBar != null) act.progressBar.setVisibility(View.VISIBLE);
                if (z5) {
                    // openPlayer runs in both branches; only the adapter redraw depends on the
                    // flag.
                    ActivityVideoList.openPlayer(act, str, str2);
                    VideoListAdapter adapter = act.videoAdapter;
                    if (adapter != null) adapter.notifyChanged();
                    break;
                } else {
                    ActivityVideoList.openPlayer(act, str, str2);
                    break;
                }
            default:
                int intValue = ((Number) obj).intValue();
                int intValue2 = ((Number) obj2).intValue();
                int intValue3 = ((Number) obj3).intValue();
                ActivityCameraSetting act2 = (ActivityCameraSetting) this.target;
                Calendar calendar = act2.alarmCalendar;
                if (calendar != null) {
                    // Calendar.set(year, month, day) keeps the time of day and uses a zero-based
                    // month, so 0 means January.
                    calendar.set(intValue, intValue2, intValue3);
                }
                act2.setDateTimeText(act2.getAlarmTime());
                Calendar calendar2 = act2.alarmCalendar;
                // A null calendar, skipped by the set above, throws here after the text has
                // already been updated and before anything is saved.
                Intrinsics.checkNotNull(calendar2);
                PreferenceUtils.saveLong(act2, "PREF_KEY_TIME_VALUE_ALARM", calendar2.getTimeInMillis());
                break;
        }
        return Unit.INSTANCE;
    }
}

/*
 * Progress callback that turns a processed amount into a whole percentage of totalSize and shows
 * it on the activity's progress bar and progress text.
 */
package app.videolist.tasks;

import android.widget.ProgressBar;
import android.widget.TextView;

import com.miravex.backgroundrecorderv2.videolist.ActivityVideoList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import runnables.SetProgressRunnable;
import kotlin.jvm.internal.Lambda;
import views.ProgressPanel;

public final class ProgressUpdateLambda extends Lambda implements Function1 {
    public final long totalSize;
    public final ActivityVideoList activity;

    public ProgressUpdateLambda(long j, ActivityVideoList activityVideoList) {
        super(1);
        this.totalSize = j;
        this.activity = activityVideoList;
    }

    @Override // functions.OnStartAndStopListener
    public final Object invoke(Object obj) {
        long longValue = ((Number) obj).longValue();
        // Percentage of the total that has been processed
        int i = (int) ((longValue * 100) / this.totalSize);
        ProgressPanel panel = this.activity.helper;
        // With no panel, the value is computed and then dropped.
        if (panel != null) {
            ((ProgressBar) panel.progressBar).setProgress(i);
            SetProgressRunnable progressRunnable = new SetProgressRunnable(i, 1, panel);
            ((TextView) panel.progressText).post(progressRunnable);
        }
        return Unit.INSTANCE;
    }
}

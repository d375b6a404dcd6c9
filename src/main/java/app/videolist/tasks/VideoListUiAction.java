/*
 * Zero-argument UI step for ActivityVideoList, with the step chosen by kind. Kind 0 shows the
 * progress bar and launches VideoListRefresh in the activity's lifecycle scope on the main
 * dispatcher. Kind 3 posts VideoListRunnable kind 0 to the main looper after one second. Kinds 2,
 * 4 and 5 only hide the progress bar. Kinds 1 and 6, and every other value, redraw the adapter and
 * then hide the bar.
 */
package app.videolist.tasks;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import com.miravex.backgroundrecorderv2.videolist.ActivityVideoList;

import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.Dispatchers;
import kotlin.jvm.internal.Lambda;

public final class VideoListUiAction extends Lambda implements Function0 {
    public final ActivityVideoList activity;
    public final int kind;

    public VideoListUiAction(ActivityVideoList activityVideoList, int i) {
        super(0);
        this.kind = i;
        this.activity = activityVideoList;
    }

    @Override // functions.CancelCallback
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                View view = this.activity.progressBar;
                if (view != null) {
                    view.setVisibility(View.VISIBLE);
                }
                // Without an adapter no refresh is launched, and the bar stays visible until
                // another step hides it.
                if (this.activity.videoAdapter != null) {
                    ActivityVideoList activityVideoList = this.activity;
                    LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(activityVideoList);
                    // The lifecycle scope cancels the refresh if the activity is destroyed first.
                    BuildersKt.launch(scope, Dispatchers.getMain(), CoroutineStart.DEFAULT, (scope2, continuation) -> VideoListRefreshKt.VideoListRefresh(activityVideoList, continuation));
                }
                return Unit.INSTANCE;
            case 1:
                VideoListAdapter adapter = this.activity.videoAdapter;
                if (adapter != null) {
                    adapter.notifyChanged();
                }
                View view2 = this.activity.progressBar;
                if (view2 != null) {
                    view2.setVisibility(View.GONE);
                }
                return Unit.INSTANCE;
            case 2:
                View view3 = this.activity.progressBar;
                if (view3 != null) {
                    view3.setVisibility(View.GONE);
                }
                return Unit.INSTANCE;
            case 3:
                int i = ActivityVideoList.defaultValue;
                this.activity.getClass();
                // The delay is 1000 ms on a Handler bound to the main looper, so the runnable runs
                // on the main thread whichever thread calls this.
                new Handler(Looper.getMainLooper()).postDelayed(new VideoListRunnable(this.activity, 0), 1000L);
                return Unit.INSTANCE;
            case 4:
                View view4 = this.activity.progressBar;
                if (view4 != null) {
                    view4.setVisibility(View.GONE);
                }
                return Unit.INSTANCE;
            case 5:
                View view5 = this.activity.progressBar;
                if (view5 != null) {
                    view5.setVisibility(View.GONE);
                }
                return Unit.INSTANCE;
            case 6:
                VideoListAdapter adapter2 = this.activity.videoAdapter;
                if (adapter2 != null) {
                    adapter2.notifyChanged();
                }
                View view6 = this.activity.progressBar;
                if (view6 != null) {
                    view6.setVisibility(View.GONE);
                }
                return Unit.INSTANCE;
            // Kind 7, which VideoListResultCallback passes for its action 2, lands here along with
            // any other unlisted value.
            default:
                VideoListAdapter adapter3 = this.activity.videoAdapter;
                if (adapter3 != null) {
                    adapter3.notifyChanged();
                }
                View view7 = this.activity.progressBar;
                if (view7 != null) {
                    view7.setVisibility(View.GONE);
                }
                return Unit.INSTANCE;
        }
    }
}

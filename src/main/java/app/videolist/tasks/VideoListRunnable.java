/*
 * Runnable that performs one of three jobs on ActivityVideoList, picked by kind. Kind 0 scrolls
 * the list to the top and hides the progress bar. Kind 1 restores the saved list root into
 * rootMode and the type spinner, then loads the videos. Kind 2 and every higher value reset the
 * spinner to index 1.
 */
package app.videolist.tasks;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.AdapterView;

import androidx.recyclerview.widget.RecyclerView;

import com.miravex.backgroundrecorderv2.videolist.ActivityVideoList;
import kotlin.jvm.internal.Intrinsics;

public final class VideoListRunnable implements Runnable {
    public final int kind;
    public final ActivityVideoList activity;

    public VideoListRunnable(ActivityVideoList activityVideoList, int i) {
        this.kind = i;
        this.activity = activityVideoList;
    }

    @Override
    public final void run() {
        ActivityVideoList activityVideoList = this.activity;
        switch (this.kind) {
            case 0:
                int i = ActivityVideoList.defaultValue;
                Intrinsics.checkNotNullParameter(activityVideoList, "this$0");
                RecyclerView recyclerView = activityVideoList.videoRecycler;
                // A null recycler or progress bar is skipped without error.
                if (recyclerView != null) {
                    recyclerView.scrollToPosition(0);
                }
                View view = activityVideoList.progressBar;
                if (view != null) {
                    view.setVisibility(View.GONE);
                    return;
                }
                return;
            case 1:
                int i1 = ActivityVideoList.defaultValue;
                Intrinsics.checkNotNullParameter(activityVideoList, "this$0");
                // The outer catch swallows every exception, including the uninitialized-spinner
                // throw below, so a failure skips loadVideos without notice.
                try {
                    Context applicationContext = activityVideoList.getApplicationContext();
                    Intrinsics.checkNotNullExpressionValue(applicationContext, "applicationContext");
                    // Stays 1 when the preference can't be read or is missing.
                    int rootIndex = 1;
                    try {
                        SharedPreferences sharedPreferences = applicationContext.getSharedPreferences(applicationContext.getPackageName()
                                + "Pref", Context.MODE_PRIVATE);
                        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "context.getSharedPrefere\u2026ey, Context.MODE_PRIVATE)");
                        rootIndex = sharedPreferences.getInt("PREF_KEY_lIST_VIDEO_ROOT", 1);
                    } catch (Exception e) {}
                    // rootMode takes the stored value even when it is outside 0 to 3; only the
                    // spinner falls back to 1. For example, a stored 7 gives rootMode 7 with the
                    // spinner on index 1.
                    activityVideoList.rootMode = rootIndex;
                    if (rootIndex >= 0 && rootIndex < 4) {
                        AdapterView rootSpinner = activityVideoList.typeSpinner;
                        if (rootSpinner == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("spTypeFrom");
                            throw null;
                        }
                        rootSpinner.setSelection(rootIndex);
                    } else {
                        AdapterView rootSpinner = activityVideoList.typeSpinner;
                        if (rootSpinner == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("spTypeFrom");
                            throw null;
                        }
                        rootSpinner.setSelection(1);
                    }
                    // Called only after the spinner is set, with VideoListUiAction kind 3 passed
                    // in.
                    activityVideoList.loadVideos(new VideoListUiAction(activityVideoList, 3));
                } catch (Exception e) {}
                return;
            case 2:
                // Not wrapped in a try, so an unset typeSpinner throws to whatever runs this
                // runnable.
                AdapterView spinner = activityVideoList.typeSpinner;
                if (spinner != null) {
                    spinner.setSelection(1);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("spTypeFrom");
                    throw null;
                }
            default:
                AdapterView spinner2 = activityVideoList.typeSpinner;
                if (spinner2 != null) {
                    spinner2.setSelection(1);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("spTypeFrom");
                    throw null;
                }
        }
    }
}

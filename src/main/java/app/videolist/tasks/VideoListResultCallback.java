/*
 * Activity result handler for ActivityVideoList, with one instance per action code. Action 0
 * rereads the root preference after a successful result, syncs the type spinner and reloads the
 * videos. Action 1 launches a sync refresh for the pending delete item, and action 2 clears the
 * delete state and reloads. Any other action clears the delete state and all selections, whatever
 * the result code. Each action reads or changes fields on the same activity that the list jobs and
 * listeners also use.
 */
package app.videolist.tasks;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.AdapterView;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import com.miravex.backgroundrecorderv2.videolist.ActivityVideoList;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlin.jvm.internal.Intrinsics;

public final class VideoListResultCallback implements androidx.activity.result.ActivityResultCallback {
    public final ActivityVideoList activity;
    public final int action;

    public VideoListResultCallback(ActivityVideoList activityVideoList, int i) {
        this.action = i;
        this.activity = activityVideoList;
    }

    @Override // androidx.activity.result.b_2
    public final void onActivityResult(Object obj) {
        ActivityVideoList activityVideoList = this.activity;
        int i = this.action;
        androidx.activity.result.ActivityResult result = (androidx.activity.result.ActivityResult) obj;
        // Default root, used when the preference cannot be read.
        int i2 = 1;
        switch (i) {
            case 0:
                int i3 = ActivityVideoList.defaultValue;
                Intrinsics.checkNotNullParameter(activityVideoList, "this$0");
                if (result.getResultCode() == Activity.RESULT_OK) {
                    View view = activityVideoList.progressBar;
                    if (view != null) {
                        view.setVisibility(View.VISIBLE);
                    }
                    try {
                        Context applicationContext = activityVideoList.getApplicationContext();
                        Intrinsics.checkNotNullExpressionValue(applicationContext, "applicationContext");
                        try {
                            // The preference file is named after the package plus "Pref". A
                            // missing key gives 1, and any exception while reading leaves 1 in
                            // place.
                            SharedPreferences sharedPreferences = applicationContext.getSharedPreferences(applicationContext.getPackageName() + "Pref", Context.MODE_PRIVATE);
                            Intrinsics.checkNotNullExpressionValue(sharedPreferences, "context.getSharedPrefere\u2026ey, Context.MODE_PRIVATE)");
                            i2 = sharedPreferences.getInt("PREF_KEY_lIST_VIDEO_ROOT", 1);
                        } catch (Exception unused) {
                        }
                        activityVideoList.rootMode = i2;
                        // Example: a stored 2 selects spinner position 2. A stored 5 keeps
                        // rootMode at 5 but selects position 1, as does any negative value.
                        if (i2 >= 0 && i2 < 4) {
                            AdapterView adapterView = activityVideoList.typeSpinner;
                            if (adapterView == null) {
                                // A missing spinner raises the Kotlin uninitialized-property error
                                // named "spTypeFrom". The outer catch swallows it, so loading is
                                // skipped and the progress bar is still hidden.
                                Intrinsics.throwUninitializedPropertyAccessException("spTypeFrom");
                                throw null;
                            }
                            adapterView.setSelection(i2);
                        } else {
                            AdapterView adapterView2 = activityVideoList.typeSpinner;
                            if (adapterView2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("spTypeFrom");
                                throw null;
                            }
                            adapterView2.setSelection(1);
                        }
                        // VideoListUiAction kind 2 hides the progress bar when it is invoked.
                        activityVideoList.loadVideos(new VideoListUiAction(activityVideoList, 2));
                    } catch (Exception unused2) {
                    }
                    // The bar is also hidden here as soon as loadVideos returns or fails,
                    // independent of when kind 2 runs.
                    View view2 = activityVideoList.progressBar;
                    if (view2 != null) {
                        view2.setVisibility(View.GONE);
                        return;
                    }
                    return;
                }
                return;
            case 1:
                int i4 = ActivityVideoList.defaultValue;
                Intrinsics.checkNotNullParameter(activityVideoList, "this$0");
                // Nothing happens on cancel or when no item is waiting to be deleted.
                if (result.getResultCode() == Activity.RESULT_OK && activityVideoList.pendingDeleteItem != null) {
                    LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(activityVideoList);
                    // The item is read before the launch, so the coroutine works on this value
                    // even if the field changes before it runs.
                    app.model.VideoFile pendingItem = activityVideoList.pendingDeleteItem;
                    BuildersKt.launch(scope, Dispatchers.getMain(), CoroutineStart.DEFAULT, (scope2, continuation) -> VideoListSyncRefreshKt.VideoListSyncRefresh(activityVideoList, pendingItem, continuation));
                    return;
                }
                return;
            case 2:
                int i5 = ActivityVideoList.defaultValue;
                Intrinsics.checkNotNullParameter(activityVideoList, "this$0");
                if (result.getResultCode() == Activity.RESULT_OK) {
                    // VideoListUiAction kind 7 falls to its default branch, which redraws the
                    // adapter and hides the progress bar.
                    activityVideoList.resetDeleteState();
                    activityVideoList.loadVideos(new VideoListUiAction(activityVideoList, 7));
                    return;
                }
                return;
            default:
                int i6 = ActivityVideoList.defaultValue;
                Intrinsics.checkNotNullParameter(activityVideoList, "this$0");
                // Runs for every result code, including cancel, so every item is deselected and
                // the list is redrawn.
                activityVideoList.resetDeleteState();
                VideoListAdapter adapter = activityVideoList.videoAdapter;
                if (adapter != null) {
                    adapter.selectAll(false);
                }
                VideoListAdapter listAdapter = activityVideoList.videoAdapter;
                if (listAdapter != null) {
                    listAdapter.notifyChanged();
                    return;
                }
                return;
        }
    }
}

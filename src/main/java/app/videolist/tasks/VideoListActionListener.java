/*
 * Click handler for the video list screen's actions, with kind choosing one of four behaviours on
 * the shared ActivityVideoList: leave selection, confirm deletion of the selected files, toggle
 * select-all, or export the selection. Each branch reads the selection from the VideoFile.selected
 * flags in the adapter's current list rather than keeping its own copy. Export takes one of two
 * routes depending on the activity's rootMode. Content URIs go to a system share chooser, while
 * plain files go to a coroutine that drives a progress dialog.
 */
package app.videolist.tasks;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import com.miravex.backgroundrecorderv2.R;
import com.miravex.backgroundrecorderv2.videolist.ActivityVideoList;

import dialogs.MessageDialog;
import kotlinx.coroutines.BuildersKt;
import app.model.VideoFile;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class VideoListActionListener implements View.OnClickListener {
    /**
     * 0 cancels selection, 1 asks to delete, 2 toggles select-all, and every other value exports.
     */
    public final int kind;
    public final ActivityVideoList activity;

    public VideoListActionListener(ActivityVideoList activityVideoList, int i) {
        this.kind = i;
        this.activity = activityVideoList;
    }

    @Override
    public final void onClick(View view) {
        // Stays null when the activity has no adapter yet; the counting loops are then skipped.
        List list = null;
        ActivityVideoList activityVideoList = this.activity;
        switch (this.kind) {
            case 0:
                int i = ActivityVideoList.defaultValue;
                Intrinsics.checkNotNullParameter(activityVideoList, "this$0");
                // Activity state is reset first, then every item is deselected; selectAll already
                // redraws the rows.
                activityVideoList.resetDeleteState();
                VideoListAdapter videoListAdapter = activityVideoList.videoAdapter;
                if (videoListAdapter != null) {
                    videoListAdapter.selectAll(false);
                }
                VideoListAdapter adapter = activityVideoList.videoAdapter;
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                    return;
                }
                return;
            case 1:
                int i2 = ActivityVideoList.defaultValue;
                Intrinsics.checkNotNullParameter(activityVideoList, "this$0");
                MessageDialog confirmDialog = new MessageDialog(activityVideoList);
                confirmDialog.setCancelAction(null);
                VideoListAdapter listAdapter = activityVideoList.videoAdapter;
                if (listAdapter != null) {
                    list = listAdapter.getCurrentList();
                }
                // Counts items whose selected flag is set; with no adapter or an empty list the
                // count stays 0 and the dialog still opens.
                int i3 = 0;
                if (list != null) {
                    Iterator it = list.iterator();
                    i3 = 0;
                    while (it.hasNext()) {
                        Object next = it.next();
                        Intrinsics.checkNotNullExpressionValue(next, "listDelete");
                        boolean z = ((VideoFile) next).selected;
                        if (z) {
                            i3++;
                        }
                    }
                }
                String str = "";
                String string = activityVideoList.getString(R.string.delete_confirm);
                // The message is the localized delete_confirm text, a space, the count and "
                // file"; for example, 3 selected items give "<delete_confirm> 3 file". The title
                // passed is empty.
                StringBuilder sb = new StringBuilder(string);
                sb.append(' ');
                sb.append(i3);
                sb.append(" file");
                // VideoListUiAction with kind 0 is handed to the dialog as the action for
                // confirming.
                confirmDialog.showConfirm(str, sb.toString(), new VideoListUiAction(activityVideoList, 0));
                return;
            case 2:
                int i4 = ActivityVideoList.defaultValue;
                Intrinsics.checkNotNullParameter(activityVideoList, "this$0");
                // allSelected holds the state before this tap. When it is false, every item is
                // selected and the label becomes deselect_all; when true, the reverse happens.
                if (!activityVideoList.allSelected) {
                    VideoListAdapter videoListAdapter2 = activityVideoList.videoAdapter;
                    if (videoListAdapter2 != null) {
                        videoListAdapter2.selectAll(true);
                    }
                    TextView textView = activityVideoList.deleteAllText;
                    if (textView != null) {
                        textView.setText(activityVideoList.getString(R.string.deselect_all));
                    } else {
                        // This throw comes after selectAll has already run but before allSelected
                        // is flipped, so the items and the flag then disagree.
                        Intrinsics.throwUninitializedPropertyAccessException("tvTextDeleteAll");
                        throw null;
                    }
                } else {
                    VideoListAdapter videoListAdapter3 = activityVideoList.videoAdapter;
                    if (videoListAdapter3 != null) {
                        videoListAdapter3.selectAll(false);
                    }
                    TextView textView2 = activityVideoList.deleteAllText;
                    if (textView2 != null) {
                        textView2.setText(activityVideoList.getString(R.string.select_all));
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("tvTextDeleteAll");
                        throw null;
                    }
                }
                // Flipped only after the adapter and the label reflect the new state.
                activityVideoList.allSelected = !activityVideoList.allSelected;
                return;
            default:
                int i5 = ActivityVideoList.defaultValue;
                Intrinsics.checkNotNullParameter(activityVideoList, "this$0");
                VideoListAdapter exportAdapter = activityVideoList.videoAdapter;
                if (exportAdapter != null) {
                    list = exportAdapter.getCurrentList();
                }
                // arrayList collects content URIs for rootMode 0 or 1, and arrayList2 collects
                // File objects for other modes; size counts the entries added to either.
                ArrayList arrayList = new ArrayList();
                ArrayList arrayList2 = new ArrayList();
                int size = 0;
                if (list != null) {
                    Iterator it2 = list.iterator();
                    while (it2.hasNext()) {
                        Object next2 = it2.next();
                        Intrinsics.checkNotNullExpressionValue(next2, "listDelete");
                        VideoFile videoFile = (VideoFile) next2;
                        if (videoFile.selected) {
                            // A rootMode outside 0 and 1 exports by file path. A selected item
                            // with a null path, or whose file no longer exists, is skipped and not
                            // counted.
                            if (activityVideoList.rootMode != 0 && activityVideoList.rootMode != 1) {
                                String str2 = videoFile.path;
                                if (str2 != null) {
                                    File file = new File(str2);
                                    if (file.exists()) {
                                        size++;
                                        arrayList2.add(file);
                                    }
                                }
                                // Skips the URI step, so a path-mode item is never also added as a
                                // URI.
                                continue;
                            }
                            // In modes 0 and 1 only the uri is used; an item without one is
                            // skipped.
                            Uri uri = videoFile.uri;
                            if (uri != null) {
                                size++;
                                arrayList.add(uri);
                            }
                        }
                    }
                }
                // size is 0 when nothing is selected or when every selected item was skipped, for
                // example two selected files both deleted from disk. The same nothing_selected
                // toast covers both cases.
                if (size > 0) {
                    if (activityVideoList.rootMode != 0 && activityVideoList.rootMode != 1) {
                        if (arrayList2.size() > 0) {
                            LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(activityVideoList);
                            // ProgressDialogUpdater receives the files and the activity in a
                            // coroutine started on the main dispatcher in the activity's lifecycle
                            // scope, which cancels it when the activity is destroyed.
                            BuildersKt.launch(scope, kotlinx.coroutines.Dispatchers.getMain(), kotlinx.coroutines.CoroutineStart.DEFAULT, (scope2, continuation) -> ProgressDialogUpdaterKt.ProgressDialogUpdater(arrayList2, activityVideoList, continuation));
                            return;
                        }
                        return;
                    } else if (arrayList.size() > 0) {
                        Intent intent = new Intent();
                        intent.setAction("android.intent.action.SEND_MULTIPLE");
                        intent.putParcelableArrayListExtra("android.intent.extra.STREAM", arrayList);
                        intent.setType("video/*");
                        Intent createChooser = Intent.createChooser(intent, "Share video to...");
                        // Launched through the activity's shareLauncher, so any result is
                        // delivered to that launcher's callback.
                        activityVideoList.shareLauncher.launch(createChooser);
                        return;
                    } else {
                        return;
                    }
                }
                Toast.makeText(activityVideoList.getApplicationContext(), activityVideoList.getString(R.string.nothing_selected), Toast.LENGTH_SHORT).show();
                return;
        }
    }
}

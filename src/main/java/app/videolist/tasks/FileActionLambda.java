/*
 * One-argument callback over VideoFile whose behavior is picked by kind. Kind 0 shows the delete
 * overlay while the adapter is in selection mode. Any other kind launches PrepareVideoFileJob on
 * the main dispatcher for a file that exists on disk.
 */
package app.videolist.tasks;

import android.view.View;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import com.miravex.backgroundrecorderv2.videolist.ActivityVideoList;

import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.functions.Function1;
import app.model.VideoFile;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.io.File;

public final class FileActionLambda extends Lambda implements Function1 {
    public final ActivityVideoList activity;
    public final int kind;

    public FileActionLambda(ActivityVideoList activityVideoList, int i) {
        super(1);
        this.kind = i;
        this.activity = activityVideoList;
    }

    @Override // functions.OnStartAndStopListener
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                VideoFile videoFile = (VideoFile) obj;
                Intrinsics.checkNotNullParameter(videoFile, "it");
                VideoListAdapter adapter = this.activity.videoAdapter;
                // Nothing happens without an adapter or outside selection mode. A null overlay
                // raises the Kotlin uninitialized-property error named "parentDelete".
                if (adapter != null && adapter.selectionMode) {
                    View view = this.activity.deleteOverlay;
                    if (view != null) {
                        view.setVisibility(View.VISIBLE);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("parentDelete");
                        throw null;
                    }
                }
                return Unit.INSTANCE;
            default:
                VideoFile videoFile2 = (VideoFile) obj;
                // A null item, a null path and a path whose file is missing are all ignored.
                if ((videoFile2 != null ? videoFile2.path : null) != null) {
                    File file = new File(videoFile2.path);
                    if (file.exists()) {
                        ActivityVideoList activityVideoList = this.activity;
                        LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(activityVideoList);
                        // Runs in the activity's lifecycle scope, so the job is cancelled if the
                        // activity is destroyed first.
                        BuildersKt.launch(scope, kotlinx.coroutines.Dispatchers.getMain(), CoroutineStart.DEFAULT, new PrepareVideoFileJob(activityVideoList, file, null));
                    }
                }
                return Unit.INSTANCE;
        }
    }
}

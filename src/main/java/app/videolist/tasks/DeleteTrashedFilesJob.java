/*
 * Coroutine body that removes every selected entry of the video list adapter. Entries from the SD
 * card are deleted directly on disk. On API level 30 and later, other entries are gathered by
 * content URI and sent as one system trash request through the activity's trashRequestLauncher. On
 * older levels each one is passed to ActivityVideoList.deleteItem. The trash request's outcome is
 * delivered to the callback registered with trashRequestLauncher, not returned here.
 */
package app.videolist.tasks;

import android.app.PendingIntent;
import android.net.Uri;
import android.os.Build;

import com.miravex.backgroundrecorderv2.videolist.ActivityVideoList;

import java.io.File;
import java.util.ArrayList;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import app.player.viewmodel.PlatformHelpers;
import app.model.VideoFile;
import androidx.activity.result.IntentSenderRequest;
import results.ResultUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DeleteTrashedFilesJob extends ContinuationImpl implements Function2<Object, Object, Object> {
    public final ActivityVideoList activity;

    public DeleteTrashedFilesJob(ActivityVideoList activityVideoList, Continuation continuation) {
        super(continuation);
        this.activity = activityVideoList;
    }

    @Override // suspend.ContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        return new DeleteTrashedFilesJob(this.activity, continuation);
    }

    @Override // functions.DateSelectCallback
    public final Object invoke(Object obj, Object obj2) {
        DeleteTrashedFilesJob deleteTrashedFilesJob = (DeleteTrashedFilesJob) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        deleteTrashedFilesJob.invokeSuspend(unit);
        return unit;
    }

    @Override // suspend.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        ResultUtils.throwOnFailure(obj);
        // Holds the URIs for the single trash request built after the loop.
        ArrayList arrayList = new ArrayList();
        ActivityVideoList activityVideoList = this.activity;
        VideoListAdapter adapter = activityVideoList.videoAdapter;
        // Throws NullPointerException if the adapter is not set, before anything is deleted.
        Intrinsics.checkNotNull(adapter);
        // The count is read once, but the adapter is looked up again on each pass.
        int size = adapter.getCurrentList().size();
        for (int i = 0; i < size; i++) {
            VideoListAdapter currentAdapter = this.activity.videoAdapter;
            Intrinsics.checkNotNull(currentAdapter);
            VideoFile videoFile = (VideoFile) currentAdapter.getCurrentList().get(i);
            if (videoFile.selected) {
                // Only an exact "FROM_SDCARD" source takes the direct file path. A null path is
                // skipped, and the result of File.delete is not checked.
                if (Intrinsics.areEqual(videoFile.source, "FROM_SDCARD")) {
                    String str = videoFile.path;
                    if (str != null) {
                        new File(str).delete();
                    }
                } else if (Build.VERSION.SDK_INT >= 30) {
                    // Newer Android versions move media to the trash through a system request
                    Uri uri = videoFile.uri;
                    if (uri != null) {
                        arrayList.add(uri);
                    }
                } else {
                    activityVideoList.deleteItem(videoFile);
                }
            }
        }
        // Example: on API 33 with three selected items, one from the SD card and two with URIs,
        // one file is deleted at once and one request carrying two URIs is launched. If no URI was
        // collected, no request is made.
        if (arrayList.size() > 0 && Build.VERSION.SDK_INT >= 30) {
            PendingIntent trashRequest = PlatformHelpers.createTrashRequest(this.activity.getApplicationContext().getContentResolver(), arrayList);
            // Throws if the helper returned null, so the launcher is never handed an empty
            // request.
            Intrinsics.checkNotNullExpressionValue(trashRequest, "createTrashRequest(appli\u2026tResolver, listUri, true)");
            IntentSenderRequest request = new IntentSenderRequest.Builder(trashRequest.getIntentSender()).build();
            activityVideoList.trashRequestLauncher.launch(request);
        }
        return Unit.INSTANCE;
    }
}

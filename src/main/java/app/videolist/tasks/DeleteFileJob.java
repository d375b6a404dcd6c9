package app.videolist.tasks;

import com.miravex.backgroundrecorderv2.videolist.ActivityVideoList;

import continuation.Continuation;
import core.Unit;
import coroutines.CoroutineScope;
import functions.DateSelectCallback;
import model.VideoFile;
import results.ResultUtils;
import suspend.ContinuationImpl;

/**
 * Coroutine body that deletes one video file through the activity when it runs.
 */
public final class DeleteFileJob extends ContinuationImpl implements DateSelectCallback {
    public final VideoFile file;
    public final ActivityVideoList activity;

    public DeleteFileJob(ActivityVideoList activityVideoList, VideoFile videoFile, Continuation continuation) {
        super(continuation);
        this.activity = activityVideoList;
        this.file = videoFile;
    }

    @Override // suspend.ContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        return new DeleteFileJob(this.activity, this.file, continuation);
    }

    @Override // functions.DateSelectCallback
    public final Object invoke(Object obj, Object obj2) {
        DeleteFileJob deleteFileJob = (DeleteFileJob) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        deleteFileJob.invokeSuspend(unit);
        // Runs at once and returns Unit, never the body's own result.
        return unit;
    }

    @Override // suspend.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        ResultUtils.throwOnFailure(obj);
        int i = ActivityVideoList.defaultValue;
        // The activity's deleteItem does the actual removal of the file.
        this.activity.deleteItem(this.file);
        return Unit.INSTANCE;
    }
}

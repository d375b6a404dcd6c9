/*
 * Coroutine body that deletes one video entry through the video-list screen. invoke builds a fresh
 * job with create, runs invokeSuspend once with Unit and returns Unit. invokeSuspend passes the
 * stored file to ActivityVideoList.deleteItem.
 */
package app.videolist.tasks;

import com.miravex.backgroundrecorderv2.videolist.ActivityVideoList;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import app.model.VideoFile;
import results.ResultUtils;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DeleteFileJob extends ContinuationImpl implements Function2<Object, Object, Object> {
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
        // Each launch gets its own instance bound to the new continuation, while activity and file
        // are carried over unchanged.
        DeleteFileJob deleteFileJob = (DeleteFileJob) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        deleteFileJob.invokeSuspend(unit);
        return unit;
    }

    @Override // suspend.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resumed value carries a failure, so deleteItem runs only on a normal
        // start.
        ResultUtils.throwOnFailure(obj);
        int i = ActivityVideoList.defaultValue;
        this.activity.deleteItem(this.file);
        return Unit.INSTANCE;
    }
}

/*
 * Coroutine body that calls com.bumptech.glide.c_2.a for one file with a ProgressUpdateLambda. The
 * numbers reported through that callback are shown as a percentage of totalSize on the activity's
 * progress panel. Unlike the sibling jobs, invoke returns whatever the body returns.
 */
package app.videolist.tasks;

import android.content.Context;

import com.miravex.backgroundrecorderv2.videolist.ActivityVideoList;

import java.io.File;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import results.ResultUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadVideoThumbnailJob extends ContinuationImpl implements Function2<Object, Object, Object> {
    public final ActivityVideoList activity;
    public final File file;
    /**
     * This is the denominator for the percentage. It must be nonzero, or each progress report
     * throws ArithmeticException.
     */
    public final long totalSize;

    public LoadVideoThumbnailJob(ActivityVideoList activityVideoList, File file, long j, Continuation continuation) {
        super(continuation);
        this.activity = activityVideoList;
        this.file = file;
        this.totalSize = j;
    }

    @Override // suspend.ContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadVideoThumbnailJob(this.activity, this.file, this.totalSize, continuation);
    }

    @Override // functions.DateSelectCallback
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadVideoThumbnailJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // suspend.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        // A failed resume value is rethrown before any work starts.
        ResultUtils.throwOnFailure(obj);
        Context applicationContext = this.activity.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "applicationContext");
        return com.bumptech.glide.c_2.a(applicationContext, this.file, new ProgressUpdateLambda(this.totalSize, this.activity));
    }
}

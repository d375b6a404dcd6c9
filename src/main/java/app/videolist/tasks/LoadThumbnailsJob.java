/*
 * Coroutine body that walks a list of files in order. For each file still on disk it calls
 * com.bumptech.glide.c_2.a with a callback that discards its number, and after each file it
 * advances the activity's progress panel by one. invoke creates a fresh job, runs it once and
 * returns Unit rather than the body's result.
 */
package app.videolist.tasks;

import android.content.Context;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.miravex.backgroundrecorderv2.videolist.ActivityVideoList;

import java.io.File;
import java.util.ArrayList;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import results.ResultUtils;
import runnables.SetProgressRunnable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import views.ProgressPanel;

public final class LoadThumbnailsJob extends ContinuationImpl implements Function2<Object, Object, Object> {
    public final ArrayList<File> videoFiles;
    public final ActivityVideoList activity;

    public LoadThumbnailsJob(ArrayList<File> arrayList, ActivityVideoList activityVideoList, Continuation continuation) {
        super(continuation);
        this.videoFiles = arrayList;
        this.activity = activityVideoList;
    }

    @Override // suspend.ContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadThumbnailsJob(this.videoFiles, this.activity, continuation);
    }

    @Override // functions.DateSelectCallback
    public final Object invoke(Object obj, Object obj2) {
        LoadThumbnailsJob loadThumbnailsJob = (LoadThumbnailsJob) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        loadThumbnailsJob.invokeSuspend(unit);
        return unit;
    }

    @Override // suspend.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        ResultUtils.throwOnFailure(obj);
        ArrayList<File> videoFiles = this.videoFiles;
        // An empty list leaves the panel untouched and returns at once.
        int size = videoFiles.size();
        for (int i = 0; i < size; i++) {
            File file = videoFiles.get(i);
            // A null element stops the loop with an exception, leaving progress at the count
            // reached so far.
            Intrinsics.checkNotNullExpressionValue(file, "files[i]");
            boolean exists = file.exists();
            ActivityVideoList activity = this.activity;
            // Missing files are skipped but still counted, so the shown count still reaches the
            // list size.
            if (exists) {
                Context applicationContext = activity.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(applicationContext, "applicationContext");
                com.bumptech.glide.c_2.a(applicationContext, file, LongIgnoringCallback.INSTANCE);
            }
            // Progress shows how many files have been handled so far
            ProgressPanel panel = activity.helper;
            // Without a panel the files are still processed, but no progress is shown.
            if (panel != null) {
                ((ProgressBar) panel.progressBar).setProgress(i + 1);
                // The text update is posted to the text view so it runs on that view's thread; for
                // 3 files the progress goes 1, 2, 3.
                SetProgressRunnable progressRunnable = new SetProgressRunnable(i + 1, 1, panel);
                ((TextView) panel.progressText).post(progressRunnable);
            }
        }
        return Unit.INSTANCE;
    }
}

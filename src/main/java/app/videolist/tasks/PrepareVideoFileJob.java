package app.videolist.tasks;

import android.os.Handler;
import android.os.Looper;

import com.miravex.backgroundrecorderv2.videolist.ActivityVideoList;

import java.io.File;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

import views.ProgressPanel;

/**
 * Coroutine body of a row's export button: copies one file into the gallery on IO while the
 * progress panel shows the percentage, then switches the list to the app's gallery videos.
 */
public final class PrepareVideoFileJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ActivityVideoList activity;
    public final File file;
    public int label;

    public PrepareVideoFileJob(ActivityVideoList activityVideoList, File file, Continuation continuation) {
        super(2, continuation);
        this.activity = activityVideoList;
        this.file = file;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PrepareVideoFileJob(this.activity, this.file, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PrepareVideoFileJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ProgressPanel panel = this.activity.helper;
        // Label 0 is the first entry. Label 1 is the resume after the IO copy.
        if (this.label == 0) {
            ResultKt.throwOnFailure(obj);
            if (panel != null) {
                panel.progressBar.setMax(100);
                panel.progressBar.setProgress(0);
                panel.dialog.show();
            }
            // The copy reports 1024-byte chunks, so the total is counted in KB.
            long totalKb = Math.max(1L, (this.file.length() + 1023) / 1024);
            // Set before suspending, so the resume enters the else branch. totalKb is at least 1:
            // 2,500,000 bytes gives 2442, and an empty file gives 1.
            this.label = 1;
            Object result = BuildersKt.withContext(Dispatchers.getIO(), new LoadVideoThumbnailJob(this.activity, this.file, totalKb, null), this);
            // The marker returns up the chain; the coroutine resumes here with label 1.
            if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return result;
            }
        } else {
            // Rethrows a failure of the IO copy, so the panel is not dismissed and the list is not
            // switched.
            ResultKt.throwOnFailure(obj);
        }
        // Reached both when the copy finished without suspending and after a resume.
        if (panel != null) {
            panel.dialog.dismiss();
        }
        // Posted to the main thread 500 ms later.
        new Handler(Looper.getMainLooper()).postDelayed(new VideoListRunnable(this.activity, 2), 500);
        return Unit.INSTANCE;
    }
}

/*
 * Interprets gestures on the recorder's floating view. A long press brings the app forward through
 * its launch intent, or opens its store listing when no launch intent exists. A single tap steps
 * the preview size multiplier and reapplies the preview width.
 */
package app.callbacks;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.GestureDetector;
import android.view.MotionEvent;

import kotlin.jvm.internal.Intrinsics;

public final class GestureListener extends GestureDetector.SimpleOnGestureListener {
    public final FloatingCameraRecorder owner;

    public GestureListener(FloatingCameraRecorder floatingCameraRecorder) {
        this.owner = floatingCameraRecorder;
    }

    @Override // android.view.GestureDetector.SimpleOnGestureListener, android.view.GestureDetector.OnGestureListener
    public final void onLongPress(MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter(motionEvent, "e");
        super.onLongPress(motionEvent);
        Context context = this.owner.context;
        Intrinsics.checkNotNullParameter(context, "context");
        // FLAG_ACTIVITY_NEW_TASK is added on both paths so startActivity works from a context that
        // is not an Activity.
        Intent launchIntentForPackage = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (launchIntentForPackage != null) {
            launchIntentForPackage.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(launchIntentForPackage);
            return;
        }
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setData(Uri.parse("market://details?id=" + context.getPackageName()));
        context.startActivity(intent);
    }

    @Override // android.view.GestureDetector.SimpleOnGestureListener, android.view.GestureDetector.OnGestureListener
    public final boolean onSingleTapUp(MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter(motionEvent, "e");
        FloatingCameraRecorder floatingCameraRecorder = this.owner;
        // Adds 2 and wraps anything above 3 to 1, so from 1 the mode alternates 1, 3, 1, and from
        // 2 the next value is 1. With defaultPreviewWidth 200 the width alternates 200 and 600.
        int nextMode = floatingCameraRecorder.mode + 2;
        floatingCameraRecorder.mode = nextMode;
        if (nextMode > 3) {
            floatingCameraRecorder.mode = 1;
        }
        floatingCameraRecorder.applyPreviewSize(floatingCameraRecorder.defaultPreviewWidth * floatingCameraRecorder.mode);
        return super.onSingleTapUp(motionEvent);
    }
}

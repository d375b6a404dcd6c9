/*
 * Reacts to MediaRecorder info: only the file-size-approaching notice matters. It marks the owner
 * started, then posts event code 11 with an empty message to the owner's logger. Other info codes
 * are ignored.
 */
package app.callbacks;

import android.media.MediaRecorder;

import kotlin.jvm.internal.Intrinsics;

public final class RecorderInfoListener implements MediaRecorder.OnInfoListener {
    public final FloatingCameraRecorder owner;

    public RecorderInfoListener(FloatingCameraRecorder floatingCameraRecorder) {
        this.owner = floatingCameraRecorder;
    }

    @Override
    public final void onInfo(MediaRecorder mr, int what, int extra) {
        FloatingCameraRecorder this$0 = this.owner;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // 802: maximum file size reached
        if (what == MediaRecorder.MEDIA_RECORDER_INFO_MAX_FILESIZE_APPROACHING) {
            this$0.isStarted = true;
            this$0.logger.postRecorderEvent("", 11);
        }
    }
}

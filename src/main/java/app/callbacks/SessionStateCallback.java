/*
 * Receives capture-session results for the floating recorder in two variants chosen by kind. Kind
 * 0 is the preview session built when the camera opens, and once configured it stores the session,
 * refreshes the preview and calls startRecording. Any other kind stores the session, refreshes the
 * preview, starts the MediaRecorder, marks recording, posts the two periodic runnables and saves
 * the status preference. A failed configuration sends command 4 for every kind.
 */
package app.callbacks;

import android.content.Context;
import android.hardware.camera2.CameraCaptureSession;
import android.media.CamcorderProfile;
import android.media.MediaRecorder;

import kotlin.jvm.internal.Intrinsics;
import app.media.VideoSize;
import app.support.PreferenceUtils;

public final class SessionStateCallback extends CameraCaptureSession.StateCallback {

    /**
     * 0 selects the preview-session path in onConfigured; other values select the path that starts
     * MediaRecorder.
     */
    public final int kind;
    public final FloatingCameraRecorder owner;

    public SessionStateCallback(final FloatingCameraRecorder owner, int i) {
        this.kind = i;
        this.owner = owner;
    }

    @Override
    public void onClosed(CameraCaptureSession cameraCaptureSession) {
        switch (this.kind) {
            // Kind 1 only adds a null check on the session before the default handling.
            case 1:
                Intrinsics.checkNotNullParameter(cameraCaptureSession, "session");
                super.onClosed(cameraCaptureSession);
                return;
            default:
                super.onClosed(cameraCaptureSession);
                return;
        }
    }

    @Override
    public final void onConfigureFailed(CameraCaptureSession cameraCaptureSession) {
        Dispatcher dispatcher;
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(cameraCaptureSession, "session");
                dispatcher = this.owner.logger;
                dispatcher.sendCommand(null, 4);
                return;
            default:
                Intrinsics.checkNotNullParameter(cameraCaptureSession, "cameraCaptureSession");
                dispatcher = this.owner.logger;
                dispatcher.sendCommand(null, 4);
                return;
        }
    }

    @Override
    public final void onConfigured(CameraCaptureSession cameraCaptureSession) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(cameraCaptureSession, "session");
                FloatingCameraRecorder floatingCameraRecorder = this.owner;
                floatingCameraRecorder.captureSession = cameraCaptureSession;
                FloatingCameraRecorder.updatePreview(floatingCameraRecorder);
                // startRecording is called only after the session is stored and updatePreview has
                // run on it.
                floatingCameraRecorder.startRecording();
                return;
            default:
                Intrinsics.checkNotNullParameter(cameraCaptureSession, "cameraCaptureSession");
                FloatingCameraRecorder recorder = this.owner;
                recorder.captureSession = cameraCaptureSession;
                Context context = recorder.context;
                // The session must be stored before updatePreview runs and before the
                // MediaRecorder is started.
                FloatingCameraRecorder.updatePreview(recorder);
                try {
                    MediaRecorder mediaRecorder = recorder.mediaRecorder;
                    if (mediaRecorder != null) {
                        mediaRecorder.start();
                    }
                } catch (Exception e) {
                    // When start throws, videoSize falls back to the QUALITY_HIGH camcorder
                    // profile's frame size and quality, the audio type preference is set to 0, and
                    // startRecording is called again.
                    CamcorderProfile camcorderProfile = CamcorderProfile.get(CamcorderProfile.QUALITY_HIGH);
                    recorder.videoSize = new VideoSize(camcorderProfile.videoFrameWidth,
                            camcorderProfile.videoFrameHeight, camcorderProfile.quality);
                    PreferenceUtils.setIntPref(0, context, "PREF_KEY_TYPE_AUDIO");
                    recorder.startRecording();
                }
                // Runs whether or not start succeeded. isRecording is written to the preference after
                // command 9, and both runnables are posted 10 ms later.
                recorder.isRecording = true;
                recorder.logger.sendCommand(null, 9);
                recorder.mainHandler.postDelayed(recorder.updateRunnable, 10L);
                recorder.uiHandler.postDelayed(recorder.previewRunnable, 10L);
                // The value stored under this key is always true here, since isRecording was just
                // set.
                PreferenceUtils.putBooleanPref(context, "KET_RECORD_STATUS", recorder.isRecording);
                return;
        }
    }
}

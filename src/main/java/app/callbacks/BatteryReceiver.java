/*
 * Handles camera open, disconnect and error events for a FloatingCameraRecorder, whatever the
 * class name suggests. When the device opens it is stored on the recorder and any old capture
 * session is closed. A preview request aimed at the preview texture then becomes a new session,
 * and its SessionStateCallback of kind 0 starts recording once the session is configured. With no
 * texture yet, recording starts at once. Afterwards the preview transform is fitted to the view's
 * size, while disconnect and error both close the device, clear the recorder's reference and send
 * logger commands.
 */
package app.callbacks;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CaptureRequest;
import android.util.Size;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;

import java.util.ArrayList;

import com.miravex.backgroundrecorderv2.R;
import kotlin.jvm.internal.Intrinsics;
import app.support.PreferenceUtils;

public final class BatteryReceiver extends CameraDevice.StateCallback {

    /**
     * Shared recorder; these callbacks keep no state of their own and update its cameraDevice,
     * captureSession and captureRequestBuilder fields.
     */
    public final FloatingCameraRecorder owner;

    public BatteryReceiver(FloatingCameraRecorder floatingCameraRecorder) {
        this.owner = floatingCameraRecorder;
    }

    @Override
    public final void onDisconnected(CameraDevice cameraDevice) {
        Intrinsics.checkNotNullParameter(cameraDevice, "cameraDevice");
        cameraDevice.close();
        FloatingCameraRecorder floatingCameraRecorder = this.owner;
        // Clearing cameraDevice leaves the field empty until onOpened stores the next device; the
        // same command 7 is sent as on error.
        floatingCameraRecorder.cameraDevice = null;
        floatingCameraRecorder.logger.sendCommand(null, 7);
    }

    @Override
    public final void onError(CameraDevice cameraDevice, int error) {
        Intrinsics.checkNotNullParameter(cameraDevice, "cameraDevice");
        FloatingCameraRecorder floatingCameraRecorder = this.owner;
        Context context = floatingCameraRecorder.context;
        // The error code is not examined: every error stores the string resource under
        // PREF_KEY_ERROR_EVICTED_CAMERA first, then sends command 7, closes and clears the device,
        // and clears isStarted before command 14.
        PreferenceUtils.putStringPref(context, "PREF_KEY_ERROR_EVICTED_CAMERA",
                context.getString(R.string.str_need_to_close_all_another_apps_created_overlay));
        Dispatcher dispatcher = floatingCameraRecorder.logger;
        dispatcher.sendCommand(null, 7);
        cameraDevice.close();
        floatingCameraRecorder.cameraDevice = null;
        floatingCameraRecorder.isStarted = false;
        dispatcher.sendCommand(null, 14);
    }

    @Override
    public final void onOpened(CameraDevice cameraDevice) {
        Intrinsics.checkNotNullParameter(cameraDevice, "cameraDevice");
        FloatingCameraRecorder floatingCameraRecorder = this.owner;
        floatingCameraRecorder.cameraDevice = cameraDevice;
        try {
            CameraCaptureSession cameraCaptureSession = floatingCameraRecorder.captureSession;
            if (cameraCaptureSession != null) {
                cameraCaptureSession.close();
            }
            // Cleared now; the new session's onConfigured stores its replacement.
            floatingCameraRecorder.captureSession = null;
            TextureView textureView = floatingCameraRecorder.previewView;
            SurfaceTexture surfaceTexture = textureView != null ? textureView.getSurfaceTexture() : null;
            if (surfaceTexture != null) {
                ArrayList<Surface> arrayList = new ArrayList<>();
                Size size = floatingCameraRecorder.previewSize;
                // previewSize must be assigned before the camera opens; a null value raises
                // Kotlin's UninitializedPropertyAccessException, and the field is read and checked
                // again for the height.
                if (size == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("previewSize");
                    throw null;
                }
                int width = size.getWidth();
                Size size2 = floatingCameraRecorder.previewSize;
                if (size2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("previewSize");
                    throw null;
                }
                // Sizes the texture's buffers to the chosen preview size, for example 1280 by 720,
                // so camera frames arrive at that size rather than the view's.
                surfaceTexture.setDefaultBufferSize(width, size2.getHeight());
                Surface surface = new Surface(surfaceTexture);
                CameraDevice cameraDevice2 = floatingCameraRecorder.cameraDevice;
                Intrinsics.checkNotNull(cameraDevice2);
                CaptureRequest.Builder createCaptureRequest = cameraDevice2.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW);
                floatingCameraRecorder.captureRequestBuilder = createCaptureRequest;
                if (createCaptureRequest != null) {
                    createCaptureRequest.addTarget(surface);
                }
                // The same Surface is both the request's target and the session's only output,
                // since camera2 accepts request targets only among the session's outputs.
                arrayList.add(surface);
                CameraDevice cameraDevice3 = floatingCameraRecorder.cameraDevice;
                if (cameraDevice3 != null) {
                    // Session callbacks run on backgroundHandler; on success the kind 0 callback
                    // stores the session, calls updatePreview and starts recording, and on failure
                    // it sends command 4.
                    cameraDevice3.createCaptureSession(arrayList, new SessionStateCallback(floatingCameraRecorder, 0), floatingCameraRecorder.backgroundHandler);
                }
            } else {
                // Without a texture no preview session is built here and recording starts
                // directly.
                floatingCameraRecorder.startRecording();
            }
        } catch (CameraAccessException e) {
            e.getMessage();
            String message = "CameraHandleView->startPreview->CameraAccessException." + e.getMessage();
            floatingCameraRecorder.logger.sendCommand(message, 3);
            // The failure is sent as command 3 with its message, then rethrown unchecked, so the
            // transform step below is skipped.
            throw new RuntimeException("CameraHandleView->startPreview->CameraAccessException.", e);
        }
        // Reached on both paths; previewView must be non-null here, and its current width and
        // height are passed to configureTransform.
        View view = floatingCameraRecorder.previewView;
        Intrinsics.checkNotNull(view);
        Integer viewWidth = view.getWidth();
        View view2 = floatingCameraRecorder.previewView;
        Intrinsics.checkNotNull(view2);
        floatingCameraRecorder.configureTransform(viewWidth, view2.getHeight());
    }
}

package app.callbacks;

import com.miravex.backgroundrecorderv2.service.v2.CameraServiceV2;

/**
 * Posted by the recorder events. Kind 0 (after event 9) marks the service as recording, so the
 * next toggle stops, when the recording is still running. Kind 1 (after event 10 with isStarted set) opens the camera again for the
 * next segment, unless a recording was started meanwhile.
 */
public final class DelayedServiceTask implements Runnable {
    public final CameraServiceV2 service;
    public final int kind;

    public DelayedServiceTask(CameraServiceV2 service, int kind) {
        this.service = service;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 0:
                FloatingCameraRecorder recorder = this.service.getCameraHandler();
                // The handler is null after a failed start drops it; the state is then left as it
                // is.
                if (recorder != null && recorder.isRecording) {
                    this.service.setState(3);
                }
                return;
            default:
                if (this.service.getState() == 1) {
                    // State 2 before opening keeps a second posted task from opening the camera
                    // twice.
                    this.service.setState(2);
                    this.service.openCamera();
                }
                return;
        }
    }
}

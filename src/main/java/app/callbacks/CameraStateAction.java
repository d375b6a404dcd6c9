package app.callbacks;

import com.miravex.backgroundrecorderv2.service.v2.CameraServiceV2;

import functions.CancelCallback;
import unit.Unit;

public final class CameraStateAction extends intrinsics.Lambda implements CancelCallback {
    public final int index;
    public final boolean recording;
    public final CameraServiceV2 service;

    public CameraStateAction(boolean recording, CameraServiceV2 cameraServiceV2, int index) {
        super(0);
        this.index = index;
        this.recording = recording;
        this.service = cameraServiceV2;
    }

    @Override
    public final Object run() {
        // Even indexes start the recording timer and odd ones stop recording; nothing runs while
        // recording is true.
        switch (this.index) {
            case 0:
                if (!this.recording) {
                    CameraServiceV2 cameraService = this.service;
                    int state = CameraServiceV2.initialState;
                    cameraService.startRecordingTimer();
                }
                return Unit.INSTANCE;
            case 1:
                if (!this.recording) {
                    CameraServiceV2 cameraService = this.service;
                    int state = CameraServiceV2.initialState;
                    cameraService.stopRecording();
                }
                return Unit.INSTANCE;
            case 2:
                if (!this.recording) {
                    CameraServiceV2 cameraService = this.service;
                    int state = CameraServiceV2.initialState;
                    cameraService.startRecordingTimer();
                }
                return Unit.INSTANCE;
            default:
                if (!this.recording) {
                    CameraServiceV2 cameraService = this.service;
                    int state = CameraServiceV2.initialState;
                    cameraService.stopRecording();
                }
                return Unit.INSTANCE;
        }
    }
}

package app.callbacks;

import com.miravex.backgroundrecorderv2.service.v2.CameraServiceV2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CameraStateAction extends kotlin.jvm.internal.Lambda<Unit> implements Function0<Unit> {
    public final int index;
    public final boolean videoPlaying;
    public final CameraServiceV2 service;

    public CameraStateAction(boolean videoPlaying, CameraServiceV2 cameraServiceV2, int index) {
        super(0);
        this.index = index;
        this.videoPlaying = videoPlaying;
        this.service = cameraServiceV2;
    }

    @Override
    public final Unit invoke() {
        // Even indexes start the recording timer and odd ones stop recording; nothing runs while
        // a video played when the buttons were set up or a video plays in the player now.
        if (app.support.PreferenceUtils.getBoolean(this.service, "PLAYING_VIDEO", false)) {
            return Unit.INSTANCE;
        }
        switch (this.index) {
            case 0:
                if (!this.videoPlaying) {
                    this.service.startRecordingTimer();
                }
                return Unit.INSTANCE;
            case 1:
                if (!this.videoPlaying) {
                    this.service.stopRecording();
                }
                return Unit.INSTANCE;
            case 2:
                if (!this.videoPlaying) {
                    this.service.startRecordingTimer();
                }
                return Unit.INSTANCE;
            default:
                if (!this.videoPlaying) {
                    this.service.stopRecording();
                }
                return Unit.INSTANCE;
        }
    }
}

package app.audio;

import android.media.AudioManager;

/** The music stream's lowest volume (API 28+), which the volume-button observer keeps away from. */
public final class AudioVolumeHelper {
    private AudioVolumeHelper() {
    }

    public static int getMinVolume(AudioManager audioManager) {
        // getStreamMinVolume exists only from API 28, so callers check the version first.
        return audioManager.getStreamMinVolume(AudioManager.STREAM_MUSIC);
    }
}

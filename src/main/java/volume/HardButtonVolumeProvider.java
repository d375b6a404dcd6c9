package volume;

import android.content.Context;
import android.media.AudioManager;
import android.media.VolumeProvider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The remote volume of the hard-button media session: a volume-up press runs upAction and a
 * volume-down press runs downAction, and the shown volume follows the press.
 */
public final class HardButtonVolumeProvider extends VolumeProvider {
    public final Context context;
    public final Function0<Unit> upAction;
    public final AudioManager audioManager;
    public final Function0<Unit> downAction;

    public HardButtonVolumeProvider(Context context, Function0<Unit> upAction, AudioManager audioManager,
            Function0<Unit> downAction, int maxVolume, int currentVolume) {
        // Volume is reported as an absolute level from 0 to maxVolume, starting at currentVolume.
        super(VolumeProvider.VOLUME_CONTROL_ABSOLUTE, maxVolume, currentVolume);
        this.context = context;
        this.upAction = upAction;
        this.audioManager = audioManager;
        this.downAction = downAction;
    }

    public VolumeProvider getVolumeProvider() {
        return this;
    }

    @Override
    public void onAdjustVolume(int direction) {
        // A zero direction changes nothing and runs neither action. The action still runs when the
        // volume is already at its limit, so a press at 0 or at the maximum still reaches
        // downAction or upAction.
        if (direction > 0) {
            setCurrentVolume(Math.min(getCurrentVolume() + 1, getMaxVolume()));
            this.upAction.invoke();
        } else if (direction < 0) {
            setCurrentVolume(Math.max(getCurrentVolume() - 1, 0));
            this.downAction.invoke();
        }
    }
}

/*
 * Turns changes in the music stream volume into volume-down and volume-up callbacks. As a
 * ContentObserver running on the given Handler, each onChange compares the current level with
 * lastVolume and invokes at most one of the two actions. lastVolume is the only state carried
 * between calls. Both init and onChange push the volume ten steps away from the maximum or
 * minimum, so the stream is never left at a limit where a key press could not move it.
 */
package app.audio

import android.content.Context
import android.database.ContentObserver
import android.media.AudioManager
import android.os.Build
import android.os.Handler

class VolumeObserver(val context: Context, handler: Handler, volumeDownAction: () -> Unit, volumeUpAction: () -> Unit) : ContentObserver(handler)
{
    val volumeDownAction: () -> Unit = volumeDownAction
    val volumeUpAction: () -> Unit = volumeUpAction
    var lastVolume: Int
    val maxVolume: Int
    val minVolume: Int

    init
    {
        val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        lastVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
        maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
        // The helper supplies the minimum on Android P and later. Earlier versions treat 0 as the
        // floor.
        minVolume = if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) AudioVolumeHelper.getMinVolume(audioManager) else 0
        // Move off the limits so further key presses still change the volume
        if (lastVolume == maxVolume)
        {
            lastVolume = maxVolume - 10
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, lastVolume, 0)
        }
        else if(lastVolume == minVolume)
        {
            lastVolume = minVolume + 10
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, lastVolume, 0)
        }
    }

    override fun onChange(selfChange: Boolean)
    {
        super.onChange(selfChange)
        val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        val currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
        // A positive delta means the volume dropped, so the volume-down key was pressed.
        val delta = lastVolume - currentVolume
        audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
        // For example, lastVolume 8 and current 7 give a delta of 1, so the down action runs.
        // Equal levels call neither action.
        if (delta > 0)
        {
            volumeDownAction()
        }
        else if (delta < 0)
        {
            volumeUpAction()
        }
        // This is recorded before the limit checks so that they can overwrite it with the level
        // they set.
        lastVolume = currentVolume

        // Move off the limits so further key presses still change the volume
        if (currentVolume == maxVolume)
        {
            // With a maximum of 15 this stores and sets 5, with flags 0 so no volume panel
            // appears. If that change fires onChange again, the delta is zero and no action runs.
            lastVolume = maxVolume - 10
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, lastVolume, 0)
        }
        else if(currentVolume == minVolume)
        {
            lastVolume = minVolume + 10
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, lastVolume, 0)
        }
    }

}

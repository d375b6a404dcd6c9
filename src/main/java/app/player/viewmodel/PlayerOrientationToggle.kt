/*
 * Does one of two jobs depending on kind. With kind 0 it flips the player activity between
 * portrait and landscape and returns Unit: it stops playback, marks the change and stores the new
 * orientation in preferences. Any other kind returns the owner's SavedStateHandlesVM, built
 * through a ViewModelProvider whose factory creates a fresh instance when none exists. The owner
 * must be an ActivityPlayer for kind 0, or the cast fails.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.player.viewmodel

import android.content.pm.ActivityInfo
import androidx.lifecycle.SavedStateHandlesVM
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import app.support.PreferenceUtils
import com.miravex.backgroundrecorderv2.videodetail.ActivityPlayer

class PlayerOrientationToggle(
    val owner: ViewModelStoreOwner,
    val kind: Int,
) : () -> Any {

    override fun invoke(): Any {
        when (kind) {
            0 -> {
                val activity = owner as ActivityPlayer
                val player = activity.videoPlayer
                player?.stopPlayback()
                // The flag is set before requestedOrientation is assigned, so it is already true
                // when the orientation change takes effect.
                activity.orientationChanged = true
                // Only portrait switches to landscape; any other current value, including
                // unspecified, switches to portrait.
                activity.requestedOrientation =
                    if (activity.requestedOrientation ==
                        ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                    ) {
                        // Stored value 0 pairs with landscape and 1 with portrait, so the
                        // preference records the orientation being switched to.
                        PreferenceUtils.putInt(
                            0,
                            activity.applicationContext,
                            "PREF_PLAYER_ORIENTATION",
                        )
                        ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                    } else {
                        PreferenceUtils.putInt(
                            1,
                            activity.applicationContext,
                            "PREF_PLAYER_ORIENTATION",
                        )
                        ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                    }
                return Unit
            }

            else -> {
                // Looks up (or creates) the owner's SavedStateHandlesVM under its fixed key
                val provider = ViewModelProvider(
                    owner,
                    viewModelFactory { initializer { SavedStateHandlesVM() } },
                )
                // ViewModelProvider returns the existing instance for the same key and class on
                // the same owner, so repeated calls share one view model.
                return provider["androidx.lifecycle.internal.SavedStateHandlesVM", SavedStateHandlesVM::class.java]
            }
        }
    }
}

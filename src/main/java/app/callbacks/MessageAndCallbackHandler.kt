/*
 * Dispatches one callable on kind, casting target and param to the types that branch needs. Kind 0
 * routes a Message's what code to the camera service. Kind 1 sets the player overlay's visibility,
 * and kind 2 saves and shows a chosen duration. Every other kind forwards a completion result into
 * a JobListenableFuture's underlying future. If target or param do not match kind, the casts throw
 * ClassCastException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.callbacks

import android.os.Message
import androidx.work.JobListenableFuture
import app.support.PreferenceUtils
import com.miravex.backgroundrecorderv2.camerasetting.ActivityCameraSetting
import com.miravex.backgroundrecorderv2.service.v2.CameraServiceV2
import com.miravex.backgroundrecorderv2.videodetail.ActivityPlayer
import java.util.concurrent.CancellationException

class MessageAndCallbackHandler(
    val target: Any,
    val kind: Int,
) : (Any?) -> Unit {

    override fun invoke(param: Any?) {
        when (kind) {
            0 -> {
                // A null message leaves what null, so no branch of the inner when matches and the
                // call does nothing.
                val message = param as Message?
                val what = message?.what

                val service = target as CameraServiceV2

                when {
                    what == 2 -> {
                        service.stopRecording()
                    }

                    what == 1 -> {
                        // Only states 1 and 3 react, and both end in state 2. State 1 starts the
                        // recording timer, while state 3 clears isStarted and stops recording;
                        // other states are ignored.
                        when (service.state) {
                            1 -> {
                                service.state = 2
                                service.startRecordingTimer()
                            }

                            3 -> {
                                service.state = 2
                                service.cameraHandler?.isStarted = false
                                service.stopRecording()
                            }
                        }
                    }

                    what == 3 -> {
                        // The message is non-null whenever what is 3, so only obj must hold an
                        // Int; mode is set before stopRecording runs.
                        val value = message!!.obj as Int
                        service.mode = value
                        service.stopRecording()
                    }

                    what == 4 -> {
                        service.setupHardButton()
                    }

                    what == 5 -> {
                        service.cameraHandler?.let {
                            // Reapplies the preview size using the handler's own default width;
                            // nothing happens when cameraHandler is null.
                            it.applyPreviewSize(it.defaultPreviewWidth)
                        }
                    }
                }
            }

            1 -> {
                (target as ActivityPlayer).overlayLayout?.visibility = (param as Number).toInt()
            }

            2 -> {
                val duration = (param as Number).toInt()
                val activity = target as ActivityCameraSetting
                // The duration is persisted first, so the text shown afterwards matches the stored
                // value.
                PreferenceUtils.saveInt(duration, activity, "PREF_KEY_VIDEO_DURATION")
                activity.setDurationText(duration)
            }

            else -> {
                val throwable = param as Throwable?
                val workerCompleter = target as JobListenableFuture<*>
                // A null throwable means success, and require throws IllegalArgumentException if
                // the underlying future is not yet done.
                if (throwable == null) {
                    require(workerCompleter.underlying.isDone)
                } else if (throwable is CancellationException) {
                    workerCompleter.underlying.cancel(true)
                } else {
                    // Unwraps one level, so an ExecutionException wrapping an IOException delivers
                    // the IOException, while a throwable without a cause is passed on as is.
                    workerCompleter.underlying.setException(
                        throwable.cause ?: throwable,
                    )
                }
            }
        }
    }
}

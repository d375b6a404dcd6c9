/*
 * Handles taps on the floating recorder's controls, picking the action from the index fixed at
 * construction. Index 0 clears the owner's started flag and posts event code 14 with no message to
 * the owner's logger. Any other index toggles the owner's pause state, swaps the pause button icon
 * and pauses or resumes the owner's MediaRecorder.
 */
package app.callbacks;

import android.media.MediaRecorder;
import android.view.View;
import android.widget.ImageView;

import com.miravex.backgroundrecorderv2.R;

import kotlin.jvm.internal.Intrinsics;

public final class ControlClickListener implements View.OnClickListener {
    public final int index;
    public final FloatingCameraRecorder owner;

    public ControlClickListener(FloatingCameraRecorder floatingCameraRecorder, int index) {
        this.index = index;
        this.owner = floatingCameraRecorder;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0: {
                FloatingCameraRecorder this$0 = this.owner;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // The flag is cleared before the event is posted, so anything that reacts to the
                // event sees it already false.
                this$0.isStarted = false;
                this$0.logger.postRecorderEvent(null, 14);
                return;
            }
            default: {
                FloatingCameraRecorder this$0 = this.owner;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // The new value picks the branch: true pauses and shows the idle icon, false
                // resumes and shows the resume icon.
                boolean paused = !this$0.isPaused;
                this$0.isPaused = paused;
                if (paused) {
                    ImageView imageView = this$0.pauseButton;
                    if (imageView != null) {
                        imageView.setImageResource(R.drawable.ic_record_idle);
                    }
                    MediaRecorder mediaRecorder = this$0.mediaRecorder;
                    // With no recorder, only the flag and the icon change.
                    if (mediaRecorder != null) {
                        mediaRecorder.pause();
                        return;
                    }
                    return;
                }
                ImageView imageView2 = this$0.pauseButton;
                if (imageView2 != null) {
                    imageView2.setImageResource(R.drawable.ic_resume);
                }
                MediaRecorder mediaRecorder2 = this$0.mediaRecorder;
                if (mediaRecorder2 != null) {
                    mediaRecorder2.resume();
                    return;
                }
                return;
            }
        }
    }
}

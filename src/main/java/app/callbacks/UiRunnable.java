/*
 * Provides the two repeating tasks of a recording, picked by kind. Kind 0 reschedules itself every
 * 4 seconds on mainHandler and ends the recording with command 14 once the time limit passes, or
 * with commands 12 and 14 when free space runs low. Any other kind is a one-second timer on
 * uiHandler that advances a seconds count, sends the resulting text with command 15 and shows it
 * in infoText. Each task keeps running only by posting itself again.
 */
package app.callbacks;

import android.os.StatFs;
import android.widget.TextView;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

public final class UiRunnable implements Runnable {

    public final int kind;
    public final FloatingCameraRecorder owner;

    public UiRunnable(final FloatingCameraRecorder owner, int i) {
        this.kind = i;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                long currentTimeMillis = System.currentTimeMillis();
                FloatingCameraRecorder floatingCameraRecorder = this.owner;
                long elapsed = currentTimeMillis - floatingCameraRecorder.durationStart;
                // A limit applies only when videoDurationSec is not -1 and maxDurationMs is
                // positive. Example: durationStart 1000 and a clock of 62000 give 61000 elapsed,
                // which exceeds a 60000 limit.
                if (floatingCameraRecorder.videoDurationSec != -1 && floatingCameraRecorder.maxDurationMs > 0 && elapsed > floatingCameraRecorder.maxDurationMs) {
                    floatingCameraRecorder.logger.sendCommand("", 14);
                    // The stop removed this task; posting it again would stop the next recording.
                    return;
                }
                File file = floatingCameraRecorder.videoDir;
                // With no videoDir the task ends without reposting, so storage stops being
                // checked.
                if (file != null) {
                    Intrinsics.checkNotNull(file);
                    // Recording goes on while at least 128 MB are free or the free space can't be read
                    boolean enoughSpace = false;
                    try {
                        StatFs statFs = new StatFs(file.getAbsolutePath());
                        // Example: 4096-byte blocks with 30000 available give 122880000 bytes,
                        // below 134217728, so recording is stopped.
                        if (statFs.getBlockSizeLong() * statFs.getAvailableBlocksLong() >= 134217728) {
                            enoughSpace = true;
                        }
                    } catch (Exception e) {
                        e.getMessage();
                        enoughSpace = true;
                    }
                    if (enoughSpace) {
                        floatingCameraRecorder.mainHandler.postDelayed(this, 4000L);
                        return;
                    } else {
                        // Drops any pending copy of this task, then clears isStarted before
                        // commands 12 and 14 are sent.
                        floatingCameraRecorder.mainHandler.removeCallbacks(this);
                        floatingCameraRecorder.isStarted = false;
                        Dispatcher dispatcher = floatingCameraRecorder.logger;
                        dispatcher.sendCommand(null, 12);
                        dispatcher.sendCommand(null, 14);
                        return;
                    }
                }
                return;
            default:
                FloatingCameraRecorder recorder = this.owner;
                if (!recorder.isPaused) {
                    // Time advances only while not paused, one second per tick. For
                    // example, lastTime 59 becomes 60 and 60000 ms is formatted.
                    long seconds = recorder.lastTime + 1;
                    recorder.lastTime = seconds;
                    String timeText = com.bumptech.glide.d.x(seconds * 1000);
                    recorder.logger.sendCommand(timeText, 15);
                    TextView textView = recorder.infoText;
                    if (textView != null) {
                        textView.setText(timeText);
                    }
                }
                // Posted again even while paused, so ticking resumes as soon as isPaused clears,
                // and lastTime does not advance during the pause.
                recorder.uiHandler.postDelayed(this, 1000L);
                return;
        }
    }
}

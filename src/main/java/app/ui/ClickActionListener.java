/*
 * Click listener that dispatches on an int kind to one of seven behaviours, each casting target to
 * a different owner type. Kinds 0 to 2 close something: the BaseActivity is finished, the
 * DurationDialog's dialog is dismissed, or the MessageDialog is dismissed. Kinds 3 to 5 serve
 * text-field end icons: clearing the text, calling IconClickDelegate.handleClick, or toggling
 * password masking. Any other kind toggles VideoPlayer playback. The target's type must match
 * kind, or the cast throws ClassCastException.
 */
package app.ui;

import android.app.Dialog;
import android.media.MediaPlayer;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.camerasettings.DurationDialog;
import com.miravex.backgroundrecorderv2.module.video.VideoPlayer;

import app.media.ProgressUpdater;

import endicons.ClearTextDelegate;
import endicons.IconClickDelegate;
import endicons.PasswordToggleDelegate;

import dialogs.MessageDialog;

import kotlin.jvm.internal.Intrinsics;

public final class ClickActionListener implements View.OnClickListener {
    public final Object target;
    /**
     * Chooses the branch in onClick and so fixes which type target must be.
     */
    public final int kind;

    public ClickActionListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        Object obj = this.target;
        switch (this.kind) {
            case 0:
                BaseActivity baseActivity = (BaseActivity) obj;
                Intrinsics.checkNotNullParameter(baseActivity, "this$0");
                baseActivity.finish();
                return;
            case 1:
                DurationDialog pickerDialog = (DurationDialog) obj;
                Intrinsics.checkNotNullParameter(pickerDialog, "this$0");
                pickerDialog.dialog.dismiss();
                return;
            case 2:
                MessageDialog popupController = (MessageDialog) obj;
                Intrinsics.checkNotNullParameter(popupController, "this$0");
                ((Dialog) popupController.dialog).dismiss();
                return;
            case 3:
                ClearTextDelegate clearDelegate = (ClearTextDelegate) obj;
                EditText editText = clearDelegate.editText;
                if (editText != null) {
                    Editable text = editText.getText();
                    if (text != null) {
                        // The text is cleared in place, then the icon state is refreshed; with no
                        // EditText nothing happens.
                        text.clear();
                    }
                    clearDelegate.refreshIconState();
                    return;
                }
                return;
            case 4:
                ((IconClickDelegate) obj).handleClick();
                return;
            case 5:
                PasswordToggleDelegate toggleDelegate = (PasswordToggleDelegate) obj;
                TextView textView = toggleDelegate.editText;
                if (textView != null) {
                    // The cursor end is saved before the swap and restored after it, e.g. a cursor
                    // at index 4 stays at 4.
                    int selectionEnd = textView.getSelectionEnd();
                    TextView textView2 = toggleDelegate.editText;
                    // Masked text becomes plain by removing the method, and anything else becomes
                    // masked.
                    if (textView2 != null && (textView2.getTransformationMethod() instanceof PasswordTransformationMethod)) {
                        toggleDelegate.editText.setTransformationMethod(null);
                    } else {
                        toggleDelegate.editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    // -1 from getSelectionEnd means there is no cursor, so nothing is restored.
                    if (selectionEnd >= 0) {
                        toggleDelegate.editText.setSelection(selectionEnd);
                    }
                    toggleDelegate.refreshIconState();
                    return;
                }
                return;
            default:
                int playerState = VideoPlayer.PLAYER_STATE;
                VideoPlayer videoPlayer = (VideoPlayer) obj;
                Intrinsics.checkNotNullParameter(videoPlayer, "this$0");
                MediaPlayer mediaPlayer = videoPlayer.mediaPlayer;
                // A missing player counts as not playing, so the start path runs and only posts
                // the progress updater.
                if (mediaPlayer != null ? mediaPlayer.isPlaying() : false) {
                    videoPlayer.stopPlayback();
                    return;
                }
                MediaPlayer mediaPlayer2 = videoPlayer.mediaPlayer;
                if (mediaPlayer2 != null) {
                    mediaPlayer2.start();
                }
                // After playback starts, progressUpdater is posted on the seek bar, so it runs on
                // the UI thread.
                View seekBar = videoPlayer.seekBar;
                ProgressUpdater progressUpdater = videoPlayer.progressUpdater;
                if (seekBar != null) {
                    seekBar.post(progressUpdater);
                }
                View seekBar2 = videoPlayer.seekBar;
                if (seekBar2 != null) {
                    return;
                }
                return;
        }
    }
}

package dialogs;

import android.app.Activity;
import android.app.Dialog;

import androidx.appcompat.app.AlertDialog;

import kotlin.jvm.functions.Function0;

/**
 * The app's one dialog helper: a message with OK, or a confirmation with OK and Cancel. The OK action runs
 * when OK is pressed; the cancel action, when set, when a confirmation is cancelled. {@code dialog} is the dialog shown
 * last (an empty one before the first show), so callers can ask whether it is showing or dismiss it.
 */
public final class MessageDialog {
    public final Activity activity;
    public Dialog dialog;
    public Function0<?> cancelAction;

    public MessageDialog(Activity activity) {
        this.activity = activity;
        // An empty placeholder keeps dialog non-null, so isShowing and dismiss work before the
        // first show.
        this.dialog = new AlertDialog.Builder(activity).create();
    }

    /** A message with OK; {@code onOk} may be null. */
    public void showWithCallback(String title, String message, Function0<?> onOk) {
        open(title, message, onOk, false);
    }

    public void show(String title, String message) {
        open(title, message, null, false);
    }

    /** A confirmation: OK runs {@code onOk}, Cancel runs the cancel action. */
    public void showConfirm(String title, String message, Function0<?> onOk) {
        open(title, message, onOk, true);
    }

    public void setCancelAction(Function0<?> action) {
        this.cancelAction = action;
    }

    private void open(String title, String message, Function0<?> onOk, boolean withCancel) {
        // Only one dialog is on screen at a time; the previous one goes before the next is built.
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(activity).setMessage(message)
                .setPositiveButton(android.R.string.ok, (d, which) -> {
                    // With no OK action, OK just closes the dialog.
                    if (onOk != null) {
                        onOk.invoke();
                    }
                });
        // A null or empty title leaves the dialog without a title line.
        if (title != null && !title.isEmpty()) {
            builder.setTitle(title);
        }
        if (withCancel) {
            // The cancel action is taken when the dialog opens. A later setCancelAction does not
            // change a dialog already showing.
            Function0<?> onCancel = cancelAction;
            builder.setNegativeButton(android.R.string.cancel, (d, which) -> {
                if (onCancel != null) {
                    onCancel.invoke();
                }
            });
            // Leaving with Back or a touch outside is a cancel too.
            builder.setOnCancelListener(d -> {
                if (onCancel != null) {
                    onCancel.invoke();
                }
            });
        }
        // dialog now refers to the one just built, so isShowing and dismiss act on what is on
        // screen.
        dialog = builder.create();
        dialog.show();
    }
}

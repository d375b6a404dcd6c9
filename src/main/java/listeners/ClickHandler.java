package listeners;

import android.content.Intent;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.miravex.backgroundrecorderv2.R;
import com.miravex.backgroundrecorderv2.camerasetting.ActivityCameraSetting;
import com.miravex.backgroundrecorderv2.home.ActivityCamera;
import com.miravex.backgroundrecorderv2.videolist.ActivityVideoList;

import app.support.PreferenceUtils;
import dialogs.MessageDialog;

/**
 * The home screen's clicks, by kind: 0 the lock screen's start button, 1 the lock text, 2 share the app,
 * 3 and 5 the record button and row, 4 the thumbnail and 8 the gallery row (the video list), 6 the settings
 * row, 7 help, 9 the rotate icon.
 */
public final class ClickHandler implements View.OnClickListener {
    public final ActivityCamera activity;
    public final int kind;

    public ClickHandler(ActivityCamera activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // Kind 9, the rotate icon, is handled by default.
        switch (kind) {
            case 0:
                // The password field's action key ends in the same check (EditorActionHandler).
                activity.checkPasswordAndUnlock();
                return;
            case 1:
                // Locking needs a stored password, or the lock screen could never be left: with none
                // stored, one is asked for first.
                if (PreferenceUtils.getString(activity, "PREF_PASSWORD", "").isEmpty()) {
                    askForPassword(activity);
                } else {
                    lock(activity);
                }
                return;
            case 2: {
                Intent send = new Intent(Intent.ACTION_SEND);
                send.setType("text/plain");
                // The shared text is followed by this app's store link, built from its package
                // name.
                send.putExtra(Intent.EXTRA_TEXT, activity.getString(R.string.share_app_text)
                        + " https://play.google.com/store/apps/details?id=" + activity.getPackageName());
                // The chooser asks for the target app every time, even when a default is set.
                activity.startActivity(Intent.createChooser(send, activity.getString(R.string.share_app)));
                return;
            }
            case 3:
            case 5:
                // Message 1 starts a recording when idle and stops it while recording.
                activity.sendMessageToService(1, 0);
                return;
            case 4:
            case 8:
                activity.startActivity(new Intent(activity, ActivityVideoList.class));
                return;
            case 6:
                activity.startActivity(new Intent(activity, ActivityCameraSetting.class));
                return;
            case 7:
                // A fresh dialog is made per click; OK only closes it.
                new MessageDialog(activity).show(activity.getString(R.string.help_title), activity.getString(R.string.help_text));
                return;
            default:
                // While recording the turn waits for the stop (event 10); a second click takes the request back.
                if (PreferenceUtils.getBoolean(activity, "KET_RECORD_STATUS", false)) {
                    // The key is read exactly as spelled here and must match wherever the status
                    // is written.
                    activity.setRotatePending(!activity.getRotatePending());
                } else {
                    // When idle, the screen turns at once.
                    activity.toggleOrientation();
                }
        }
    }

    private static void lock(ActivityCamera activity) {
        // The lock is stored as well as shown, so it does not rest on this view alone.
        PreferenceUtils.putBoolean(activity, "PREF_LOCK", true);
        // Cleared so that the last entry is not left in the field.
        activity.getPasswordInput().setText("");
        activity.getPasswordLayout().setVisibility(View.VISIBLE);
    }

    /** OK with a password stores it and locks; OK with none shows an error; Cancel does nothing. */
    private static void askForPassword(ActivityCamera activity) {
        EditText input = new EditText(activity);
        // The password variation hides the typed characters.
        input.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        new AlertDialog.Builder(activity).setTitle(R.string.password_set).setView(input)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    String password = input.getText().toString();
                    // An empty password is neither stored nor locks the screen.
                    if (password.isEmpty()) {
                        new MessageDialog(activity).show(activity.getString(R.string.error), activity.getString(R.string.password_empty));
                    } else {
                        // The password is stored before locking, so the lock screen always has one
                        // to check against.
                        PreferenceUtils.putString(activity, "PREF_PASSWORD", password);
                        lock(activity);
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }
}

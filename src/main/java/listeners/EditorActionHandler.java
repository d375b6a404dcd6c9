package listeners;

import android.view.KeyEvent;
import android.widget.TextView;

import com.miravex.backgroundrecorderv2.home.ActivityCamera;

/** The keyboard's action key on the lock screen's password field tries the password. */
public final class EditorActionHandler implements TextView.OnEditorActionListener {
    public final ActivityCamera activity;

    public EditorActionHandler(ActivityCamera activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        // Every action key and Enter try the password, whatever actionId is.
        activity.checkPasswordAndUnlock();
        // true consumes the event, so the keyboard takes no further action of its own.
        return true;
    }
}

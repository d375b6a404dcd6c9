package remote;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;
import com.miravex.backgroundrecorderv2.home.ActivityCamera;

import java.util.Random;

import app.model.NamedCount;

/**
 * Listens to the remote value release/maxRandom. A positive value n gives a one-in-n draw; a hit sends the
 * home screen event 8 (open the app, or its store page) once. An absent or non-numeric value does nothing.
 */
public final class ReleaseValueListener implements ValueEventListener {
    public final ActivityCamera activity;
    public boolean shown;

    public ReleaseValueListener(ActivityCamera activity, boolean shown) {
        this.activity = activity;
        this.shown = shown;
    }

    @Override
    public void onDataChange(DataSnapshot snapshot) {
        Object value = snapshot.getValue();
        // Once shown, later value changes are ignored, so the event fires at most once per
        // listener.
        if (shown || !(value instanceof Number) || ((Number) value).longValue() <= 0) {
            return;
        }
        long max = ((Number) value).longValue();
        // nextInt takes an int, so larger values are capped at Integer.MAX_VALUE. For example, 1
        // always hits and 4 hits one time in four.
        if (new Random().nextInt((int) Math.min(max, Integer.MAX_VALUE)) == 0) {
            // Set before the event, so a change arriving meanwhile cannot fire it twice.
            shown = true;
            activity.onMessageEvent(new NamedCount(null, 8));
        }
    }

    @Override
    public void onCancelled(DatabaseError error) {
    }
}

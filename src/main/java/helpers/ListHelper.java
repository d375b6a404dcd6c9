package helpers;

import android.app.Activity;

import views.ProgressPanel;

/**
 * The video list's progress panel (kind 27: the export progress).
 */
public final class ListHelper extends ProgressPanel {
    public final int kind;

    public ListHelper(Activity activity, int kind) {
        super(activity);
        // Kind 27 is the export progress. The dialog itself is built by ProgressPanel.
        this.kind = kind;
    }
}

package app.compat;

import android.view.View;

/**
 * Whether the view is in a window, so that its size can be read once no layout is pending.
 */
public final class ViewAttachHelper {
    private ViewAttachHelper() {
    }

    /**
     * False until the view is added to a window, and again after it is removed.
     */
    public static boolean isAttachedToWindow(View view) {
        return view.isAttachedToWindow();
    }
}

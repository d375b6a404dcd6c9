/*
 * Passes touches that land outside a dialog's content area to the dialog as outside touches. The
 * content bounds are the content view's frame shifted by the left and top of the rect given at
 * construction. A touch outside them is copied, rewritten and handed to Dialog.onTouchEvent.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

public final class OutsideTouchListener implements View.OnTouchListener {
    public final Dialog dialog;
    public final int left;
    public final int top;
    public final int touchSlop;

    public OutsideTouchListener(Dialog dialog, Rect rect) {
        this.dialog = dialog;
        this.left = rect.left;
        this.top = rect.top;
        // The window touch slop is read once here and reused for every event on older platforms.
        this.touchSlop = ViewConfiguration.get(dialog.getContext()).getScaledWindowTouchSlop();
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        View findViewById = view.findViewById(android.R.id.content);
        int left = findViewById.getLeft() + this.left;
        int top = findViewById.getTop() + this.top;
        RectF rectF = new RectF(left, top, findViewById.getWidth() + left, findViewById.getHeight() + top);
        if (!rectF.contains(motionEvent.getX(), motionEvent.getY())) {
            MotionEvent obtain = MotionEvent.obtain(motionEvent);
            // Action 1 is ACTION_UP and 4 is ACTION_OUTSIDE, so a finger lifted outside the
            // content is reported as an outside touch.
            if (motionEvent.getAction() == 1) {
                obtain.setAction(4);
            }
            // Below API 28 the copy becomes ACTION_DOWN at a point past the slop above and left of
            // the window; for example, a slop of 16 gives -17,-17, so the dialog's own bounds
            // check sees it as outside.
            if (Build.VERSION.SDK_INT < 28) {
                obtain.setAction(0);
                int i = this.touchSlop;
                obtain.setLocation(-i - 1, (-i) - 1);
            }
            view.performClick();
            return this.dialog.onTouchEvent(obtain);
        }
        // Touches inside the content return false, so the view handles them as usual.
        return false;
    }
}

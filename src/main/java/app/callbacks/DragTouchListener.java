/*
 * Lets one listener class serve three unrelated touch targets. Kind 0 turns a finger's screen
 * position into a knob offset on the recorder and then asks it to update zoom. Kind 1 schedules or
 * cancels the popup's pending runnable around a press, and other kinds pass the event to the
 * host's handler. Only kind 0 can report an event as consumed.
 */
package app.callbacks;

import android.content.res.Resources;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.google.android.gms.internal.ads.W2_2;

import kotlin.jvm.internal.Intrinsics;
import app.overlay.TouchHost;
import app.widget.DropDownPopup;

/**
 * Routes touch events by kind: 0 drags the zoom knob of a FloatingCameraRecorder, 1 handles a
 * press on a DropDownPopup, any other kind forwards to a TouchHost. The target must match the kind
 * it was built with.
 */
public final class DragTouchListener implements View.OnTouchListener {
    /**
     * Picks the branch in onTouch and fixes the type that target is cast to; a mismatch fails with
     * ClassCastException on the first touch.
     */
    public final int kind;
    public final Object target;

    public DragTouchListener(Object target, int i) {
        this.kind = i;
        this.target = target;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(view, "v");
                Integer action;
                // A null event gives a null action, which reaches the early return below and
                // yields false.
                if (motionEvent != null) {
                    action = motionEvent.getAction();
                } else {
                    action = null;
                }
                FloatingCameraRecorder floatingCameraRecorder =
                        (FloatingCameraRecorder) this.target;
                if ((action == null || action.intValue() != MotionEvent.ACTION_DOWN)
                        && (action == null || action.intValue() != MotionEvent.ACTION_MOVE)) {
                    // ACTION_UP is consumed without moving the button, anything else is not handled
                    return action != null && action.intValue() == MotionEvent.ACTION_UP;
                }
                float rawY = motionEvent.getRawY();
                WindowManager.LayoutParams layoutParams = floatingCameraRecorder.layoutParams;
                Intrinsics.checkNotNull(layoutParams);
                float y = view.getY();
                // Subtracts half the screen height plus layoutParams.y and the view's y from the
                // raw touch y, then adds half the view's height, with both halves truncated.
                // Example: rawY 1300, screen height 2000, layoutParams.y 100, view y 150 and
                // height 40 give 1300 - 1100 - 150 + 20 = 70.
                floatingCameraRecorder.zoomDelta =
                        (rawY
                                        - ((Resources.getSystem().getDisplayMetrics().heightPixels
                                                        / 2)
                                                + layoutParams.y)
                                        - y)
                                + (view.getHeight() / 2);
                // A value outside -4 to zoomScale is still consumed but leaves the knob and zoom
                // unchanged; 70 passes only when zoomScale is at least 70.
                if (!(floatingCameraRecorder.zoomDelta >= -4.0f)
                        || !(floatingCameraRecorder.zoomDelta <= floatingCameraRecorder.zoomScale)) {
                    return true;
                }
                View zoomKnob = floatingCameraRecorder.zoomKnob;
                Intrinsics.checkNotNull(zoomKnob);
                zoomKnob.setY(floatingCameraRecorder.zoomDelta);
                // Runs only after zoomDelta is stored and the knob moved to it.
                floatingCameraRecorder.updateZoom();
                return true;
            case 1:
                // Coordinates are relative to the touched view and are compared with the popup's
                // width and height, so only a press inside that area from the view's origin
                // schedules the runnable.
                int touchAction = motionEvent.getAction();
                int touchX = (int) motionEvent.getX();
                int touchY = (int) motionEvent.getY();
                DropDownPopup dropDownPopup = (DropDownPopup) this.target;
                if (touchAction == MotionEvent.ACTION_DOWN) {
                    PopupWindow popupWindow = dropDownPopup.popup;
                    if (popupWindow != null && popupWindow.isShowing() && touchX >= 0 && touchX < dropDownPopup.popup.getWidth() && touchY >= 0 && touchY < dropDownPopup.popup.getHeight()) {
                        // A press held past 250 ms lets pendingRunnable run, while ACTION_UP
                        // before then removes it; returning false leaves the event to other
                        // handlers.
                        dropDownPopup.handler.postDelayed(dropDownPopup.pendingRunnable, 250L);
                        return false;
                    }
                }
                if (touchAction != MotionEvent.ACTION_UP) {
                    return false;
                }
                dropDownPopup.handler.removeCallbacks(dropDownPopup.pendingRunnable);
                return false;
            default:
                // The event is passed on through touchHandler.b.a only when the host has a
                // handler, and is never consumed.
                W2_2 touchHandler = ((TouchHost) this.target).touchHandler;
                if (touchHandler == null) {
                    return false;
                }
                touchHandler.b.a(motionEvent);
                return false;
        }
    }
}

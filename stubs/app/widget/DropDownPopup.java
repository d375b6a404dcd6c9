// Stand-in for appcompat ListPopupWindow's private state (not reachable in the served library): popup, handler and expand task.
package app.widget;

import android.os.Handler;
import android.widget.PopupWindow;

public class DropDownPopup {
    public PopupWindow popup;
    public Handler handler;
    public Runnable pendingRunnable;
}

// Stand-in for appcompat's CascadingMenuPopup submenu hover runnable (library internal).
package actions;

import popup.MenuInfo;
import popup.Options;
import popup.WorkerCompleter;

public final class DelayedAction implements Runnable {
    public DelayedAction(Object listener, MenuInfo next, Options item, WorkerCompleter menu, int kind, boolean flag) {
    }

    /**
     * Does nothing here, unlike appcompat's runnable, which acts on hover.
     */
    @Override
    public void run() {
    }
}

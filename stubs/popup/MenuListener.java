// Stand-in for appcompat's MenuBuilder.Callback and MenuItemHoverListener (library internals).
package popup;

import android.view.MenuItem;

public interface MenuListener {
    void onMenuModeChange(WorkerCompleter menu);

    boolean onMenuItemSelected(WorkerCompleter menu, MenuItem item);

    void onItemHoverEnter(WorkerCompleter menu, Options item);

    void onItemHoverExit(WorkerCompleter menu, Options item);
}

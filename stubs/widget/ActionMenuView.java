// Stand-in for appcompat ActionMenuView's private menu callback and item click listener.
package widget;

import androidx.appcompat.widget.ActionMenuView.OnMenuItemClickListener;

import popup.MenuListener;

public class ActionMenuView {
    public MenuListener K;
    public OnMenuItemClickListener P;
}

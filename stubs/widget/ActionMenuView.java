// Stand-in for appcompat ActionMenuView's private menu callback and item click listener.
package widget;

import popup.MenuListener;

public class ActionMenuView {
    public MenuListener K;
    public ItemClickListener P;
}

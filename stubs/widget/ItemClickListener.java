// Stand-in for appcompat's ActionMenuView.OnMenuItemClickListener as Dispatcher reads it.
package widget;

public interface ItemClickListener {
}

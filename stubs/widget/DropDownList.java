// Stand-in for appcompat's DropDownListView (library internal).
package widget;

public class DropDownList {
    public void setListSelectionHidden(boolean hidden) {
    }
}

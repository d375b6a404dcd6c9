// Stand-in for appcompat's ListPopupWindow and its private drop-down list.
package widget;

public class PopupListWindow {
    public DropDownList dropDownList;
}

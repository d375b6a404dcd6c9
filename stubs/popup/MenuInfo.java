// Stand-in for appcompat's CascadingMenuPopup.CascadingMenuInfo (library internal).
package popup;

public class MenuInfo {
    public WorkerCompleter menu;
}

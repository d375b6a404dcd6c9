// Stand-in for appcompat's CascadingMenuPopup fields (library internal).
package popup;

import android.os.Handler;

import java.util.ArrayList;

public class Host {
    public Handler handler;
    public ArrayList menus;
}

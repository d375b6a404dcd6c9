// Stand-in for Material TextInputLayout's ClearTextEndIconDelegate (library internal).
package endicons;

import android.widget.EditText;

public class ClearTextDelegate {
    public EditText editText;

    public void refreshIconState() {
    }
}

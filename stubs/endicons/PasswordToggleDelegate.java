// Stand-in for Material TextInputLayout's PasswordToggleEndIconDelegate (library internal).
package endicons;

import android.widget.EditText;

public class PasswordToggleDelegate {
    public EditText editText;

    public void refreshIconState() {
    }
}

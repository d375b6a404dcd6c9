// Stand-in for androidx.fragment's Fragment.onActivityResult as the fragment copy calls it (library internal).
package androidx.fragment.app;

import android.content.Intent;

public class p_2 {
    public void r(int requestCode, int resultCode, Intent data) {
    }
}

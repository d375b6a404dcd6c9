// Stand-in for the Play-services object wrapper around a Context; members o_2 uses.
package wrapper;

import android.content.Context;

public class ContextHolder {
    public ContextHolder(Context context) {
    }
}

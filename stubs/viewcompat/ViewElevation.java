// Stand-in for androidx.core ViewCompat.getZ (the elevation CoordinatorLayout sorts by).
package viewcompat;

import android.view.View;

public final class ViewElevation {
    public static float getElevation(View view) {
        return view.getZ();
    }
}

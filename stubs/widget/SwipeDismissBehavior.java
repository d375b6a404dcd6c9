// Stand-in for Material SwipeDismissBehavior's package-private swipe direction and dismiss check.
package widget;

import android.view.View;

public class SwipeDismissBehavior {
    public int c;

    public boolean r(View view) {
        return false;
    }
}

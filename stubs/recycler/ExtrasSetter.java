// Stand-in for RecyclerView's ViewBoundsCheck.Callback (package-private in RecyclerView).
package recycler;

import android.view.View;

public interface ExtrasSetter {
    View getChildAt(int index);

    int getHeight();

    int getAvailableSpace();

    int getViewLeft(View view);

    int getViewRight(View view);
}

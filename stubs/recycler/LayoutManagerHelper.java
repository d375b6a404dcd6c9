// Stand-in for RecyclerView.LayoutManager with its package-private width.
package recycler;

import androidx.recyclerview.widget.RecyclerView;

public abstract class LayoutManagerHelper extends RecyclerView.LayoutManager {
    public int width;
}

// Stand-in for RecyclerView's GapWorker.Task (package-private in RecyclerView).
package recycler;

import androidx.recyclerview.widget.RecyclerView;

public class Item {
    public RecyclerView recyclerView;
    public boolean immediate;
    public int velocity;
    public int distance;
}

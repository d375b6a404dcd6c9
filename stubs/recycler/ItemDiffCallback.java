// Stand-in name for RecyclerView's DiffUtil.ItemCallback (the real class).
package recycler;

import androidx.recyclerview.widget.DiffUtil;

public abstract class ItemDiffCallback extends DiffUtil.ItemCallback {
}

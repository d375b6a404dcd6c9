package app.videolist.tasks;

import android.view.View;

import app.model.VideoFile;

/**
 * Row controls: kind 0 is the check box of selection mode, which keeps the item's selected flag in
 * step with it; kind 1 is the "more" button, which starts selection mode with this item selected.
 */
public final class FileItemClickListener implements View.OnClickListener {
    public final VideoFile item;
    public final FileViewHolder holder;
    public final int kind;

    public FileItemClickListener(VideoFile videoFile, FileViewHolder fileViewHolder, int kind) {
        this.item = videoFile;
        this.holder = fileViewHolder;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        if (this.kind == 0) {
            // The click has already toggled the box, so its new state is copied.
            this.item.selected = this.holder.checkBox.isChecked();
            return;
        }
        VideoListAdapter adapter = this.holder.adapter;
        // Set before the rebind, so every row is redrawn in selection mode.
        adapter.selectionMode = true;
        this.item.selected = true;
        adapter.notifyDataSetChanged();
        // The long-press action: shows the selection bar.
        adapter.selectionStartListener.invoke(this.item);
    }
}

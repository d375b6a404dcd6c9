/*
 * Click handler for one row of the video list. In selection mode it flips the item's selected flag
 * and mirrors it in the row's checkbox. Otherwise it picks a preference key from the adapter's
 * storageType and calls com.bumptech.glide.c_2.m with that key and this file's key. It then passes
 * the file key, the item name and that result to the adapter's openListener.
 */
package app.videolist.tasks;

import android.content.Context;
import android.view.View;

import app.model.VideoFile;
import kotlin.jvm.internal.Intrinsics;

public final class FileClickListener implements View.OnClickListener {
    public final VideoListAdapter adapter;
    public final VideoFile item;
    public final FileViewHolder itemFile;
    /**
     * Key for this file. It is turned into a string both for the preference lookup and for
     * openListener, so a null key becomes "null".
     */
    public final Comparable fileKey;

    public FileClickListener(VideoListAdapter videoListAdapter, VideoFile videoFile, FileViewHolder fileViewHolder, Comparable comparable) {
        this.adapter = videoListAdapter;
        this.item = videoFile;
        this.itemFile = fileViewHolder;
        this.fileKey = comparable;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        VideoListAdapter adapter = this.adapter;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        FileViewHolder itemFile = this.itemFile;
        Intrinsics.checkNotNullParameter(itemFile, "$itemFile");
        boolean selectionMode = adapter.selectionMode;
        VideoFile item = this.item;
        if (selectionMode) {
            // In selection mode a click only toggles the checkbox
            boolean checked = item.selected ^= true;
            itemFile.checkBox.setChecked(checked);
        } else {
            Integer storageType = adapter.storageType;
            Comparable fileKey = this.fileKey;
            View itemView = itemFile.itemView;
            boolean isNew;
            // Type 0 uses PREF_NEW_VIDEO_GALLERY, 1 uses PREF_NEW_VIDEO_TEMPORARY and 2 uses
            // PREF_NEW_VIDEO_SDCARD. A null or any other type gives false without a lookup.
            if (storageType == null || storageType.intValue() != 0) {
                if (storageType == null || storageType.intValue() != 1) {
                    if (storageType == null || storageType.intValue() != 2) {
                        isNew = false;
                    } else {
                        Context context = itemView.getContext();
                        Intrinsics.checkNotNullExpressionValue(context, "itemFile.itemView.context");
                        isNew = com.bumptech.glide.c_2.m(context, "PREF_NEW_VIDEO_SDCARD", String.valueOf(fileKey));
                    }
                } else {
                    Context context = itemView.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "itemFile.itemView.context");
                    isNew = com.bumptech.glide.c_2.m(context, "PREF_NEW_VIDEO_TEMPORARY", String.valueOf(fileKey));
                }
            } else {
                Context context = itemView.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "itemFile.itemView.context");
                isNew = com.bumptech.glide.c_2.m(context, "PREF_NEW_VIDEO_GALLERY", String.valueOf(fileKey));
            }
            String key = String.valueOf(fileKey);
            String name = item.name;
            Boolean isNewValue = isNew;
            adapter.openListener.invoke(key, name, isNewValue);
        }
    }
}

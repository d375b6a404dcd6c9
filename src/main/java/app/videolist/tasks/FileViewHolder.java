/*
 * View holder for one video row. Its constructor looks up every child view by id once, so binding
 * code uses cached references instead of searching the tree on each bind. Each lookup is
 * null-checked at once, so a layout missing any of these ids fails when the holder is created
 * rather than later. Each cast must also match that view's type in the layout. The adapter
 * reference lets binding code read and set the owning adapter's flags through the holder.
 */
package app.videolist.tasks;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.miravex.backgroundrecorderv2.R;

import androidx.recyclerview.widget.RecyclerView;
import kotlin.jvm.internal.Intrinsics;

public final class FileViewHolder extends RecyclerView.ViewHolder {
    /**
     * The adapter that created this holder; binding reads its showExport and storageType and sets
     * its hintShown through this field.
     */
    public final VideoListAdapter adapter;
    public final CheckBox checkBox;
    public final Button exportButton;
    public final TextView fileName;
    public final TextView info;
    public final RelativeLayout moreMenu;
    public final TextView parentFile;
    public final TextView status;
    public final ImageView thumbnail;
    public final TextView duration;
    /**
     * The row root, kept alongside itemView; its context is used when reading the new-video
     * preferences.
     */
    public final View view;

    public FileViewHolder(VideoListAdapter videoListAdapter, View view) {
        super(view);
        this.adapter = videoListAdapter;
        this.view = view;
        
        // cbSelect, btExport and ctMore share one slot: the adapter makes exactly one of them
        // visible per row, depending on the selection and export modes.
        View findViewById = view.findViewById(R.id.cbSelect);
        Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.cbSelect)");
        this.checkBox = (CheckBox) findViewById;
        
        View findViewById2 = view.findViewById(R.id.btExport);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "view.findViewById(R.id.btExport)");
        this.exportButton = (Button) findViewById2;
        
        View findViewById3 = view.findViewById(R.id.imgThumbnail);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "view.findViewById(R.id.imgThumbnail)");
        this.thumbnail = (ImageView) findViewById3;
        
        View findViewById4 = view.findViewById(R.id.fileName);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "view.findViewById(R.id.fileName)");
        this.fileName = (TextView) findViewById4;
        
        View findViewById5 = view.findViewById(R.id.status);
        Intrinsics.checkNotNullExpressionValue(findViewById5, "view.findViewById(R.id.status)");
        this.status = (TextView) findViewById5;
        
        View findViewById6 = view.findViewById(R.id.tvVideoDuration);
        Intrinsics.checkNotNullExpressionValue(findViewById6, "view.findViewById(R.id.tvVideoDuration)");
        this.duration = (TextView) findViewById6;
        
        View findViewById7 = view.findViewById(R.id.info);
        Intrinsics.checkNotNullExpressionValue(findViewById7, "view.findViewById(R.id.info)");
        this.info = (TextView) findViewById7;
        
        View findViewById8 = view.findViewById(R.id.parentFile);
        Intrinsics.checkNotNullExpressionValue(findViewById8, "view.findViewById(R.id.parentFile)");
        this.parentFile = (TextView) findViewById8;
        
        // The more-menu container is typed as RelativeLayout, so the ctMore element must be one or
        // a subclass of it.
        View findViewById9 = view.findViewById(R.id.ctMore);
        Intrinsics.checkNotNullExpressionValue(findViewById9, "view.findViewById(R.id.ctMore)");
        this.moreMenu = (RelativeLayout) findViewById9;
    }
}

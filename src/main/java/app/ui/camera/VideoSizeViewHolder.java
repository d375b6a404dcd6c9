/*
 * Looks up a camera row's name label and size spinner once, when the holder is built, so each bind
 * can reuse them. The Intrinsics checks throw if the layout lacks either id. The row view is also
 * kept in its own field, read by VideoSizeAdapter for contexts.
 */
package app.ui.camera;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import com.miravex.backgroundrecorderv2.R;

import kotlin.jvm.internal.Intrinsics;

import androidx.recyclerview.widget.RecyclerView;

public final class VideoSizeViewHolder extends RecyclerView.ViewHolder {
    public final TextView nameView;
    public final AppCompatSpinner sizeSpinner;
    public final View itemView;

    public VideoSizeViewHolder(View view) {
        super(view);
        this.itemView = view;
        View findViewById = view.findViewById(R.id.tvName);
        Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.tvName)");
        this.nameView = (TextView) findViewById;
        View findViewById2 = view.findViewById(R.id.spVideoSize);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "view.findViewById(R.id.spVideoSize)");
        this.sizeSpinner = (AppCompatSpinner) findViewById2;
    }
}

/*
 * Builds spinner rows from one list in two modes: mode 0 shows VideoSize entries as width x
 * height, and any other mode shows CameraInfo names. getView and getDropDownView both inflate a
 * fresh row through createItemView and ignore the recycled view passed in. getCount reports the
 * list size, so every position handed to createItemView must index that list.
 */
package app.ui.camera;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;
import com.miravex.backgroundrecorderv2.R;

import kotlin.jvm.internal.Intrinsics;

import model.CameraInfo;
import app.media.VideoSize;

import java.util.ArrayList;

public final class SizeSpinnerAdapter extends ArrayAdapter<Object> {
    // 0 lists video sizes, any other value lists cameras
    public final int mode;
    public final Context context;
    public final ArrayList items;

    public SizeSpinnerAdapter(Context activity, ArrayList arrayList, int mode) {
        super(activity, 0);
        this.mode = mode;
        this.context = activity;
        this.items = arrayList;
    }

    /**
     * The list's element type must match the mode, or the cast fails with ClassCastException.
     */
    public final View createItemView(int i, ViewGroup viewGroup) {
        switch (this.mode) {
            case 0:
                // Only width and height are shown, so sizes that differ only in frame rate look
                // identical in the spinner.
                View inflate = LayoutInflater.from(this.context).inflate(R.layout.frm_spiner_custom, viewGroup, false);
                ArrayList arrayList = this.items;
                ((TextView) inflate.findViewById(R.id.titleVideo)).setText(((VideoSize) arrayList.get(i)).width + "x" + ((VideoSize) arrayList.get(i)).height);
                return inflate;
            default:
                View inflate2 = LayoutInflater.from(this.context).inflate(R.layout.frm_item_video_root, viewGroup, false);
                Intrinsics.checkNotNullExpressionValue(inflate2, "from(activity).inflate(R…ideo_root, parent, false)");
                TextView nameView = (TextView) inflate2.findViewById(R.id.titleVideo);
                Object obj = this.items.get(i);
                Intrinsics.checkNotNullExpressionValue(obj, "listCamera[position]");
                nameView.setText(((CameraInfo) obj).name);
                return inflate2;
        }
    }

    @Override
    public final int getCount() {
        switch (this.mode) {
            case 0:
                return this.items.size();
            default:
                return this.items.size();
        }
    }

    @Override
    public final View getDropDownView(int i, View view, ViewGroup viewGroup) {
        switch (this.mode) {
            case 0:
                return createItemView(i, viewGroup);
            default:
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                return createItemView(i, viewGroup);
        }
    }

    @Override
    public final View getView(int i, View view, ViewGroup viewGroup) {
        switch (this.mode) {
            case 0:
                return createItemView(i, viewGroup);
            default:
                // Only non-zero modes reject a null parent up front; mode 0 passes it straight to
                // inflate.
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                return createItemView(i, viewGroup);
        }
    }
}

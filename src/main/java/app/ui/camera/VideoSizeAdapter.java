/*
 * Shows one row per camera in a RecyclerView, with the camera's name and a spinner of its video
 * sizes. Binding restores the size saved in shared preferences for that camera id. Without a saved
 * value it picks the last 720-pixel-high size, or else the last entry. It then installs a
 * QualitySelectionListener that stores later choices under the same key. The saved text is width,
 * height and frame rate joined by x, so this reader and that writer must agree on the format.
 */
package app.ui.camera;

import kotlin.text.StringsKt;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatSpinner;
import com.miravex.backgroundrecorderv2.R;

import kotlin.jvm.internal.Intrinsics;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;

import model.CameraInfo;
import app.media.VideoSize;

import java.util.ArrayList;
import java.util.List;

public final class VideoSizeAdapter extends ListAdapter<CameraInfo, RecyclerView.ViewHolder> {
    public VideoSizeAdapter(DiffUtil.ItemCallback<CameraInfo> config) {
        super(config);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        CameraInfo cameraInfo = getCurrentList().get(i);
        VideoSizeViewHolder videoSizeViewHolder = (VideoSizeViewHolder) holder;
        videoSizeViewHolder.nameView.setText(cameraInfo.name);
        ArrayList listSize = cameraInfo.sizes;
        Intrinsics.checkNotNullParameter(listSize, "listSize");
        AppCompatSpinner appCompatSpinner = videoSizeViewHolder.sizeSpinner;
        // A new spinner adapter is made on every bind because a recycled holder may have shown
        // another camera.
        appCompatSpinner.setAdapter(new SizeSpinnerAdapter(videoSizeViewHolder.itemView.getContext(), listSize, 0));
        Context context = videoSizeViewHolder.itemView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "view.context");
        int i2 = cameraInfo.id;
        String key = "PREF_SELECT_CAMERA_QUALITY_" + i2;
        String videoIndex = "";
        try {
            // The preference file name is the package name followed by Pref.
            SharedPreferences sharedPreferences = context.getSharedPreferences(context.getPackageName() + "Pref", 0);
            Intrinsics.checkNotNullExpressionValue(sharedPreferences, "context.getSharedPrefere\u2026ey, Context.MODE_PRIVATE)");
            videoIndex = sharedPreferences.getString(key, "");
        } catch (Exception e) {
            // keep the default selection when the preferences can't be read
        }
        // Defaults to the last size; with an empty list this becomes -1.
        int size = listSize.size() - 1;
        if (videoIndex == null || videoIndex.equals("")) {
            int size2 = listSize.size();
            // The last match wins: heights 480, 720, 1080, 720 select index 3.
            for (int i3 = 0; i3 < size2; i3++) {
                if (((VideoSize) listSize.get(i3)).height == 720) {
                    size = i3;
                }
            }
        } else {
            // A saved 1920x1080x30 splits into three parts. A match needs more than two parts and
            // compares only width and height, keeping the last matching entry.
            List split = StringsKt.split(videoIndex, new String[]{"x"}, false, 0);
            int size3 = listSize.size();
            for (int i4 = 0; i4 < size3; i4++) {
                Object obj = listSize.get(i4);
                Intrinsics.checkNotNullExpressionValue(obj, "listSize[i]");
                VideoSize videoSize = (VideoSize) obj;
                // A non-numeric width or height throws NumberFormatException out of this bind,
                // since only the preference read is guarded.
                if (split.size() > 2 && Integer.parseInt((String) split.get(0)) == videoSize.width && Integer.parseInt((String) split.get(1)) == videoSize.height) {
                    size = i4;
                }
            }
        }
        appCompatSpinner.setSelection(size);
        // The listener is keyed by the same camera id as the key read above, so the next bind
        // restores what it saves.
        appCompatSpinner.setOnItemSelectedListener(new QualitySelectionListener(videoSizeViewHolder, i2, listSize));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Every row uses the same layout; viewType is ignored.
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_camera_video_size, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "view");
        return new VideoSizeViewHolder(inflate);
    }
}

/*
 * Saves the chosen video size for one camera each time its spinner selection changes, under a
 * preference key ending in the camera index. The value joins width, height and frame rate with x,
 * the format VideoSizeAdapter splits when it restores the selection.
 */
package app.ui.camera;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;

import app.support.PreferenceUtils;

import kotlin.jvm.internal.Intrinsics;

import app.media.VideoSize;

import java.util.ArrayList;

public final class QualitySelectionListener implements AdapterView.OnItemSelectedListener {
    public final VideoSizeViewHolder holder;
    public final int cameraIndex;
    public final ArrayList<VideoSize> sizes;

    public QualitySelectionListener(VideoSizeViewHolder videoSizeViewHolder, int i, ArrayList<VideoSize> arrayList) {
        this.holder = videoSizeViewHolder;
        this.cameraIndex = i;
        this.sizes = arrayList;
    }

    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
        ArrayList<VideoSize> sizes = this.sizes;
        try {
            Context context = this.holder.sizeSpinner.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "spVideoSize.context");
            // Example: camera 2 with a selected size of 1280 by 720 at 30 stores the value
            // 1280x720x30 under the key ending in 2.
            PreferenceUtils.putStringPref(context, "PREF_SELECT_CAMERA_QUALITY_" + this.cameraIndex, String.valueOf(sizes.get(i).width) + "x" + sizes.get(i).height + "x" + sizes.get(i).frameRate);
        } catch (Exception e) {
            e.getMessage();
        }
    }

    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }
}

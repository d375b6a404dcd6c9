package app.callbacks;

import android.app.Activity;

import android.widget.ArrayAdapter;

import com.miravex.backgroundrecorderv2.R;

/**
 * The app's fixed-option spinner adapter. Kind 0: the home screen's mode spinner (the position is
 * the service's mode); kind 1: the video list's sources (0 all videos, 1 this app's, 2 the SD card
 * folder, 3 the app folder); kind 2: the save location (0 gallery, 1 app storage, 2 SD card).
 */
public final class OptionAdapter extends ArrayAdapter<String> {
    public final int kind;

    public OptionAdapter(Activity activity, int kind) {
        // Each row uses frm_spiner_custom with its text in titleVideo. Any kind other than 0 or 1
        // gets the save locations.
        super(activity, R.layout.frm_spiner_custom, R.id.titleVideo,
                activity.getResources().getStringArray(kind == 0 ? R.array.option_modes
                        : kind == 1 ? R.array.option_video_sources : R.array.option_save_roots));
        this.kind = kind;
    }
}

package config;

import androidx.recyclerview.widget.DiffUtil;

import model.CameraInfo;

/**
 * The diff callback of the settings screen's per-camera quality list (VideoSizeAdapter): a row is
 * the same camera when the ids match.
 */
public final class FolderDefaults extends DiffUtil.ItemCallback<CameraInfo> {
    public static final FolderDefaults DEFAULT_FOLDER = new FolderDefaults();

    @Override
    public boolean areItemsTheSame(CameraInfo oldItem, CameraInfo newItem) {
        // Ids are ints, so == compares their values.
        return oldItem.id == newItem.id;
    }

    @Override
    public boolean areContentsTheSame(CameraInfo oldItem, CameraInfo newItem) {
        // Only the number of sizes is compared. New sizes with the same count, such as 3 before
        // and 3 after, keep the row as it was.
        return oldItem.id == newItem.id && java.util.Objects.equals(oldItem.name, newItem.name) && oldItem.sizes.size() == newItem.sizes.size();
    }
}

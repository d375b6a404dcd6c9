package app.model;

import android.net.Uri;

import androidx.recyclerview.widget.DiffUtil;

import java.util.Objects;

/**
 * One video of the list: a MediaStore row (uri set) or a file in an app folder (path only).
 * selected is the row's check box in selection mode.
 */
public final class VideoFile {
    public static final DiffUtil.ItemCallback<VideoFile> DIFF_CALLBACK = new DiffUtil.ItemCallback<VideoFile>() {
        @Override
        public boolean areItemsTheSame(VideoFile oldItem, VideoFile newItem) {
            // The same video means the same uri and the same path. Either may be null, since
            // Objects.equals treats two nulls as equal.
            return Objects.equals(oldItem.uri, newItem.uri) && Objects.equals(oldItem.path, newItem.path);
        }

        @Override
        public boolean areContentsTheSame(VideoFile oldItem, VideoFile newItem) {
            // The selected flag is not compared, so toggling it alone does not mark a row as
            // changed.
            return Objects.equals(oldItem.name, newItem.name) && Objects.equals(oldItem.size, newItem.size)
                    && Objects.equals(oldItem.lastModified, newItem.lastModified)
                    && Objects.equals(oldItem.duration, newItem.duration);
        }
    };

    /**
     * Null for a file of an app folder.
     */
    public Uri uri;
    public String path;
    public String name;
    public String parentFolder;
    /** "FROM_SDCARD" for a file of an app folder, deleted through the file system. */
    public String source;
    public Long size;
    /** Milliseconds since the epoch. */
    public Long lastModified;
    /** Milliseconds. */
    public Long duration;
    /** The lists are sorted on it, newest first. */
    public Long sortKey;
    public boolean selected;

    public VideoFile(Uri uri, String path, String name, String parentFolder, String source, Long size, Long lastModified, Long duration) {
        this.uri = uri;
        this.path = path;
        this.name = name;
        this.parentFolder = parentFolder;
        this.source = source;
        this.size = size;
        this.lastModified = lastModified;
        this.duration = duration;
        // Starts equal to lastModified.
        this.sortKey = lastModified;
    }
}

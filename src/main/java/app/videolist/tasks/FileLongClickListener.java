/*
 * Long-press handler that puts the adapter into selection mode, redraws the list and reports the
 * pressed item to selectionStartListener.
 */
package app.videolist.tasks;

import android.view.View;

import app.model.VideoFile;
import kotlin.jvm.internal.Intrinsics;

public final class FileLongClickListener implements View.OnLongClickListener {
    public final VideoFile item;
    public final VideoListAdapter adapter;

    public FileLongClickListener(VideoListAdapter videoListAdapter, VideoFile videoFile) {
        this.adapter = videoListAdapter;
        this.item = videoFile;
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        VideoListAdapter videoListAdapter = this.adapter;
        Intrinsics.checkNotNullParameter(videoListAdapter, "this$0");
        // A long press switches the list into selection mode
        videoListAdapter.selectionMode = true;
        videoListAdapter.notifyChanged();
        VideoFile file = this.item;
        Intrinsics.checkNotNullExpressionValue(file, "file");
        videoListAdapter.selectionStartListener.invoke(file);
        // Returning false leaves the long press unconsumed, so Android may still deliver a click
        // to the view's click listener when the press ends.
        return false;
    }
}

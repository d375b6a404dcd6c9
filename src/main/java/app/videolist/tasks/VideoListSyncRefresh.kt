/*
 * Deletes the given file on the IO dispatcher, then resets the delete state and reloads with
 * VideoListUiAction(activity, 6), so the list excludes it.
 */
package app.videolist.tasks

import app.model.VideoFile
import com.miravex.backgroundrecorderv2.videolist.ActivityVideoList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun VideoListSyncRefresh(activity: ActivityVideoList, sync: VideoFile) {
    withContext(Dispatchers.IO) {
        DeleteFileJob(activity, sync, null).invoke(this, null)
    }

    activity.resetDeleteState()
    activity.loadVideos(VideoListUiAction(activity, 6))
}

/*
 * Deletes trashed files on the IO dispatcher and only afterwards resets the delete state and
 * reloads with VideoListUiAction(activity, 1).
 */
package app.videolist.tasks

import com.miravex.backgroundrecorderv2.videolist.ActivityVideoList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun VideoListRefresh(activity: ActivityVideoList) {
    withContext(Dispatchers.IO) {
        DeleteTrashedFilesJob(activity, null).invoke(this, null)
    }

    activity.resetDeleteState()

    activity.loadVideos(VideoListUiAction(activity, 1))
}

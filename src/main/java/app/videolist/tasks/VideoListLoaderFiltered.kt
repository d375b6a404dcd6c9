/*
 * Works like the unfiltered loader but passes AppConstants.videoFilter to scanVideos and sorts
 * with ItemComparator(2). It sets storage type 0 and hides export, then updates the adapter before
 * invoking the callback, so the callback sees the new list.
 */
@file:JvmName("VideoListLoaderFiltered")

package app.videolist.tasks

import app.callbacks.ItemComparator
import app.config.AppConstants
import app.storage.scanVideos
import com.miravex.backgroundrecorderv2.videolist.ActivityVideoList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun VideoListLoaderFiltered(
    activity: ActivityVideoList,
    callback: () -> Unit,
) {
    val video = withContext(Dispatchers.IO) {
        scanVideos(
            activity.applicationContext,
            AppConstants.videoFilter,
        )
    }
    val list = video.sortedWith(ItemComparator(2))
    activity.videoAdapter?.storageType = 0
    activity.videoAdapter?.showExport = false
    activity.videoAdapter?.updateList(list)

    callback()
}

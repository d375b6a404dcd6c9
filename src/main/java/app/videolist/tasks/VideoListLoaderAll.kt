/*
 * Scans videos on the IO dispatcher and sorts them with ItemComparator(1). It then sets the
 * adapter to storage type 0 with export hidden, replaces the list and invokes the callback once
 * the adapter is updated.
 */
@file:JvmName("VideoListLoaderAll")

package app.videolist.tasks

import app.callbacks.ItemComparator
import app.storage.scanVideos
import com.miravex.backgroundrecorderv2.videolist.ActivityVideoList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun VideoListLoaderAll(activity: ActivityVideoList, callback: () -> Unit) {
    val video = withContext(Dispatchers.IO) {
        scanVideos(activity.applicationContext, "")
    }

    val list = video.sortedWith(ItemComparator(1))
    activity.videoAdapter?.storageType = 0
    activity.videoAdapter?.showExport = false
    activity.videoAdapter?.updateList(list)

    callback()
}

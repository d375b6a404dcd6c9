/*
 * Scans the app's external files directory on the IO dispatcher and sorts the items with
 * ItemComparator(3). It then pushes them into the adapter with export enabled, invokes the
 * callback and sets the help note. A null context, a null directory or a missing directory yields
 * an empty list, not an error.
 */
@file:JvmName("ExternalVideoLoader")

package app.videolist.tasks

import app.callbacks.ItemComparator
import app.storage.scanDirectory
import com.miravex.backgroundrecorderv2.R
import com.miravex.backgroundrecorderv2.videolist.ActivityVideoList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ExternalVideoLoader(activity: ActivityVideoList, callback: () -> Unit) {
    val applicationContext = activity.applicationContext
    val extDir = applicationContext?.getExternalFilesDir(null)
    val scanned = if (extDir == null || !extDir.exists()) null else withContext(Dispatchers.IO) {
        scanDirectory(extDir)
    }

    val result = scanned?.sortedWith(ItemComparator(3))

    // Set before the branch, so export is enabled whether or not anything was found.
    activity.videoAdapter?.showExport = true
    if (result != null) {
        activity.videoAdapter?.updateList(result)

        callback()
    } else {
        activity.videoAdapter?.updateList(ArrayList())

        callback()
    }

    activity.note.setText(activity.getString(R.string.help_one))
}

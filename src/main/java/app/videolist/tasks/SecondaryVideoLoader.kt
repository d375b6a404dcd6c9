/*
 * Loads videos from the second entry returned by getExternalFilesDirs, creating that directory if
 * it is missing. It scans the directory on the IO dispatcher, sorts with ItemComparator(4), fills
 * the adapter with export enabled and runs the callback. Both paths colour the note with
 * colorPrimary. The note shows the help text when a scan happened, and the access-not-granted
 * message when there was no usable directory.
 */
@file:JvmName("SecondaryVideoLoader")

package app.videolist.tasks

import androidx.core.content.ContextCompat
import app.callbacks.ItemComparator
import app.storage.scanDirectory
import com.miravex.backgroundrecorderv2.R
import com.miravex.backgroundrecorderv2.videolist.ActivityVideoList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun SecondaryVideoLoader(activity: ActivityVideoList, callback: () -> Unit) {
    val applicationContext = activity.applicationContext

    val strgDirList = applicationContext?.let {
        ContextCompat.getExternalFilesDirs(it, null)
    }

    val dir = if (strgDirList != null) {
        // Index 1 is used, so an array of size 1 holds only the first volume and is treated as no
        // secondary storage.
        if (strgDirList.size > 1) {
            val dir = strgDirList[1]
            // Errors from creating the directory are swallowed; if it still does not exist, the
            // exists check below skips the scan.
            try {
                if (!dir.exists()) dir.mkdirs()
            } catch (e: Exception) {
                // Ignore
            }
            dir
        } else {
            null // No secondary storage found
        }
    } else {
        null
    }

    val scanned = if (dir == null || !dir.exists()) null else withContext(Dispatchers.IO) {
        scanDirectory(dir)
    }

    val result = scanned?.sortedWith(ItemComparator(4))

    activity.videoAdapter?.showExport = true
    // A successful scan that found zero videos still counts as non-null and shows the help text,
    // not the error.
    if (result != null) {
        activity.videoAdapter?.updateList(result)

        callback()

        activity.note.setTextColor(
            ContextCompat.getColor(
                activity.applicationContext,
                R.color.colorPrimary,
            ),
        )
        activity.note.setText(activity.getString(R.string.help_one))
    } else {
        activity.videoAdapter?.updateList(ArrayList())

        callback()

        activity.note.setTextColor(
            ContextCompat.getColor(
                activity.applicationContext,
                R.color.colorPrimary,
            ),
        )
        activity.note.setText(activity.getString(R.string.error_saf_access_not_granted))
    }
}

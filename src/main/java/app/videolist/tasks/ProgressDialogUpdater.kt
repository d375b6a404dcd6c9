/*
 * Shows the progress dialog with its maximum set to the number of files, then generates thumbnails
 * on the IO dispatcher. After that it posts VideoListRunnable(activity, 2) to the main looper with
 * a 500 ms delay and dismisses the dialog.
 */
package app.videolist.tasks

import android.app.Dialog
import android.os.Handler
import android.os.Looper
import android.widget.ProgressBar
import app.model.VideoFile
import com.miravex.backgroundrecorderv2.videolist.ActivityVideoList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ProgressDialogUpdater(
    videos: ArrayList<java.io.File>,
    activity: ActivityVideoList,
) {
    val totalFiles = videos.size

    val helper = activity.helper
    // A dialog that is already showing is dismissed first, so the new maximum applies to a freshly
    // shown dialog.
    if (helper != null && (helper.dialog as Dialog).isShowing) {
        activity.helper?.let { (it.dialog as Dialog).dismiss() }
    }
    // With 12 files the bar runs from 0 to 12.
    activity.helper?.let { (it.progressBar as ProgressBar).max = totalFiles }
    activity.helper?.let { (it.dialog as Dialog).show() }

    withContext(Dispatchers.IO) {
        LoadThumbnailsJob(videos, activity, null).invoke(this, null)
    }

    Handler(Looper.getMainLooper()).postDelayed(VideoListRunnable(activity, 2), 500)

    // Dismissal happens right after posting, so the runnable fires about 500 ms after the dialog
    // has closed.
    activity.helper?.let { (it.dialog as Dialog).dismiss() }
}

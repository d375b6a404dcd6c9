package app.player.viewmodel

import android.net.Uri
import com.miravex.backgroundrecorderv2.videodetail.ActivityPlayer

/**
 * Deletes the video through the ContentResolver with RecoverableDeleteTask's body; false while the
 * user still has to consent to the delete.
 */
fun VideoFileCheck(player: ActivityPlayer, uri: Uri): Boolean =
    RecoverableDeleteTask(player, uri, null).invokeSuspend(Unit) as Boolean

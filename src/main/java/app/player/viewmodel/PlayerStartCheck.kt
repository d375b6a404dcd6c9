/*
 * Runs VideoFileCheck on the IO dispatcher and finishes the player with a result only when it
 * returns true.
 */
package app.player.viewmodel

import android.net.Uri
import com.miravex.backgroundrecorderv2.videodetail.ActivityPlayer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun PlayerStartCheck(player: ActivityPlayer, uri: Uri) {
    val hasFile = withContext(Dispatchers.IO) { VideoFileCheck(player, uri) }
    if (hasFile) {
        player.finishWithResult()
    }
}

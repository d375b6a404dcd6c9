package app.callbacks

import android.os.Handler
import android.os.Looper
import android.os.Message

/**
 * The handler behind the service's Messenger: every message a client sends is handed to target.
 */
class MessageHandler(looper: Looper) : Handler(looper) {

    var target: ((Any?) -> Unit)? = null

    /**
     * Runs on the looper's thread; messages that arrive while target is null are dropped.
     */
    override fun handleMessage(msg: Message) {
        target?.invoke(msg)
    }
}

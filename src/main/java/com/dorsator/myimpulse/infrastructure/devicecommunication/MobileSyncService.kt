/*
 * Receives Wearable messages and passes each one to one of three injected handlers, chosen by the
 * first segment of the message path. Hilt fills the lateinit handler fields, so the handlers are
 * not created here.
 */
package com.dorsator.myimpulse.infrastructure.devicecommunication

import com.dorsator.myimpulse.infrastructure.devicecommunication.handler.CommandHandler
import com.dorsator.myimpulse.infrastructure.devicecommunication.handler.HandShakeHandler
import com.dorsator.myimpulse.infrastructure.devicecommunication.handler.NavigationHandler
import com.google.android.gms.wearable.MessageEvent
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class MobileSyncService : Hilt_MobileSyncService() {

    @Inject
    lateinit var commandHandler: CommandHandler

    @Inject
    lateinit var handShakeHandler: HandShakeHandler

    @Inject
    lateinit var navigationHandler: NavigationHandler

    override fun onMessageReceived(messageEvent: MessageEvent) {
        super.onMessageReceived(messageEvent)

        // This takes the first path segment: "/command/play" becomes "command/play" and then
        // "command". A path with no slash is used whole.
        val path: String = messageEvent.path.substringAfter("/").substringBefore("/")
        // Any segment other than these three matches no branch, so the message is dropped without
        // error.
        when (path) {
            "handshake" -> handShakeHandler.invoke(messageEvent)
            "command" -> commandHandler.invoke(messageEvent)
            "navigation" -> navigationHandler.invoke(messageEvent)
        }
    }
}

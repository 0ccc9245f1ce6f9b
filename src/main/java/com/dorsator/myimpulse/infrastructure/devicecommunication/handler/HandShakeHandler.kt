/*
 * Sends handshake messages from the watch to an action by exact path. A receive request goes to
 * SyncReceiveAction, which records pairing and replies. A confirmation goes to
 * SyncConfirmationAction. Both actions use the same session data and analytics instances.
 */
package com.dorsator.myimpulse.infrastructure.devicecommunication.handler

import com.dorsator.core.infrastructure.analytics.Analytics
import com.dorsator.core.infrastructure.data.SessionData
import com.dorsator.core.infrastructure.devicecommunication.DeviceCommunicator
import com.dorsator.myimpulse.infrastructure.devicecommunication.actionhandler.ActionHandler
import com.dorsator.myimpulse.infrastructure.devicecommunication.actionhandler.handshake.SyncConfirmationAction
import com.dorsator.myimpulse.infrastructure.devicecommunication.actionhandler.handshake.SyncReceiveAction
import com.google.android.gms.wearable.MessageEvent
import javax.inject.Inject

class HandShakeHandler @Inject constructor(
    deviceCommunicator: DeviceCommunicator,
    sessionData: SessionData,
    analytics: Analytics
) : MessageHandler
{
    // The actions are created once, when the handler is constructed. SyncReceiveAction's coroutine
    // scope therefore lasts as long as this handler.
    private val handShakeMap: Map<String, ActionHandler> = mapOf(
        "/handshake/receive-connection-from-smart-watch" to SyncReceiveAction(deviceCommunicator, sessionData, analytics),
        "/handshake/confirmation-connection-from-smart-watch" to SyncConfirmationAction(sessionData, analytics)
    )

    override operator fun invoke(messageEvent: MessageEvent) {
        // A path outside these two is ignored, so nothing is stored or sent.
        handShakeMap[messageEvent.path]?.invoke(messageEvent)
    }
}

/*
 * Handles the watch's connection request on a background IO coroutine. It marks the session as
 * paired, stores the sending node id and logs a connection event. It then sends a handshake back
 * on the mobile confirmation path. The caller returns at once, so these steps finish after invoke
 * has returned.
 */
package com.dorsator.myimpulse.infrastructure.devicecommunication.actionhandler.handshake

import com.dorsator.core.infrastructure.analytics.Analytics
import com.dorsator.core.infrastructure.analytics.AnalyticsEvents
import com.dorsator.core.infrastructure.data.SessionData
import com.dorsator.core.infrastructure.data.SessionDataKey
import com.dorsator.core.infrastructure.devicecommunication.DeviceCommunicator
import com.dorsator.myimpulse.infrastructure.devicecommunication.actionhandler.ActionHandler
import com.google.android.gms.wearable.MessageEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class SyncReceiveAction(
    private val deviceCommunicator: DeviceCommunicator,
    private val sessionData: SessionData,
    private val analytics: Analytics
) : ActionHandler {
    /**
     * One scope per instance, so every message handled by this action runs on the IO dispatcher.
     */
    private val coroutineScope = CoroutineScope(Dispatchers.IO)

    override operator fun invoke(messageEvent: MessageEvent) {
        coroutineScope.launch {
            async {
                println("SyncReceiveAction.invoke() ${messageEvent.path}")
                // Save connectivity status and node id
                sessionData.write(SessionDataKey.CONNECTIVITY_STATUS, "paired")
                // sourceNodeId is the node that sent this message, that is, the watch that started
                // the handshake.
                sessionData.write(SessionDataKey.NODE_ID, messageEvent.sourceNodeId)

                analytics.logEvent(AnalyticsEvents.WATCH_CONNECTED)

                val capabilityName = "wear-capability"
                val capabilityPath = "/handshake/confirmation-connection-from-mobile"
                // This runs only after both session writes and the analytics call, because the
                // steps run in order inside one coroutine.
                deviceCommunicator.handShake(capabilityName, capabilityPath)
            }.await()
        }
    }
}

/*
 * Records a paired watch when it confirms the sync. On an IO coroutine it marks connectivity as
 * paired, stores the sending node's id in session data, then logs a watch-connected analytics
 * event.
 */
package com.dorsator.myimpulse.infrastructure.devicecommunication.actionhandler.handshake

import com.dorsator.core.infrastructure.analytics.Analytics
import com.dorsator.core.infrastructure.analytics.AnalyticsEvents
import com.dorsator.core.infrastructure.data.SessionData
import com.dorsator.core.infrastructure.data.SessionDataKey
import com.dorsator.myimpulse.infrastructure.devicecommunication.actionhandler.ActionHandler
import com.google.android.gms.wearable.MessageEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

internal class SyncConfirmationAction constructor(
    private val sessionData: SessionData,
    private val analytics: Analytics
) : ActionHandler {

    private val coroutineScope = CoroutineScope(Dispatchers.IO)

    override fun invoke(messageEvent: MessageEvent) {

        // invoke returns before these writes run, so session data read right after the call may
        // not yet show the paired node.
        coroutineScope.launch {
            // The async block is awaited at once, so its steps run in order.
            async {
                println("SyncConfirmationAction.invoke() ${messageEvent.path}")

                // remember the paired watch node
                sessionData.write(SessionDataKey.CONNECTIVITY_STATUS, "paired")
                sessionData.write(SessionDataKey.NODE_ID, messageEvent.sourceNodeId)

                analytics.logEvent(AnalyticsEvents.WATCH_CONNECTED)

            }.await()
        }
    }
}

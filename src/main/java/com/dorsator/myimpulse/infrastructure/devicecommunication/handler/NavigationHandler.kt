/*
 * Reads a navigation message body as UTF-8 JSON into a NodeMessage. It then publishes the result
 * on the navigation bus under the navigate-to key.
 */
package com.dorsator.myimpulse.infrastructure.devicecommunication.handler

import android.util.Log
import com.dorsator.core.infrastructure.devicecommunication.message.NodeMessage
import com.dorsator.core.infrastructure.eventbus.DataEventBus
import com.dorsator.core.infrastructure.eventbus.EventKeys
import com.google.android.gms.wearable.MessageEvent
import javax.inject.Inject
import kotlinx.serialization.json.Json

class NavigationHandler @Inject constructor(
    private val dataEventBus: DataEventBus
) : MessageHandler {
    /**
     * Holds the most recently decoded message and is overwritten on each call.
     */
    private lateinit var structuredMessage: NodeMessage

    override operator fun invoke(messageEvent: MessageEvent) {
        Log.d("NavigationHandler", "Received navigation message")
        // If the bytes are not valid JSON for NodeMessage, decoding throws and nothing is
        // published.
        structuredMessage = Json.decodeFromString(
            NodeMessage.serializer(),
            String(messageEvent.data, Charsets.UTF_8)
        )
        dataEventBus.navigationBus.publish(
            eventKey = EventKeys.NAVIGATE_TO,
            event = structuredMessage
        )
    }
}

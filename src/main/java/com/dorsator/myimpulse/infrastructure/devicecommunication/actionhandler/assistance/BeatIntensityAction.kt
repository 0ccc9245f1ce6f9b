/*
 * Decodes a Wearable message body as a JSON NodeMessage and publishes it on the assistance event
 * bus under the beat intensity key.
 */
package com.dorsator.myimpulse.infrastructure.devicecommunication.actionhandler.assistance

import com.dorsator.core.infrastructure.devicecommunication.message.NodeMessage
import com.dorsator.core.infrastructure.eventbus.DataEventBus
import com.dorsator.core.infrastructure.eventbus.EventKeys
import com.dorsator.myimpulse.infrastructure.devicecommunication.actionhandler.ActionHandler
import com.google.android.gms.wearable.MessageEvent
import kotlinx.serialization.json.Json

internal class BeatIntensityAction (
    private val dataEventBus: DataEventBus,
) : ActionHandler {

    private lateinit var nodeMessage: NodeMessage

    override fun invoke(messageEvent: MessageEvent) {
        // The bytes are read as UTF-8 JSON. A body that fails to decode throws here, before
        // anything is published.
        nodeMessage = Json.decodeFromString(NodeMessage.serializer(), String(messageEvent.data, Charsets.UTF_8))
        dataEventBus.assistanceBus.publish(EventKeys.ASSISTANCE_BEAT_INTENSITY, nodeMessage)
    }
}

/*
 * Picks a sub-handler from the second segment of the message path and passes the whole message on.
 */
package com.dorsator.myimpulse.infrastructure.devicecommunication.handler

import com.google.android.gms.wearable.MessageEvent
import javax.inject.Inject

class CommandHandler @Inject constructor(
    assistanceHandler: AssistanceHandler
) : MessageHandler
{
    private val commandMap: Map<String, MessageHandler> = mapOf(
        "assistance" to assistanceHandler
    )

    override operator fun invoke(messageEvent: MessageEvent) {
        // For "/command/assistance/play-stop", this gives "command/assistance/play-stop", then
        // "assistance/play-stop", then "assistance".
        val commandEnessity = messageEvent.path.substringAfter("/").substringAfter("/").substringBefore("/")
        commandMap[commandEnessity]?.invoke(messageEvent)
    }
}

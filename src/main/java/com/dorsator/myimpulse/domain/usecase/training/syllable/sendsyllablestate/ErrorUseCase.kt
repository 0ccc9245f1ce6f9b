/*
 * Sends an ERROR syllable message with an empty payload to the paired wearable on the error
 * command path. When the pairing flag is false it returns at once without building or sending
 * anything.
 */
package com.dorsator.myimpulse.domain.usecase.training.syllable.sendsyllablestate

import com.dorsator.core.infrastructure.devicecommunication.DeviceCommunicator
import com.dorsator.core.infrastructure.devicecommunication.message.Action
import com.dorsator.core.infrastructure.devicecommunication.message.NodeMessage
import com.dorsator.core.infrastructure.devicecommunication.message.Payload

import javax.inject.Inject

class ErrorUseCase @Inject constructor(
    private val deviceCommunicator: DeviceCommunicator
) {
    suspend operator fun invoke(isPaired: Boolean) {
        if(!isPaired) return

        val message = NodeMessage.SyllableMessage(
            action = Action.SyllableAction.ERROR,
            payload = Payload.SyllablePayload()
        )
        // Exceptions thrown by the communicator are not caught here and reach the caller.
        deviceCommunicator.sendStructuredMessage(
            capabilityPath = "wear-capability",
            messagePath = "/command/syllable/error",
            message = message)
    }
}

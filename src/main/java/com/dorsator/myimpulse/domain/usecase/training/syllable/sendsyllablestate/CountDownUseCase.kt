/*
 * Sends a countdown number to the paired wearable as a structured syllable message. The caller
 * passes the pairing flag; when it is false nothing is built or sent. Otherwise a COUNTDOWN
 * message carrying the number goes through the device communicator on the count-down command path.
 */
package com.dorsator.myimpulse.domain.usecase.training.syllable.sendsyllablestate

import com.dorsator.core.infrastructure.devicecommunication.DeviceCommunicator
import com.dorsator.core.infrastructure.devicecommunication.message.Action
import com.dorsator.core.infrastructure.devicecommunication.message.NodeMessage
import com.dorsator.core.infrastructure.devicecommunication.message.Payload

import javax.inject.Inject

class CountDownUseCase @Inject constructor(
    private val deviceCommunicator: DeviceCommunicator
) {
    suspend operator fun invoke(countDown: Int, isPaired: Boolean) {
        // The pairing check comes first, so an unpaired call costs nothing and never reaches the
        // communicator.
        if(!isPaired) return

        val message = NodeMessage.SyllableMessage(
            action = Action.SyllableAction.COUNTDOWN,
            payload = Payload.SyllablePayload(countDown = countDown)
        )
        // Exceptions thrown by the communicator are not caught here and reach the caller.
        deviceCommunicator.sendStructuredMessage(
            capabilityPath = "wear-capability",
            messagePath = "/command/syllable/count-down",
            message = message
        )
    }
}

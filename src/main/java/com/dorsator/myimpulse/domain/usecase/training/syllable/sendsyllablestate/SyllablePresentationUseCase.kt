/*
 * Sends one syllable to the paired wearable as a SYLLABLE_PRESENTATION message on the
 * syllable-presentation command path. The string goes into the payload unchanged. When the pairing
 * flag is false nothing is built or sent.
 */
package com.dorsator.myimpulse.domain.usecase.training.syllable.sendsyllablestate

import com.dorsator.core.infrastructure.devicecommunication.DeviceCommunicator
import com.dorsator.core.infrastructure.devicecommunication.message.Action
import com.dorsator.core.infrastructure.devicecommunication.message.NodeMessage
import com.dorsator.core.infrastructure.devicecommunication.message.Payload

import javax.inject.Inject

class SyllablePresentationUseCase @Inject constructor(
    private val deviceCommunicator: DeviceCommunicator
) {
    suspend operator fun invoke(syllable: String, isPaired: Boolean) {
        if(!isPaired) return

        val message = NodeMessage.SyllableMessage(
            action = Action.SyllableAction.SYLLABLE_PRESENTATION,
            payload = Payload.SyllablePayload(syllable = syllable)
        )
        // Exceptions raised by this suspending call reach the caller.
        deviceCommunicator.sendStructuredMessage(
            capabilityPath = "wear-capability",
            messagePath = "/command/syllable/syllable-presentation",
            message = message
        )
    }
}

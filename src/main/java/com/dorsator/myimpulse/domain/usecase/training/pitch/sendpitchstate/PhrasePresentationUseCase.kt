package com.dorsator.myimpulse.domain.usecase.training.pitch.sendpitchstate

import com.dorsator.core.infrastructure.devicecommunication.DeviceCommunicator
import com.dorsator.core.infrastructure.devicecommunication.message.Action
import com.dorsator.core.infrastructure.devicecommunication.message.NodeMessage
import com.dorsator.core.infrastructure.devicecommunication.message.Payload
import javax.inject.Inject

/**
 * Tells a paired device, over the wear-capability channel, that the pitch game is presenting a
 * phrase.
 */
class PhrasePresentationUseCase @Inject constructor(
    private val deviceCommunicator: DeviceCommunicator,
) {
    suspend operator fun invoke(isPaired: Boolean) {
        // If no device is paired, the call returns silently and no message is built or sent.
        if (!isPaired) return
        // The payload is left at its defaults; only the PHRASE_PRESENTATION action and its path
        // distinguish this message from the other pitch states.
        deviceCommunicator.sendStructuredMessage(
            capabilityPath = "wear-capability",
            messagePath = "/command/pitch/phrase-presentation",
            message = NodeMessage.PitchMessage(
                action = Action.PitchAction.PHRASE_PRESENTATION,
                payload = Payload.PitchPayload()
            )
        )
    }
}

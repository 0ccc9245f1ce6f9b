package com.dorsator.myimpulse.domain.usecase.training.pitch.sendpitchstate

import com.dorsator.core.infrastructure.devicecommunication.DeviceCommunicator
import com.dorsator.core.infrastructure.devicecommunication.message.Action
import com.dorsator.core.infrastructure.devicecommunication.message.NodeMessage
import com.dorsator.core.infrastructure.devicecommunication.message.Payload
import javax.inject.Inject

/**
 * Signals the intro state of the pitch game to a paired device over the wear-capability channel.
 */
class IntroUseCase @Inject constructor(
    private val deviceCommunicator: DeviceCommunicator,
) {
    suspend operator fun invoke(isPaired: Boolean) {
        // If no device is paired, the call returns silently and sends nothing.
        if (!isPaired) return
        // The payload carries only its defaults; the INTRO action and the intro path are what mark
        // this message.
        deviceCommunicator.sendStructuredMessage(
            capabilityPath = "wear-capability",
            messagePath = "/command/pitch/intro",
            message = NodeMessage.PitchMessage(
                action = Action.PitchAction.INTRO,
                payload = Payload.PitchPayload()
            )
        )
    }
}

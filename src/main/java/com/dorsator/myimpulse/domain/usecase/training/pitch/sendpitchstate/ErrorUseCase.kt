package com.dorsator.myimpulse.domain.usecase.training.pitch.sendpitchstate

import com.dorsator.core.infrastructure.devicecommunication.DeviceCommunicator
import com.dorsator.core.infrastructure.devicecommunication.message.Action
import com.dorsator.core.infrastructure.devicecommunication.message.NodeMessage
import com.dorsator.core.infrastructure.devicecommunication.message.Payload
import javax.inject.Inject

/**
 * Sends an error state for the pitch game over the wear-capability channel, but only when a device
 * is paired.
 */
class ErrorUseCase @Inject constructor(
    private val deviceCommunicator: DeviceCommunicator,
) {
    suspend operator fun invoke(isPaired: Boolean) {
        // When unpaired, the call returns silently and nothing is sent.
        if (!isPaired) return
        // The payload keeps its default values; only the action and the message path mark this as
        // the error state.
        deviceCommunicator.sendStructuredMessage(
            capabilityPath = "wear-capability",
            messagePath = "/command/pitch/error",
            message = NodeMessage.PitchMessage(
                action = Action.PitchAction.ERROR,
                payload = Payload.PitchPayload()
            )
        )
    }
}

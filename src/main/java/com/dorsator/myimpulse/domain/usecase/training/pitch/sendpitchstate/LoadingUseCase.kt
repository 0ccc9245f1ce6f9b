package com.dorsator.myimpulse.domain.usecase.training.pitch.sendpitchstate

import com.dorsator.core.infrastructure.devicecommunication.DeviceCommunicator
import com.dorsator.core.infrastructure.devicecommunication.message.Action
import com.dorsator.core.infrastructure.devicecommunication.message.NodeMessage
import com.dorsator.core.infrastructure.devicecommunication.message.Payload
import javax.inject.Inject

/**
 * Signals the loading state of the pitch game over the wear-capability channel, but only when a
 * device is paired.
 */
class LoadingUseCase @Inject constructor(
    private val deviceCommunicator: DeviceCommunicator,
) {
    suspend operator fun invoke(isPaired: Boolean) {
        // When unpaired, the call returns at once and sends nothing.
        if (!isPaired) return
        // The payload uses its default values; the LOADING action and the loading path identify
        // this message.
        deviceCommunicator.sendStructuredMessage(
            capabilityPath = "wear-capability",
            messagePath = "/command/pitch/loading",
            message = NodeMessage.PitchMessage(
                action = Action.PitchAction.LOADING,
                payload = Payload.PitchPayload()
            )
        )
    }
}

/*
 * Sends a countdown command for the pitch game over the wear-capability channel. It carries the
 * countdown value and an optional beat intensity, and it is sent only when a device is paired.
 */
package com.dorsator.myimpulse.domain.usecase.training.pitch.sendpitchstate

import com.dorsator.core.domain.model.beat.BeatIntensity
import com.dorsator.core.infrastructure.devicecommunication.DeviceCommunicator
import com.dorsator.core.infrastructure.devicecommunication.message.Action
import com.dorsator.core.infrastructure.devicecommunication.message.NodeMessage
import com.dorsator.core.infrastructure.devicecommunication.message.Payload
import javax.inject.Inject

class CountDownUseCase @Inject constructor(
    private val deviceCommunicator: DeviceCommunicator,
) {
    /**
     * countDown is forwarded as given, with no range check. A null beatIntensity goes into the
     * payload as null.
     */
    suspend operator fun invoke(countDown: Int, beatIntensity: BeatIntensity?, isPaired: Boolean) {
        // When no device is paired, the call returns at once: no message is built and no error is
        // raised.
        if (!isPaired) return
        deviceCommunicator.sendStructuredMessage(
            capabilityPath = "wear-capability",
            messagePath = "/command/pitch/count-down",
            message = NodeMessage.PitchMessage(
                action = Action.PitchAction.COUNTDOWN,
                payload = Payload.PitchPayload(
                    countDown = countDown,
                    beatIntensity = beatIntensity
                )
            )
        )
    }
}

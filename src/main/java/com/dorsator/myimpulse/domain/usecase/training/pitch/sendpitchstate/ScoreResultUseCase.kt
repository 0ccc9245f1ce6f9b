package com.dorsator.myimpulse.domain.usecase.training.pitch.sendpitchstate

import com.dorsator.core.infrastructure.devicecommunication.DeviceCommunicator
import com.dorsator.core.infrastructure.devicecommunication.message.Action
import com.dorsator.core.infrastructure.devicecommunication.message.NodeMessage
import com.dorsator.core.infrastructure.devicecommunication.message.Payload
import javax.inject.Inject

/**
 * Sends the pitch game's score to a paired device over the wear-capability channel, under the
 * result message path.
 */
class ScoreResultUseCase @Inject constructor(
    private val deviceCommunicator: DeviceCommunicator,
) {
    /**
     * result may be null and is forwarded as is, so the receiver can get a score message with no
     * value.
     */
    suspend operator fun invoke(result: Int?, isPaired: Boolean) {
        // When unpaired, the call returns at once and nothing is sent.
        if (!isPaired) return
        // Only the result field is set in the payload; its other fields keep their defaults.
        deviceCommunicator.sendStructuredMessage(
            capabilityPath = "wear-capability",
            messagePath = "/command/pitch/result",
            message = NodeMessage.PitchMessage(
                action = Action.PitchAction.SCORE_RESULT,
                payload = Payload.PitchPayload(result = result)
            )
        )
    }
}

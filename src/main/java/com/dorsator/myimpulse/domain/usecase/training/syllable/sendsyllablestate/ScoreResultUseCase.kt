/*
 * Sends a score to the paired wearable as a SCORE_RESULT syllable message on the result command
 * path. The result is nullable and is forwarded unchanged. An unpaired call returns before a
 * message is built.
 */
package com.dorsator.myimpulse.domain.usecase.training.syllable.sendsyllablestate

import com.dorsator.core.infrastructure.devicecommunication.DeviceCommunicator
import com.dorsator.core.infrastructure.devicecommunication.message.Action
import com.dorsator.core.infrastructure.devicecommunication.message.NodeMessage
import com.dorsator.core.infrastructure.devicecommunication.message.Payload

import javax.inject.Inject

class ScoreResultUseCase @Inject constructor(
    private val deviceCommunicator: DeviceCommunicator
) {
    suspend operator fun invoke(result: Int?, isPaired: Boolean) {
        if(!isPaired) return

        val message = NodeMessage.SyllableMessage(
            action = Action.SyllableAction.SCORE_RESULT,
            payload = Payload.SyllablePayload(result = result)
        )
        // Exceptions raised by this suspending call reach the caller.
        deviceCommunicator.sendStructuredMessage(
            capabilityPath = "wear-capability",
            messagePath = "/command/syllable/result",
            message = message
        )
    }
}

/*
 * Sends one syllable and its beat intensity to the paired wear device as a structured pitch
 * message. When no device is paired, the call does nothing and sends no message.
 */
package com.dorsator.myimpulse.domain.usecase.training.pitch.sendpitchstate

import com.dorsator.core.domain.model.beat.BeatIntensity
import com.dorsator.core.infrastructure.devicecommunication.DeviceCommunicator
import com.dorsator.core.infrastructure.devicecommunication.message.Action
import com.dorsator.core.infrastructure.devicecommunication.message.NodeMessage
import com.dorsator.core.infrastructure.devicecommunication.message.Payload

import javax.inject.Inject

class SyllablePresentationUseCase @Inject constructor(
    private val deviceCommunicator: DeviceCommunicator
) {

    suspend operator fun invoke(
        syllable: String,
        beatIntensity: BeatIntensity,
        isPaired: Boolean
    ) {
        // The caller supplies the pairing status, so this check only trusts the flag passed in.
        if (isPaired) {
            val message = NodeMessage.PitchMessage(
                action = Action.PitchAction.SYLLABLE_PRESENTATION,
                payload = Payload.PitchPayload(syllable = syllable, beatIntensity = beatIntensity)
            )
            // The message goes out on the syllable-presentation command path, to whichever node
            // has the "wear-capability" capability.
            deviceCommunicator.sendStructuredMessage(
                messagePath = "/command/pitch/syllable-presentation",
                message = message,
                capabilityPath = "wear-capability"
            )
        }
    }
}

/*
 * Sends the syllable currently being presented to a paired wearable. The beat intensity and the
 * beat flag travel with it in the payload.
 */
package com.dorsator.myimpulse.domain.usecase.training.personaltext.sendpersonalstate

import com.dorsator.core.domain.model.beat.BeatIntensity
import com.dorsator.core.infrastructure.devicecommunication.DeviceCommunicator
import com.dorsator.core.infrastructure.devicecommunication.message.Action
import com.dorsator.core.infrastructure.devicecommunication.message.NodeMessage
import com.dorsator.core.infrastructure.devicecommunication.message.Payload
import javax.inject.Inject

class SyllablePresentationUseCase @Inject constructor(private val deviceCommunicator: DeviceCommunicator){
    /**
     * The shouldPlayBeat flag is passed through as given, so the caller decides for each syllable
     * whether the wearable should sound a beat.
     */
    suspend operator fun invoke(syllable: String, beatIntensity: BeatIntensity, shouldPlayBeat: Boolean, isPaired: Boolean) {
        // Unpaired calls send nothing, so callers can invoke it without checking pairing first.
        if (isPaired) {
            val message = NodeMessage.PersonalTextMessage(
                action = Action.PersonalTextAction.SYLLABLE_PRESENTATION,
                payload = Payload.PersonalTextPayload(syllable = syllable, beatIntensity = beatIntensity, shouldPlayBeat = shouldPlayBeat)
            )

            deviceCommunicator.sendStructuredMessage(
                "wear-capability", "/command/personal-text/syllable-presentation", message
            )
        }
    }
}

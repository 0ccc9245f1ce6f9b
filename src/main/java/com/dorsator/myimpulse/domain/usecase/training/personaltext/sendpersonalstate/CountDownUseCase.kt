/*
 * Tells a paired wearable to show a countdown step, sending the count and beat intensity as a
 * structured personal-text message.
 */
package com.dorsator.myimpulse.domain.usecase.training.personaltext.sendpersonalstate

import com.dorsator.core.domain.model.beat.BeatIntensity
import com.dorsator.core.infrastructure.devicecommunication.DeviceCommunicator
import com.dorsator.core.infrastructure.devicecommunication.message.Action
import com.dorsator.core.infrastructure.devicecommunication.message.NodeMessage
import com.dorsator.core.infrastructure.devicecommunication.message.Payload
import javax.inject.Inject

class CountDownUseCase @Inject constructor(private val deviceCommunicator: DeviceCommunicator) {
    suspend operator fun invoke(countDown: Int, beatIntensity: BeatIntensity, isPaired: Boolean) {
        // When no device is paired nothing is built or sent, so the call returns at once.
        if (isPaired) {
            val message = NodeMessage.PersonalTextMessage(
                action = Action.PersonalTextAction.COUNTDOWN,
                payload = Payload.PersonalTextPayload(countDown = countDown, beatIntensity = beatIntensity)
            )

            // The capability name, the command path and the COUNTDOWN action together identify the
            // step; the other personal-text state use cases differ only in these and in the
            // payload.
            deviceCommunicator.sendStructuredMessage(
                "wear-capability", "/command/personal-text/count-down", message
            )
        }
    }
}

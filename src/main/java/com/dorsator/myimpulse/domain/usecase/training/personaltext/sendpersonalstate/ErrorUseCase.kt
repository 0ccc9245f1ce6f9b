/*
 * Tells a paired wearable that the personal-text training hit an error, sending an ERROR action
 * with an empty payload.
 */
package com.dorsator.myimpulse.domain.usecase.training.personaltext.sendpersonalstate

import com.dorsator.core.infrastructure.devicecommunication.DeviceCommunicator
import com.dorsator.core.infrastructure.devicecommunication.message.Action
import com.dorsator.core.infrastructure.devicecommunication.message.NodeMessage
import com.dorsator.core.infrastructure.devicecommunication.message.Payload
import javax.inject.Inject

class ErrorUseCase @Inject constructor(private val deviceCommunicator: DeviceCommunicator) {
    suspend operator fun invoke(isPaired: Boolean) {
        // Unpaired calls send nothing, so callers can invoke it without checking pairing first.
        if (isPaired) {
            val message = NodeMessage.PersonalTextMessage(
                action = Action.PersonalTextAction.ERROR,
                payload = Payload.PersonalTextPayload()
            )

            deviceCommunicator.sendStructuredMessage(
                "wear-capability", "/command/personal-text/error", message
            )
        }
    }
}

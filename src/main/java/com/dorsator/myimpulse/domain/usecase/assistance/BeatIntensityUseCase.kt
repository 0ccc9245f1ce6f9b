/*
 * Records the chosen beat intensity in session data and, when a device is paired, sends it as a
 * beat-intensity assistance message through the device communicator.
 */
package com.dorsator.myimpulse.domain.usecase.assistance

import com.dorsator.core.domain.model.beat.BeatIntensity
import com.dorsator.core.infrastructure.data.SessionData
import com.dorsator.core.infrastructure.data.SessionDataKey
import com.dorsator.core.infrastructure.devicecommunication.DeviceCommunicator
import com.dorsator.core.infrastructure.devicecommunication.message.Action
import com.dorsator.core.infrastructure.devicecommunication.message.NodeMessage
import com.dorsator.core.infrastructure.devicecommunication.message.Payload
import javax.inject.Inject

class BeatIntensityUseCase @Inject constructor(
    private val deviceCommunicator: DeviceCommunicator,
    private val sessionData: SessionData
) {

    suspend operator fun invoke(beatIntensity: BeatIntensity, isPaired: Boolean) {
        // The value is stored by enum name before the pairing check, so the session keeps it even
        // when nothing is sent.
        sessionData.write(SessionDataKey.BEAT_INTENSITY, beatIntensity.name)

        if(!isPaired) return

        // Only the beatIntensity field of the payload is filled; the BEAT_INTENSITY action marks
        // which setting the message carries.
        val nodeMessage = NodeMessage.AssistanceMessage(
            action = Action.AssistanceAction.BEAT_INTENSITY,
            payload = Payload.AssistancePayload(beatIntensity = beatIntensity)
        )
        deviceCommunicator.sendStructuredMessage(
            capabilityPath = "wear-capability",
            messagePath = "/command/assistance/beat-intensity",
            message = nodeMessage
        )
    }
}

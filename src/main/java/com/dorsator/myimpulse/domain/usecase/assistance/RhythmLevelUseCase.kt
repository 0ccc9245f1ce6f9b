/*
 * Stores the selected rhythm level in session data under its enum name. Then, only if a device is
 * paired, it sends the level in an assistance message on the rhythm-level path.
 */
package com.dorsator.myimpulse.domain.usecase.assistance

import com.dorsator.core.domain.model.rhythm.RhythmLevel
import com.dorsator.core.infrastructure.data.SessionData
import com.dorsator.core.infrastructure.data.SessionDataKey
import com.dorsator.core.infrastructure.devicecommunication.DeviceCommunicator
import com.dorsator.core.infrastructure.devicecommunication.message.Action
import com.dorsator.core.infrastructure.devicecommunication.message.NodeMessage
import com.dorsator.core.infrastructure.devicecommunication.message.Payload
import javax.inject.Inject

class RhythmLevelUseCase @Inject constructor(
    private val deviceCommunicator: DeviceCommunicator,
    private val sessionData: SessionData
) {

    suspend operator fun invoke(rhythmLevel: RhythmLevel, isPaired: Boolean) {
        // Writing first means the level stays in the session even when the early return below
        // skips sending.
        sessionData.write(SessionDataKey.RHYTHM_LEVEL, rhythmLevel.name)

        if(!isPaired) return

        // The payload sets only rhythmLevel, and the RHYTHM_LEVEL action names which setting
        // changed.
        val nodeMessage = NodeMessage.AssistanceMessage(
            action = Action.AssistanceAction.RHYTHM_LEVEL,
            payload = Payload.AssistancePayload(rhythmLevel = rhythmLevel)
        )
        deviceCommunicator.sendStructuredMessage(
            capabilityPath = "wear-capability",
            messagePath = "/command/assistance/rhythm-level",
            message = nodeMessage
        )
    }
}

/*
 * Toggles playback on a paired device by sending a play/stop assistance message whose flag is the
 * opposite of the caller's current state. Both helpers build the same action and use the same
 * message path, so the two messages differ only in the payload's isPlaying value.
 */
package com.dorsator.myimpulse.domain.usecase.assistance

import com.dorsator.core.infrastructure.devicecommunication.DeviceCommunicator
import com.dorsator.core.infrastructure.devicecommunication.message.Action
import com.dorsator.core.infrastructure.devicecommunication.message.NodeMessage
import com.dorsator.core.infrastructure.devicecommunication.message.Payload
import javax.inject.Inject

class PlayStopUseCase @Inject constructor(
    private val deviceCommunicator: DeviceCommunicator
) {

    suspend operator fun invoke(isPlaying: Boolean, isPaired: Boolean) {
        // Unlike the beat intensity and rhythm level use cases, nothing is written to session
        // data, so a call while unpaired does nothing at all.
        if(!isPaired) return

        // isPlaying is the current state, so the opposite is sent: true sends isPlaying = false, false
        // sends isPlaying = true.
        if(isPlaying) stop() else play()
    }

    /**
     * Sends isPlaying = true, which asks the device to start playing.
     */
    private suspend fun play() {
        val nodeMessage = NodeMessage.AssistanceMessage(
            action = Action.AssistanceAction.PLAY_STOP,
            payload = Payload.AssistancePayload(isPlaying = true)
        )
        deviceCommunicator.sendStructuredMessage(
            capabilityPath = "wear-capability",
            messagePath = "/command/assistance/play-stop",
            message = nodeMessage
        )
    }

    /**
     * Sends isPlaying = false, which asks the device to stop.
     */
    private suspend fun stop() {
        val nodeMessage = NodeMessage.AssistanceMessage(
            action = Action.AssistanceAction.PLAY_STOP,
            payload = Payload.AssistancePayload(isPlaying = false)
        )
        deviceCommunicator.sendStructuredMessage(
            capabilityPath = "wear-capability",
            messagePath = "/command/assistance/play-stop",
            message = nodeMessage
        )
    }
}

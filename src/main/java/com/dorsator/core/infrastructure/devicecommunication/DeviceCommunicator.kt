/*
 * Declares a suspending contract that sends either a NodeMessage or a handshake, each addressed by
 * a capability path and a message path.
 */
package com.dorsator.core.infrastructure.devicecommunication

import com.dorsator.core.infrastructure.devicecommunication.message.NodeMessage

interface DeviceCommunicator {

    suspend fun sendStructuredMessage(
        capabilityPath: String,
        messagePath: String,
        message: NodeMessage
    )

    suspend fun handShake(
        capabilityPath: String,
        messagePath: String
    )
}

/*
 * Tells a connected device to move to a route. The route is wrapped in a navigation message, which
 * is sent through the device communicator.
 */
package com.dorsator.myimpulse.domain.usecase

import android.util.Log
import com.dorsator.core.infrastructure.devicecommunication.DeviceCommunicator
import com.dorsator.core.infrastructure.devicecommunication.message.Action
import com.dorsator.core.infrastructure.devicecommunication.message.NodeMessage
import com.dorsator.core.infrastructure.devicecommunication.message.Payload
import com.dorsator.core.infrastructure.devicecommunication.message.RouteKeys
import javax.inject.Inject

class NavigationUseCase @Inject constructor(
    private val deviceCommunicator: DeviceCommunicator,
) {
    suspend operator fun invoke(route: RouteKeys) {
        Log.d("NavigationUseCase", "Sending navigation to: $route")
        val msg = NodeMessage.NavigationMessage(
            action = Action.NavigationAction.NAVIGATION,
            payload = Payload.NavigationPayload(route = route)
        )
        // The capability name and the "/navigation" path are passed as given. Nothing here catches
        // a failure from sending, so any exception reaches the caller.
        deviceCommunicator.sendStructuredMessage("wear-capability", "/navigation", msg)
    }
}

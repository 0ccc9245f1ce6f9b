/*
 * Tracks this device's connection to a mobile counterpart, using SessionData keys as the shared
 * state. handShake resets the status to standalone and then asks DeviceCommunicator to start a
 * handshake. isPaired and getNodeId only read what SessionData currently holds.
 */
package com.dorsator.myimpulse.domain

import com.dorsator.core.infrastructure.data.SessionData
import com.dorsator.core.infrastructure.data.SessionDataKey
import com.dorsator.core.infrastructure.devicecommunication.DeviceCommunicator
import com.google.android.gms.common.api.ApiException
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DeviceConnectionManager @Inject constructor(
    private val deviceCommunicator: DeviceCommunicator,
    private val sessionData: SessionData
) {
    /**
     * setStandalone launches its writes here, so they run on the IO pool independent of the
     * caller's coroutine.
     */
    private val coroutineScope = CoroutineScope(Dispatchers.IO)

    suspend fun handShake(){
        // Reset to standalone until the mobile side answers the handshake
        setStandalone()

        try {
            withContext(Dispatchers.IO) {
                deviceCommunicator.handShake(
                    "wear-capability",
                    "/handshake/receive-connection-from-mobile"
                )
            }
        } catch (e: ApiException) {
            // Only ApiException is caught and printed; any other exception propagates to the
            // caller.
            println("[EXCEPTION IN DeviceConnectionManager]: ${e.localizedMessage}")
        }
    }

    suspend fun isPaired(): Boolean {
        // An unset status defaults to standalone, so only the exact string paired returns true.
        val pairedValue = sessionData.read(SessionDataKey.CONNECTIVITY_STATUS,"standalone")
        return pairedValue == "paired"
    }

    suspend fun getNodeId(): String {
        // With status standalone this returns an empty string, even if NODE_ID still holds a
        // value.
        if (!isPaired()) return ""

        return sessionData.read(SessionDataKey.NODE_ID,"")
    }

    private fun setStandalone() {
        // The writes are launched, not awaited, so handShake continues to the handshake call
        // before they complete.
        coroutineScope.launch {
            sessionData.write(SessionDataKey.CONNECTIVITY_STATUS, "standalone")
            sessionData.write(SessionDataKey.NODE_ID, "")
        }
    }
}

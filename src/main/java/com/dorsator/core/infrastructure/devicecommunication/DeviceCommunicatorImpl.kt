/*
 * Sends messages from this device to the reachable wearable nodes that advertise a given
 * capability, using the Wear OS clients held in WearableCommunicationClient. Both methods first
 * suspend on a capability lookup. They then start one send per node on a private background scope
 * and return without waiting for those sends. The handshake sends a text greeting per node, and
 * the structured call sends the NodeMessage encoded as JSON bytes.
 */
package com.dorsator.core.infrastructure.devicecommunication

import android.util.Log
import com.dorsator.core.infrastructure.devicecommunication.message.NodeMessage
import com.google.android.gms.wearable.CapabilityClient
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await
import kotlinx.serialization.json.Json

class DeviceCommunicatorImpl @Inject constructor(
    private val wearableCommunicationClient: WearableCommunicationClient
) : DeviceCommunicator {

    /**
     * Sends launched on this scope are not children of the caller, so cancelling the calling
     * coroutine does not stop them.
     */
    private val coroutineScope = CoroutineScope(Dispatchers.Default)

    override suspend fun handShake(capabilityPath: String, messagePath: String) {
        try {
            val capabilityInfo = wearableCommunicationClient.capabilityClient.getCapability(
                capabilityPath, CapabilityClient.FILTER_REACHABLE
            ).await()
            val connectedNodes = capabilityInfo.nodes
            // handShake returns once the nodes are known, so a failing send inside this launch
            // never reaches the catch blocks below.
            coroutineScope.launch {
                val defers = connectedNodes.map {
                    async {
                        wearableCommunicationClient.messageClient.sendMessage(
                            it.id,
                            messagePath,
                            "Connecting to: ${it.displayName}".toByteArray()
                        )
                    }
                }
                // If any send fails, awaitAll throws and the other sends in this launch are
                // cancelled.
                defers.awaitAll()
            }
        } catch (cancellationException: CancellationException) {
            // Task has been cancelled, rethrow the exception and do not catch it.
            throw cancellationException
        } catch (exception: Exception) {
            Log.d("DEVICE_COMM", "EXCEPTION DURING HANDSHAKE: ${exception.localizedMessage}")
            // The exception is rethrown after logging, so the caller still sees a failed
            // capability lookup.
            throw exception
        }
    }

    override suspend fun sendStructuredMessage(
        capabilityPath: String,
        messagePath: String,
        message: NodeMessage
    ) {
        // There is no catch here, so a lookup failure or a cancellation goes straight to the
        // caller.
        val capabilityInfo = wearableCommunicationClient.capabilityClient.getCapability(
            capabilityPath, CapabilityClient.FILTER_REACHABLE
        ).await()
        val connectedNodes = capabilityInfo.nodes
        coroutineScope.launch {
            val defers = connectedNodes.map {
                async {
                    // The message is encoded inside each async, so with three nodes it is
                    // serialized three times.
                    wearableCommunicationClient.messageClient.sendMessage(
                        it.id,
                        messagePath,
                        Json.encodeToString(NodeMessage.serializer(), message).toByteArray()
                    )
                }
            }
            defers.awaitAll()
        }
    }
}

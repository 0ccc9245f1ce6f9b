/*
 * Groups the Wear OS capability, data and message clients into one injectable value;
 * DeviceCommunicatorImpl uses the capability and message clients.
 */
package com.dorsator.core.infrastructure.devicecommunication

import com.google.android.gms.wearable.CapabilityClient
import com.google.android.gms.wearable.DataClient
import com.google.android.gms.wearable.MessageClient

data class WearableCommunicationClient(
    val capabilityClient: CapabilityClient,
    val dataClient: DataClient,
    val messageClient: MessageClient,
)

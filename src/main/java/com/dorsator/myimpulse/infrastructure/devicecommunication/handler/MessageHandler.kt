/*
 * Shared contract through which each router receives one wearable message.
 */
package com.dorsator.myimpulse.infrastructure.devicecommunication.handler

import com.google.android.gms.wearable.MessageEvent

interface MessageHandler {
    fun invoke(messageEvent: MessageEvent)
}

/*
 * Common contract for objects that act on one received Wearable message.
 */
package com.dorsator.myimpulse.infrastructure.devicecommunication.actionhandler

import com.google.android.gms.wearable.MessageEvent

interface ActionHandler {
    fun invoke(messageEvent: MessageEvent)
}

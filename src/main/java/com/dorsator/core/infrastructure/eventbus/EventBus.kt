/*
 * Keyed publish/subscribe contract: listeners register per EventKeys value and receive each
 * NodeMessage published under that key.
 */
package com.dorsator.core.infrastructure.eventbus

import com.dorsator.core.infrastructure.devicecommunication.message.NodeMessage

interface EventBus {

    fun subscribe(eventKey: EventKeys, listener: (NodeMessage) -> Unit)

    fun publish(eventKey: EventKeys, event: NodeMessage)

    fun unsubscribe(eventKey: EventKeys, listener: (NodeMessage) -> Unit)

}

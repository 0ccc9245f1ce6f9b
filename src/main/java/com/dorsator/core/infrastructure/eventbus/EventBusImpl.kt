/*
 * Maps each key to a listener list created on its first subscribe; publish calls that list
 * synchronously in subscription order, and a key with no listeners is ignored.
 */
package com.dorsator.core.infrastructure.eventbus

import com.dorsator.core.infrastructure.devicecommunication.message.NodeMessage

class EventBusImpl: EventBus {

    private val listeners = mutableMapOf<EventKeys, MutableList<(NodeMessage) -> Unit>>()

    override fun subscribe(eventKey: EventKeys, listener: (NodeMessage) -> Unit) {
        listeners.getOrPut(eventKey) { mutableListOf() }.add(listener)
    }

    override fun publish(eventKey: EventKeys, event: NodeMessage) {
        listeners[eventKey]?.forEach { it.invoke(event) }
    }

    override fun unsubscribe(eventKey: EventKeys, listener: (NodeMessage) -> Unit) {
        // Removes only the first equal entry, so the same lambda reference passed to subscribe
        // must be passed here.
        listeners[eventKey]?.remove(listener)
    }
}

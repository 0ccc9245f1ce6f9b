/*
 * Hands each published event synchronously to every handler in the set, and to none if the set is
 * empty.
 */
package com.dorsator.core.domain.eventtracking

class EventTracker(
    private val handlers: Set<EventHandler>,
) {
    fun publish(event: DomainEvent) {
        handlers.forEach { it.handle(event) }
    }
}

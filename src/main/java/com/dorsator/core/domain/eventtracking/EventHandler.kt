/*
 * Receives the events that EventTracker publishes, one call per event.
 */
package com.dorsator.core.domain.eventtracking

interface EventHandler {
    fun handle(event: DomainEvent)
}

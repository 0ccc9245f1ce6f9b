/*
 * Handles each domain event by printing one line with its identifier and timestamp to standard
 * output.
 */
package com.dorsator.core.infrastructure.events

import com.dorsator.core.domain.eventtracking.DomainEvent
import com.dorsator.core.domain.eventtracking.EventHandler
import com.dorsator.core.infrastructure.analytics.Analytics

class AnalyticsEventHandler(
    analytics: Analytics
): EventHandler {

    override fun handle(event: DomainEvent) {
        println("EVENT ${event.identifier} .. ${event.timestamp}")
    }
}

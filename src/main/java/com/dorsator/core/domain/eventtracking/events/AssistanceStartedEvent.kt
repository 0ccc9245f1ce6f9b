/*
 * Concrete event with the ASSISTANCE_STARTED identifier and no parameters, so its name is
 * "assistance_started".
 */
package com.dorsator.core.domain.eventtracking.events

import com.dorsator.core.domain.eventtracking.DomainEvent
import com.dorsator.core.domain.eventtracking.DomainEventIdentifiers

class AssistanceStartedEvent : DomainEvent() {
    override val identifier = DomainEventIdentifiers.ASSISTANCE_STARTED
}

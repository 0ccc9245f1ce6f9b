/*
 * Base type for tracked events, carrying a creation time, an identifier and optional parameters.
 */
package com.dorsator.core.domain.eventtracking

import java.time.Instant

abstract class DomainEvent {
    val timestamp: Instant = Instant.now()

    abstract val identifier: DomainEventIdentifiers
    open val parameters: Map<String, Any> get() = mapOf()

    /**
     * For example, ASSISTANCE_STARTED becomes "assistance_started".
     */
    val name: String
        get() = identifier.name.lowercase()
}

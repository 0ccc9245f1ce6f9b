/*
 * Lists event kinds, and each constant's lowercased name becomes the event name.
 */
package com.dorsator.core.domain.eventtracking

enum class DomainEventIdentifiers {
    ASSISTANCE_STARTED
}

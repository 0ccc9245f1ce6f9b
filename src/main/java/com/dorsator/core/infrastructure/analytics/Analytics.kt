/*
 * Logs an event with optional named parameters, which are empty by default.
 */
package com.dorsator.core.infrastructure.analytics

interface Analytics {
    fun logEvent(
        event: AnalyticsEvents,
        parameters: Map<String, Any> = emptyMap()
    )
}

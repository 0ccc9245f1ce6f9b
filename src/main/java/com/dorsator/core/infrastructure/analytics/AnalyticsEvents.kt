/*
 * Events that Analytics.logEvent accepts: app lifecycle, watch connection, onboarding, assistance
 * and training starts.
 */
package com.dorsator.core.infrastructure.analytics

enum class AnalyticsEvents {
    APP_OPENED,
    APP_CLOSED,
    WATCH_CONNECTED,
    ONBOARDING_STARTED,
    ONBOARDING_FINISHED,
    ASSISTANCE_STARTED,
    TRAINING_SYLLABLE_STARTED,
    TRAINING_PITCH_STARTED,
    TRAINING_PERSONAL_TEXT_STARTED
}

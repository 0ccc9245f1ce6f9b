package com.dorsator.core.infrastructure.analytics

import android.os.Bundle
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase

/**
 * Implementation of the Analytics interface that uses Firebase Analytics to log analytics
 * events.
 *
 * @property firebaseAnalytics The FirebaseAnalytics instance.
 */
class FirebaseAnalytics : Analytics {

    private val firebaseAnalytics: com.google.firebase.analytics.FirebaseAnalytics = Firebase.analytics

    /**
     * Logs an analytics event with optional parameters.
     *
     * @param event The event to log, represented by the AnalyticsEvents enum.
     * @param parameters A map of additional parameters to include with the event, where the key is
     *   the parameter name (String) and the value can be a String, Long, or Int. Default is an
     *   empty map.
     */

    override fun logEvent(event: AnalyticsEvents, parameters: Map<String, Any>) {
        val bundle = Bundle()
        // Only String, Long and Int values are accepted. Any other type, including Double or
        // Boolean, throws, and the event is not logged.
        parameters.forEach { (key, value) ->
            when (value) {
                is String -> bundle.putString(key, value)
                is Long -> bundle.putLong(key, value)
                is Int -> bundle.putInt(key, value)
                else ->
                    throw IllegalArgumentException("$key key not supported in FirebaseService")
            }
        }
        // Enum names are already uppercase, so uppercase() leaves them unchanged. The name becomes
        // the Firebase event name.
        firebaseAnalytics.logEvent(event.name.uppercase(), bundle)
    }
}

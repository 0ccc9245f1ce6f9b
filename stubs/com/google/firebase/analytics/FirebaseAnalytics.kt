// Stand-in for the Firebase Analytics service, which is not rebuilt here: only the members the
// app calls, with no Google service behind them.
package com.google.firebase.analytics

import android.os.Bundle
import android.util.Log

/**
 * Writes each event it is given to the log instead of sending it.
 */
class FirebaseAnalytics private constructor() {

    fun logEvent(name: String, params: Bundle?) {
        val parameters = params?.keySet()?.sorted()?.joinToString { "$it=${params.get(it)}" }
        Log.i(TAG, "event $name {${parameters.orEmpty()}}")
    }

    internal companion object {
        private const val TAG = "FirebaseAnalytics"
        val instance = FirebaseAnalytics()
    }
}

// Stand-in for the Firebase Analytics service, which is not rebuilt here: only the members the
// app calls, with no Google service behind them.
package com.google.firebase.analytics.ktx

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.ktx.Firebase

/**
 * The one analytics instance of the app.
 */
val Firebase.analytics: FirebaseAnalytics
    get() = FirebaseAnalytics.instance

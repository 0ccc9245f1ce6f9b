/*
 * Keeps a per-activity boolean in session data that says whether that activity's intro should be
 * skipped. Both methods look the activity up in the same map, so an activity missing from it
 * throws IllegalStateException on read and on write alike.
 */
package com.dorsator.myimpulse.domain.services

import com.dorsator.core.domain.model.ActivityName
import com.dorsator.core.infrastructure.data.SessionData
import com.dorsator.core.infrastructure.data.SessionDataKey
import javax.inject.Inject

class IntroPreferences @Inject constructor(
    private val sessionData: SessionData,
) {
    private val activityKeyMap = mapOf(
        ActivityName.ASSISTANCE to SessionDataKey.SKIP_ASSISTANCE_INTRO,
        ActivityName.TRAINING_SYLLABLE to SessionDataKey.SKIP_SYLLABLE_INTRO,
        ActivityName.TRAINING_PITCH to SessionDataKey.SKIP_PITCH_INTRO,
        ActivityName.TRAINING_PERSONAL_TEXT to SessionDataKey.SKIP_PERSONAL_TEXT_INTRO,
    )

    suspend fun shouldSkipIntro(activity: ActivityName): Boolean {
        val key = activityKeyMap[activity]
            ?: error("Unsupported activity for skipping intro")
        // If the flag was never written, this reads false, so the intro is shown by default.
        return sessionData.read(key, false)
    }

    suspend fun setSkipIntro(activity: ActivityName, shouldSkip: Boolean = true) {
        val key = activityKeyMap[activity]
            ?: error("Unsupported activity for skipping intro")
        sessionData.write(key, shouldSkip)
    }
}

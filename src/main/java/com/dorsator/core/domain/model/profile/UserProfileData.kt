/*
 * Holds a snapshot of a user's profile: install time, question answers, completed syllable and
 * pitch challenges, and challenge counts. The helpers only read these fields. getEmpty sets the
 * install time to 0, which makes userSinceDate return an empty string.
 */
package com.dorsator.core.domain.model.profile

import androidx.annotation.Keep
import com.dorsator.core.domain.model.training.Challenge
import com.dorsator.core.domain.model.training.PhraseScore
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@Keep
data class UserProfileData(
    val installationDate: Long,
    val responses: List<UserQuestionResponse>,
    val completedSyllableChallenges: List<Challenge>,
    val completedPitchChallenges: List<Challenge>,
    val totalCompletedChallengeCount: Int,
    val completedChallengeCountByScore: Map<PhraseScore, Int>
) {
    companion object {
        fun getEmpty(): UserProfileData = UserProfileData(
            installationDate = 0L,
            responses = emptyList(),
            completedSyllableChallenges = emptyList(),
            completedPitchChallenges = emptyList(),
            totalCompletedChallengeCount = 0,
            completedChallengeCountByScore = emptyMap()
        )
    }

    /**
     * A score missing from the map counts as zero, so the empty profile reports 0 for every score.
     */
    fun getTotalChallengesForScore(score: PhraseScore): Int {
        return completedChallengeCountByScore[score] ?: 0
    }

    /**
     * Reads installationDate as epoch milliseconds and uses the default locale for month names.
     */
    fun userSinceDate(): String {
        if (installationDate == 0L) return ""
        val date = Date(installationDate)
        // Full month name followed by the four-digit year
        val sdf = SimpleDateFormat("MMMM yyyy", Locale.getDefault())
        return sdf.format(date)
    }

    /**
     * Adds the two list sizes, e.g. 3 syllable plus 2 pitch gives 5; totalCompletedChallengeCount
     * is not read.
     */
    fun getCombinedTotalChallenges(): Int {
        return completedSyllableChallenges.size + completedPitchChallenges.size
    }
    fun getSyllableChallengeCount(): Int = completedSyllableChallenges.size
    fun getPitchChallengeCount(): Int = completedPitchChallenges.size
}

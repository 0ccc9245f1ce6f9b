/*
 * Immutable training challenge holding its phrases, time limit and completion state. Score, rhythm
 * and content type fall back to defaults when they are not given.
 */
package com.dorsator.core.domain.model.training

import com.dorsator.core.domain.model.rhythm.RhythmLevel
import java.time.Instant

data class Challenge(
    val id: String,
    val identifier: String,
    val levelIdentifier: String,
    val title: String,
    val description: String,
    val completionTimeSecs: Int,
    val phrases: List<Phrase>,
    val completedAt: Instant? = null,
    val averageScore: PhraseScore = PhraseScore.OK,
    val rhythmLevel: RhythmLevel = RhythmLevel.MEDIUM,
    val contentType: ContentType = ContentType.WORD,
) {
    companion object {
        /**
         * Placeholder with empty text fields, a one-second time and no phrases.
         */
        fun getEmpty() = Challenge(
            "1", "", "", "", "", 1, listOf()
        )
    }

    fun phraseCount(): Int = phrases.size

    fun getCompletionTimeInMinutes(): Float {
        // Float division, so 90 seconds gives 1.5 minutes.
        return completionTimeSecs.toFloat() / 60
    }

    /**
     * Depends only on completedAt, so a copy with a null completedAt counts as not completed.
     */
    val isCompleted: Boolean
        get() = completedAt != null
}

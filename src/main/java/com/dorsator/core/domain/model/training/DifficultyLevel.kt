/*
 * Three difficulty tiers numbered 1 to 3. fromLevel returns the matching tier and throws
 * IllegalArgumentException for any other number, such as 0.
 */
package com.dorsator.core.domain.model.training

enum class DifficultyLevel(val level: Int) {
    EASY(1),
    MEDIUM(2),
    HARD(3),;

    companion object {
        fun fromLevel(level: Int): DifficultyLevel = entries.firstOrNull { it.level == level }
            ?: throw IllegalArgumentException("Invalid difficulty level: $level")
    }
}

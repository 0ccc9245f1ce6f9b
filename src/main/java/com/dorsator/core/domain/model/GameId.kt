/*
 * Identifies each of the two games, syllable and pitch.
 */
package com.dorsator.core.domain.model

enum class GameId {
    SYLLABLE,
    PITCH,
}

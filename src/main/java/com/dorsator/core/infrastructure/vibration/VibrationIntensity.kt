/*
 * Five strength levels, each keyed in both pattern tables of VibrationConfigurations.
 */
package com.dorsator.core.infrastructure.vibration

enum class VibrationIntensity {
    VERY_LOW,
    LOW,
    REGULAR,
    HARD,
    VERY_HARD
}

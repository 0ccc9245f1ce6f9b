/*
 * Turns a stored vibration description into an Android VibrationEffect for playback.
 */
package com.dorsator.core.infrastructure.vibration

import android.os.VibrationEffect

interface VibrationPattern {

    fun toVibrationEffect(): VibrationEffect

}

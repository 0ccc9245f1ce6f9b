/*
 * Drives a repeating beat on the given coroutine scope. startRhythm stops any running loop, stores
 * the new level and intensity, then launches a loop that reports a beat through onBeat and waits
 * one interval. Because the loop reads the volatile fields on every pass, changes apply from the
 * next beat.
 */
package com.dorsator.core.domain.model.rhythm

import com.dorsator.core.domain.model.beat.Beat
import com.dorsator.core.domain.model.beat.BeatIntensity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class RhythmGenerator(private val coroutineScope: CoroutineScope) {
    @Volatile
    var rhythmLevel = RhythmLevel.MEDIUM

    @Volatile
    var beatIntensity = BeatIntensity.MEDIUM

    @Volatile
    var onBeat: (Beat) -> Unit = {}

    private var beatJob: Job? = null

    fun startRhythm(
        newRhythmLevel: RhythmLevel,
        newBeatIntensity: BeatIntensity
    ) {
        // Cancelling first means a second start does not leave an earlier loop still emitting.
        stopRhythm()

        this.rhythmLevel = newRhythmLevel
        this.beatIntensity = newBeatIntensity

        beatJob = coroutineScope.launch {
            while (true) {
                // The first beat fires at once. The wait only comes after it.
                onBeat(Beat(beatIntensity))
                // At MEDIUM (70 bpm) this waits 60000 / 70 = 857 ms.
                delay(rhythmLevel.toMs())
            }
        }
    }

    fun stopRhythm() {
        beatJob?.cancel()
        beatJob = null
    }
}

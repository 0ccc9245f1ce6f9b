/*
 * Runs RhythmGenerator on a Default-dispatcher scope in real time, and onBeat puts each beat with
 * its System.nanoTime arrival into a blocking queue. The test thread waits on that queue for beats
 * delivered from the generator's coroutines. Timing checks use wide windows because the clock is
 * real. After each test the scope is cancelled, which ends any loop still running.
 */
package com.dorsator.core.domain.model.rhythm

import com.dorsator.core.domain.model.beat.Beat
import com.dorsator.core.domain.model.beat.BeatIntensity
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The generator on a real-time scope, at its fastest tempo (110 bpm, a beat every 545 ms).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RhythmGeneratorTest {

    /**
     * SupervisorJob keeps one failing child from cancelling the rest of the scope.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    private val generator = RhythmGenerator(scope)
    private val beats = LinkedBlockingQueue<Pair<Long, Beat>>()

    @After
    fun cancelScope() = scope.cancel()

    /**
     * Waits up to three seconds for a beat; the !! turns a timeout into a failing
     * NullPointerException.
     */
    private fun nextBeat(): Pair<Long, Beat> = beats.poll(3, TimeUnit.SECONDS)!!

    @Test
    fun beatsComeAtTheTempoWithTheIntensitySetWhileRunningAndStopWhenStopped() {
        generator.onBeat = { beats.add(System.nanoTime() to it) }
        val started = System.nanoTime()
        generator.startRhythm(RhythmLevel.EXTREMELY_FAST, BeatIntensity.SOFT)

        val (firstAt, first) = nextBeat()
        assertEquals(BeatIntensity.SOFT, first.intensity)
        // The first beat must come within 300 ms of the start, well under one 545 ms interval, so
        // it comes at the start and not after a full wait.
        assertTrue(firstAt - started < TimeUnit.MILLISECONDS.toNanos(300))

        // A change to beatIntensity while running must reach the next beat without a restart.
        generator.beatIntensity = BeatIntensity.VERY_STRONG
        val (secondAt, second) = nextBeat()
        assertEquals(BeatIntensity.VERY_STRONG, second.intensity)
        val interval = TimeUnit.NANOSECONDS.toMillis(secondAt - firstAt)
        // About 545 ms is expected; the 500..1000 window allows for scheduling delay.
        assertTrue("interval $interval ms", interval in 500..1_000)

        generator.stopRhythm()
        // Drops any beat that raced the stop, then requires 900 ms of silence, longer than one 545
        // ms interval.
        beats.clear()
        assertNull(beats.poll(900, TimeUnit.MILLISECONDS))
    }

    @Test
    fun aNewStartReplacesTheRunningLoop() {
        generator.onBeat = { beats.add(System.nanoTime() to it) }
        generator.startRhythm(RhythmLevel.EXTREMELY_FAST, BeatIntensity.SOFT)
        nextBeat()
        // Restarts at the slowest level while the fast loop is still running.
        generator.startRhythm(RhythmLevel.VERY_SLOW, BeatIntensity.STRONG)

        assertEquals(BeatIntensity.STRONG, nextBeat().second.intensity)
        // One loop at 40 bpm beats once in 1.5 s; the old loop would have beaten again by now.
        assertNull(beats.poll(1_200, TimeUnit.MILLISECONDS))
        generator.stopRhythm()
    }
}

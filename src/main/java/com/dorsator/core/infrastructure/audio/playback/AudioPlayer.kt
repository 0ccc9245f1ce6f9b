/*
 * Plays a file and reports its end; pauses, resumes or stops playback.
 */
package com.dorsator.core.infrastructure.audio.playback

import java.io.File

interface AudioPlayer {
    fun playFile(file: File, onCompletion: () -> Unit)
    fun pause()
    fun resume()
    fun stop()
}

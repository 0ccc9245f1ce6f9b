/*
 * Records into a given file, with pause, resume and stop of that recording.
 */
package com.dorsator.core.infrastructure.audio.recording

import java.io.File

interface AudioRecorder {
    fun start(file: File)
    fun pause()
    fun resume()
    fun stop()
}

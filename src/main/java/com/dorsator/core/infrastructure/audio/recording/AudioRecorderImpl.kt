package com.dorsator.core.infrastructure.audio.recording

import android.content.Context
import android.media.MediaRecorder
import android.os.Build
import java.io.File

/**
 * Records the microphone as AAC in MPEG-4 into the given file, one file per start. pause, resume
 * and stop do nothing when nothing is recording.
 */
class AudioRecorderImpl(private val context: Context) : AudioRecorder {

    private var recorder: MediaRecorder? = null

    override fun start(file: File) {
        stop()
        val created = createRecorder()
        try {
            created.apply {
                setAudioSource(MediaRecorder.AudioSource.MIC)
                setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
                setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
                setOutputFile(file.absolutePath)
                prepare()
                start()
            }
        } catch (e: Exception) {
            created.release()
            throw e
        }
        recorder = created
    }

    override fun pause() {
        recorder?.pause()
    }

    override fun resume() {
        recorder?.resume()
    }

    override fun stop() {
        val current = recorder ?: return
        recorder = null
        // stop throws when nothing was captured yet: that take is simply empty, and the recorder
        // is released either way.
        try {
            current.stop()
        } catch (e: RuntimeException) {
        } finally {
            current.release()
        }
    }

    private fun createRecorder(): MediaRecorder =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            MediaRecorder(context)
        } else {
            @Suppress("DEPRECATION")
            MediaRecorder()
        }
}

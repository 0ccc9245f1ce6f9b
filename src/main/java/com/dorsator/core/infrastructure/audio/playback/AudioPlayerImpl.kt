package com.dorsator.core.infrastructure.audio.playback

import android.content.Context
import android.media.MediaPlayer
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import javax.inject.Inject

/**
 * Plays one file at a time; a new playFile ends the previous playback. A playback's onCompletion
 * runs once when it ends: played through, replaced by playFile or ended by stop. pause, resume and
 * stop do nothing when no file is playing.
 */
class AudioPlayerImpl @Inject constructor(
    @ApplicationContext private val context: Context
) : AudioPlayer {

    private var player: MediaPlayer? = null
    private var onPlaybackEnd: (() -> Unit)? = null

    override fun playFile(file: File, onCompletion: () -> Unit) {
        stop()
        player = MediaPlayer().apply {
            try {
                setDataSource(file.absolutePath)
                setOnCompletionListener { this@AudioPlayerImpl.stop() }
                prepare()
                start()
            } catch (e: Exception) {
                release()
                throw e
            }
        }
        onPlaybackEnd = onCompletion
    }

    override fun pause() {
        player?.takeIf { it.isPlaying }?.pause()
    }

    override fun resume() {
        player?.takeIf { !it.isPlaying }?.start()
    }

    override fun stop() {
        player?.apply {
            stop()
            release()
        }
        player = null
        onPlaybackEnd?.also { onPlaybackEnd = null }?.invoke()
    }
}

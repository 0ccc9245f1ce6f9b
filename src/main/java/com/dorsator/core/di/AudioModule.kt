/*
 * Binds the audio recorder and player interfaces to their implementations in the app-wide Hilt
 * component, building each from the application context.
 */
package com.dorsator.core.di

import android.content.Context
import com.dorsator.core.infrastructure.audio.playback.AudioPlayer
import com.dorsator.core.infrastructure.audio.playback.AudioPlayerImpl
import com.dorsator.core.infrastructure.audio.recording.AudioRecorder
import com.dorsator.core.infrastructure.audio.recording.AudioRecorderImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

@InstallIn(SingletonComponent::class)
@Module
object AudioModule {

    /**
     * This provider has no scope annotation, so each injection point gets its own new recorder
     * instead of a shared one.
     */
    @Provides
    fun providesRecorder(@ApplicationContext applicationContext: Context): AudioRecorder =
        AudioRecorderImpl(applicationContext)

    @Provides
    fun providesMediaPlayer(@ApplicationContext applicationContext: Context): AudioPlayer =
        AudioPlayerImpl(applicationContext)
}

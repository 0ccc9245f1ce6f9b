/*
 * Supplies a BeatDirector to ViewModel-scoped injection, built around the app-wide vibration
 * service. The provider is unscoped, so each request creates a new director.
 */
package com.dorsator.core.di

import com.dorsator.core.domain.model.beat.BeatDirector
import com.dorsator.core.infrastructure.vibration.VibrationService
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent

@InstallIn(ViewModelComponent::class)
@Module
object BeatModule {

    @Provides
    fun provideBeatDirector(vibrationService: VibrationService): BeatDirector {
        return BeatDirector(vibrationService)
    }
}

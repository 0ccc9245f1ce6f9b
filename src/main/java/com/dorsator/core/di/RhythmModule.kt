/*
 * Gives each ViewModel-scoped request a new RhythmGenerator, driven by the CoroutineScope that the
 * graph supplies. The provider is unscoped, so generators are not shared between requests.
 */
package com.dorsator.core.di

import com.dorsator.core.domain.model.rhythm.RhythmGenerator
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent
import kotlinx.coroutines.CoroutineScope

@Module
@InstallIn(ViewModelComponent::class)
object RhythmModule {

    @Provides
    fun provideBeatGenerator(
        coroutineScope: CoroutineScope
    ): RhythmGenerator {
        return RhythmGenerator(coroutineScope)
    }
}

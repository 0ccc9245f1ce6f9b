/*
 * Puts DataEventBus into the Hilt graph. It is returned by name as a single object, so every
 * injection gets that same instance.
 */
package com.dorsator.core.di

import com.dorsator.core.infrastructure.eventbus.DataEventBus
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@InstallIn(SingletonComponent::class)
@Module
object DataEventBusModule {

    @Provides
    @Singleton
    fun provideDataEventBus(): DataEventBus {
        return DataEventBus
    }
}

/*
 * Supplies a singleton NavigationUseCase backed by the injected DeviceCommunicator.
 */
package com.dorsator.myimpulse.di

import com.dorsator.core.infrastructure.devicecommunication.DeviceCommunicator
import com.dorsator.myimpulse.domain.usecase.NavigationUseCase
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

/**
 * Módulo de Hilt para NavigationUseCase
 */
@Module
object NavigationUseCaseModule {
    /**
     * With singleton scope, every consumer receives the same NavigationUseCase instance.
     */
    @Provides
    @Singleton
    fun provideNavigationUseCase(
        deviceCommunicator: DeviceCommunicator
    ): NavigationUseCase {
        return NavigationUseCase(deviceCommunicator)
    }
}

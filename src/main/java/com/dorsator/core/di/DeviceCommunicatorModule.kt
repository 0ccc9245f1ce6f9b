/*
 * Builds the single app-wide DeviceCommunicator on top of the shared WearableCommunicationClient.
 */
package com.dorsator.core.di

import com.dorsator.core.infrastructure.devicecommunication.DeviceCommunicator
import com.dorsator.core.infrastructure.devicecommunication.DeviceCommunicatorImpl
import com.dorsator.core.infrastructure.devicecommunication.WearableCommunicationClient
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@InstallIn(SingletonComponent::class)
@Module
object DeviceCommunicatorModule {

    /**
     * The client parameter is the singleton from WearableCommunicationModule, so the communicator
     * and every other consumer share one wearable connection.
     */
    @Provides
    @Singleton
    fun provideDeviceCommunicator(wearableCommunicationClient: WearableCommunicationClient): DeviceCommunicator {
        return DeviceCommunicatorImpl(wearableCommunicationClient)
    }
}

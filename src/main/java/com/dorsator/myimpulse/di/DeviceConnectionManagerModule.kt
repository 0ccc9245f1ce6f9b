/*
 * Provides one DeviceConnectionManager for the whole graph, built from the injected
 * DeviceCommunicator and SessionData.
 */
package com.dorsator.myimpulse.di

import com.dorsator.core.infrastructure.data.SessionData
import com.dorsator.core.infrastructure.devicecommunication.DeviceCommunicator
import com.dorsator.myimpulse.domain.DeviceConnectionManager
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
internal object DeviceConnectionManagerModule {
    /**
     * Arguments are positional, so they must follow the constructor's parameter order.
     */
    @Provides
    @Singleton
    fun provideDeviceConnectionManager(
        deviceCommunicator: DeviceCommunicator,
        sessionData: SessionData
    ): DeviceConnectionManager = DeviceConnectionManager(
        deviceCommunicator,
        sessionData
    )
}

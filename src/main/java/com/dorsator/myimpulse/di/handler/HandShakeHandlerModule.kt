/*
 * Provides a single HandShakeHandler wired to the device communicator, session data and analytics
 * that the graph supplies.
 */
package com.dorsator.myimpulse.di.handler

import com.dorsator.core.infrastructure.analytics.Analytics
import com.dorsator.core.infrastructure.data.SessionData
import com.dorsator.core.infrastructure.devicecommunication.DeviceCommunicator
import com.dorsator.myimpulse.infrastructure.devicecommunication.handler.HandShakeHandler
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
object HandShakeHandlerModule {

    @Provides
    @Singleton
    fun provideHandShakeHandler(
        deviceCommunicator: DeviceCommunicator,
        sessionData: SessionData,
        analytics: Analytics,
    ): HandShakeHandler {
        // Dagger resolves all three dependencies before this runs, and because of @Singleton the
        // handler is constructed only once.
        return HandShakeHandler(deviceCommunicator, sessionData, analytics)
    }

}

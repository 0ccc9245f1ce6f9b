/*
 * Provides one AssistanceHandler built on the graph's DataEventBus. CommandHandlerModule takes
 * this same instance as its dependency.
 */
package com.dorsator.myimpulse.di.handler

import com.dorsator.core.infrastructure.eventbus.DataEventBus
import com.dorsator.myimpulse.infrastructure.devicecommunication.handler.AssistanceHandler
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
object AssistanceHandlerModule {

    @Provides
    @Singleton
    fun provideAssistanceHandler(dataEventBus: DataEventBus): AssistanceHandler {
        return AssistanceHandler(dataEventBus)
    }

}

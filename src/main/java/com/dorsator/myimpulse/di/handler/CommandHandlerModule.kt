/*
 * Builds the singleton CommandHandler around the AssistanceHandler that Dagger resolves from
 * AssistanceHandlerModule, so command handling delegates to that shared assistance instance.
 */
package com.dorsator.myimpulse.di.handler

import com.dorsator.myimpulse.infrastructure.devicecommunication.handler.AssistanceHandler
import com.dorsator.myimpulse.infrastructure.devicecommunication.handler.CommandHandler
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
object CommandHandlerModule {

    @Provides
    @Singleton
    fun provideCommandHandler(
        assistanceHandler: AssistanceHandler
    ): CommandHandler {
        return CommandHandler(assistanceHandler)
    }

}

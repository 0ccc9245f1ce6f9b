/*
 * Provides the singleton NavigationHandler over the graph's DataEventBus. Binding is by return
 * type, despite the method name ending in Module.
 */
package com.dorsator.myimpulse.di.handler

import com.dorsator.core.infrastructure.eventbus.DataEventBus
import com.dorsator.myimpulse.infrastructure.devicecommunication.handler.NavigationHandler
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
object NavigationHandlerModule {

    @Provides
    @Singleton
    fun provideNavigationHandlerModule(dataEventBus: DataEventBus): NavigationHandler{
        return NavigationHandler(dataEventBus)
    }

}

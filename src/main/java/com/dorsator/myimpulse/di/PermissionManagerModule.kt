/*
 * Provides one PermissionManager instance, shared by everything that injects it.
 */
package com.dorsator.myimpulse.di

import com.dorsator.myimpulse.infrastructure.permissions.PermissionManager
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

/**
 * Módulo de Hilt para PermissionManager
 */
@Module
internal object PermissionManagerModule {
    /**
     * It is built with no arguments, so this binding needs no other binding from the graph.
     */
    @Provides
    @Singleton
    fun providePermissionManager(): PermissionManager {
        return PermissionManager()
    }
}

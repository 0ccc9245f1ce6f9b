/*
 * Provides a shared IntroPreferences backed by the injected SessionData.
 */
package com.dorsator.myimpulse.di

import com.dorsator.core.infrastructure.data.SessionData
import com.dorsator.myimpulse.domain.services.IntroPreferences
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
object PreferencesModule {
    /**
     * The named argument keeps this call valid if IntroPreferences gains further parameters that
     * have defaults.
     */
    @Provides
    @Singleton
    fun provideIntroPreferences(
        sessionData: SessionData,
    ): IntroPreferences {
        return IntroPreferences(
            sessionData = sessionData,
        )
    }
}

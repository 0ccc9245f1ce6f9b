/*
 * Wires analytics into event tracking. One Analytics instance backs an AnalyticsEventHandler,
 * which joins a multibound set of EventHandlers, and the EventTracker receives that whole set. Any
 * module can add more handlers to the set with @IntoSet.
 */
package com.dorsator.core.di

import com.dorsator.core.domain.eventtracking.EventHandler
import com.dorsator.core.domain.eventtracking.EventTracker
import com.dorsator.core.infrastructure.analytics.Analytics
import com.dorsator.core.infrastructure.analytics.FirebaseAnalytics
import com.dorsator.core.infrastructure.events.AnalyticsEventHandler
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet
import javax.inject.Singleton

@InstallIn(SingletonComponent::class)
@Module
object EventTrackingModule {

    @Provides
    @Singleton
    fun provideAnalytics(): Analytics = FirebaseAnalytics()

    // Contributes this handler to the set of handlers passed to the EventTracker
    @IntoSet
    @Provides
    fun provideAnalyticsEventHandler(analytics: Analytics): EventHandler =
        AnalyticsEventHandler(analytics)

    @Provides
    @Singleton
    fun provideEventTracker(handlers: Set<@JvmSuppressWildcards EventHandler>): EventTracker =
        EventTracker(handlers)
}

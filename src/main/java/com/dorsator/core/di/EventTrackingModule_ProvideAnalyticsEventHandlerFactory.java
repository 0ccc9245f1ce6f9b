/*
 * Supplies an EventHandler backed by Analytics: get() resolves an Analytics instance from its
 * provider and passes it to provideAnalyticsEventHandler on the EventTrackingModule singleton. The
 * handler this factory yields is one of the EventHandler values that can make up the handler set
 * consumed when the EventTracker is built. Each get() resolves the Analytics instance and calls
 * the module anew.
 */
package com.dorsator.core.di;

import com.dorsator.core.domain.eventtracking.EventHandler;
import com.dorsator.core.infrastructure.analytics.Analytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EventTrackingModule_ProvideAnalyticsEventHandlerFactory implements Factory<EventHandler> {
  private final Provider<Analytics> analyticsProvider;

  public EventTrackingModule_ProvideAnalyticsEventHandlerFactory(
      Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public EventHandler get() {
    return provideAnalyticsEventHandler(analyticsProvider.get());
  }

  public static EventTrackingModule_ProvideAnalyticsEventHandlerFactory create(
      Provider<Analytics> analyticsProvider) {
    return new EventTrackingModule_ProvideAnalyticsEventHandlerFactory(analyticsProvider);
  }

  public static EventHandler provideAnalyticsEventHandler(Analytics analytics) {
    // A null handler from the module makes checkNotNullFromProvides throw a NullPointerException,
    // so no null handler leaves this factory.
    return Preconditions.checkNotNullFromProvides(EventTrackingModule.INSTANCE.provideAnalyticsEventHandler(analytics));
  }
}

/*
 * Supplies Analytics by calling provideAnalytics on the EventTrackingModule singleton, which takes
 * no inputs. The factory has no state, so create() hands back one shared instance.
 */
package com.dorsator.core.di;

import com.dorsator.core.infrastructure.analytics.Analytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EventTrackingModule_ProvideAnalyticsFactory implements Factory<Analytics> {
  @Override
  public Analytics get() {
    return provideAnalytics();
  }

  public static EventTrackingModule_ProvideAnalyticsFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Analytics provideAnalytics() {
    return Preconditions.checkNotNullFromProvides(EventTrackingModule.INSTANCE.provideAnalytics());
  }

  /**
   * The holder idiom defers building the shared factory until create() first touches this class;
   * JVM class initialization makes that happen once.
   */
  private static final class InstanceHolder {
    private static final EventTrackingModule_ProvideAnalyticsFactory INSTANCE = new EventTrackingModule_ProvideAnalyticsFactory();
  }
}

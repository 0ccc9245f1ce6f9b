/*
 * Supplies an EventTracker by resolving a set of EventHandler objects from its provider and
 * passing it to provideEventTracker on the EventTrackingModule singleton. The set is handed over
 * unchanged, including when it is empty, and any iteration order comes from the Set implementation
 * the provider returns. Each get() resolves the set again.
 */
package com.dorsator.core.di;

import com.dorsator.core.domain.eventtracking.EventHandler;
import com.dorsator.core.domain.eventtracking.EventTracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

import javax.inject.Provider;

public final class EventTrackingModule_ProvideEventTrackerFactory implements Factory<EventTracker> {
  private final Provider<Set<EventHandler>> handlersProvider;

  public EventTrackingModule_ProvideEventTrackerFactory(
      Provider<Set<EventHandler>> handlersProvider) {
    this.handlersProvider = handlersProvider;
  }

  @Override
  public EventTracker get() {
    return provideEventTracker(handlersProvider.get());
  }

  public static EventTrackingModule_ProvideEventTrackerFactory create(
      Provider<Set<EventHandler>> handlersProvider) {
    return new EventTrackingModule_ProvideEventTrackerFactory(handlersProvider);
  }

  public static EventTracker provideEventTracker(Set<EventHandler> handlers) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns a null tracker.
    return Preconditions.checkNotNullFromProvides(EventTrackingModule.INSTANCE.provideEventTracker(handlers));
  }
}

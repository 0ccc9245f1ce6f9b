/*
 * Sets the eventTracker field of an AssistanceViewModel after the object has been built.
 * injectMembers pulls a tracker from the stored provider and delegates to the static
 * injectEventTracker. AssistanceViewModel_Factory also calls injectEventTracker directly, with its
 * own provider.
 */
package com.dorsator.myimpulse.presentation.viewModels.assistance;

import com.dorsator.core.domain.eventtracking.EventTracker;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class AssistanceViewModel_MembersInjector implements MembersInjector<AssistanceViewModel> {
  private final Provider<EventTracker> eventTrackerProvider;

  public AssistanceViewModel_MembersInjector(Provider<EventTracker> eventTrackerProvider) {
    this.eventTrackerProvider = eventTrackerProvider;
  }

  public static MembersInjector<AssistanceViewModel> create(
      Provider<EventTracker> eventTrackerProvider) {
    return new AssistanceViewModel_MembersInjector(eventTrackerProvider);
  }

  @Override
  public void injectMembers(AssistanceViewModel instance) {
    injectEventTracker(instance, eventTrackerProvider.get());
  }

  public static void injectEventTracker(AssistanceViewModel instance, EventTracker eventTracker) {
    // Writes the field directly, so the field must be accessible from this package; any earlier
    // value is overwritten.
    instance.eventTracker = eventTracker;
  }
}

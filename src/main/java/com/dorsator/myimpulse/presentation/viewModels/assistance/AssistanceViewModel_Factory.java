/*
 * Builds AssistanceViewModel objects for Dagger from seven providers. get resolves six of them and
 * passes them, in constructor order, to newInstance. Only after the object exists does it resolve
 * the EventTracker provider and set the tracker through AssistanceViewModel_MembersInjector, so
 * construction and field injection always happen in that fixed order within one call. Each get
 * call produces a new view model.
 */
package com.dorsator.myimpulse.presentation.viewModels.assistance;

import com.dorsator.core.domain.eventtracking.EventTracker;
import com.dorsator.core.domain.model.beat.BeatDirector;
import com.dorsator.core.domain.model.rhythm.RhythmGenerator;
import com.dorsator.core.infrastructure.data.SessionData;
import com.dorsator.core.infrastructure.eventbus.DataEventBus;
import com.dorsator.myimpulse.domain.DeviceConnectionManager;
import com.dorsator.myimpulse.domain.usecase.assistance.AssistanceUseCases;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class AssistanceViewModel_Factory implements Factory<AssistanceViewModel> {
  private final Provider<RhythmGenerator> rhythmGeneratorProvider;

  private final Provider<BeatDirector> beatDirectorProvider;

  private final Provider<AssistanceUseCases> assistanceUseCasesProvider;

  private final Provider<DataEventBus> dataEventBusProvider;

  private final Provider<DeviceConnectionManager> deviceConnectionManagerProvider;

  private final Provider<SessionData> sessionDataProvider;

  // EventTracker is not a constructor argument; it reaches the view model only by field injection
  // after construction.
  private final Provider<EventTracker> eventTrackerProvider;

  public AssistanceViewModel_Factory(Provider<RhythmGenerator> rhythmGeneratorProvider,
      Provider<BeatDirector> beatDirectorProvider,
      Provider<AssistanceUseCases> assistanceUseCasesProvider,
      Provider<DataEventBus> dataEventBusProvider,
      Provider<DeviceConnectionManager> deviceConnectionManagerProvider,
      Provider<SessionData> sessionDataProvider, Provider<EventTracker> eventTrackerProvider) {
    this.rhythmGeneratorProvider = rhythmGeneratorProvider;
    this.beatDirectorProvider = beatDirectorProvider;
    this.assistanceUseCasesProvider = assistanceUseCasesProvider;
    this.dataEventBusProvider = dataEventBusProvider;
    this.deviceConnectionManagerProvider = deviceConnectionManagerProvider;
    this.sessionDataProvider = sessionDataProvider;
    this.eventTrackerProvider = eventTrackerProvider;
  }

  @Override
  public AssistanceViewModel get() {
    // Each of the six providers is queried once per call, left to right, before the constructor
    // runs. Whether a provider returns a shared object or a new one depends on its binding.
    AssistanceViewModel instance = newInstance(rhythmGeneratorProvider.get(), beatDirectorProvider.get(), assistanceUseCasesProvider.get(), dataEventBusProvider.get(), deviceConnectionManagerProvider.get(), sessionDataProvider.get());
    // Field injection has to follow construction because it writes into the finished instance, so
    // the view model's constructor cannot rely on eventTracker being set yet.
    AssistanceViewModel_MembersInjector.injectEventTracker(instance, eventTrackerProvider.get());
    return instance;
  }

  public static AssistanceViewModel_Factory create(
      Provider<RhythmGenerator> rhythmGeneratorProvider,
      Provider<BeatDirector> beatDirectorProvider,
      Provider<AssistanceUseCases> assistanceUseCasesProvider,
      Provider<DataEventBus> dataEventBusProvider,
      Provider<DeviceConnectionManager> deviceConnectionManagerProvider,
      Provider<SessionData> sessionDataProvider, Provider<EventTracker> eventTrackerProvider) {
    // Equivalent to the public constructor. The providers are stored, not called, so nothing is
    // resolved until get runs.
    return new AssistanceViewModel_Factory(rhythmGeneratorProvider, beatDirectorProvider, assistanceUseCasesProvider, dataEventBusProvider, deviceConnectionManagerProvider, sessionDataProvider, eventTrackerProvider);
  }

  public static AssistanceViewModel newInstance(RhythmGenerator rhythmGenerator,
      BeatDirector beatDirector, AssistanceUseCases assistanceUseCases,
      DataEventBus dataEventBus, DeviceConnectionManager deviceConnectionManager,
      SessionData sessionData) {
    // Only runs the constructor. Code that calls newInstance directly instead of get must call
    // AssistanceViewModel_MembersInjector.injectEventTracker itself to set the tracker.
    return new AssistanceViewModel(rhythmGenerator, beatDirector, assistanceUseCases, dataEventBus, deviceConnectionManager, sessionData);
  }
}

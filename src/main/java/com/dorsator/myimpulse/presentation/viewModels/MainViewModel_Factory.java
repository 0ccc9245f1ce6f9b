/*
 * Builds MainViewModel objects from four dependencies: a VibrationService, IntroPreferences,
 * SessionData and Analytics. The constructor or create() stores one provider per dependency. Each
 * get() resolves all four and forwards them positionally through newInstance into a new view
 * model. Nothing is cached here, so the providers' bindings decide which dependencies are shared
 * between view models.
 */
package com.dorsator.myimpulse.presentation.viewModels;

import com.dorsator.core.infrastructure.analytics.Analytics;
import com.dorsator.core.infrastructure.data.SessionData;
import com.dorsator.core.infrastructure.vibration.VibrationService;
import com.dorsator.myimpulse.domain.services.IntroPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainViewModel_Factory implements Factory<MainViewModel> {
  private final Provider<VibrationService> vibrationServiceProvider;

  /**
   * Holds IntroPreferences under the name introSkipChecker; it feeds the constructor's second
   * argument.
   */
  private final Provider<IntroPreferences> introSkipCheckerProvider;

  private final Provider<SessionData> sessionDataProvider;

  private final Provider<Analytics> analyticsProvider;

  public MainViewModel_Factory(Provider<VibrationService> vibrationServiceProvider,
      Provider<IntroPreferences> introSkipCheckerProvider,
      Provider<SessionData> sessionDataProvider, Provider<Analytics> analyticsProvider) {
    this.vibrationServiceProvider = vibrationServiceProvider;
    this.introSkipCheckerProvider = introSkipCheckerProvider;
    this.sessionDataProvider = sessionDataProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public MainViewModel get() {
    // Providers are queried left to right: vibration, intro preferences, session data, analytics.
    // If one throws, the later ones are never asked and no view model is made.
    return newInstance(vibrationServiceProvider.get(), introSkipCheckerProvider.get(), sessionDataProvider.get(), analyticsProvider.get());
  }

  public static MainViewModel_Factory create(
      Provider<VibrationService> vibrationServiceProvider,
      Provider<IntroPreferences> introSkipCheckerProvider,
      Provider<SessionData> sessionDataProvider, Provider<Analytics> analyticsProvider) {
    return new MainViewModel_Factory(vibrationServiceProvider, introSkipCheckerProvider, sessionDataProvider, analyticsProvider);
  }

  /**
   * The argument order mirrors MainViewModel's constructor. Swapping two parameters of the same
   * type here would go unnoticed, and none are null-checked.
   */
  public static MainViewModel newInstance(VibrationService vibrationService,
      IntroPreferences introSkipChecker, SessionData sessionData, Analytics analytics) {
    return new MainViewModel(vibrationService, introSkipChecker, sessionData, analytics);
  }
}

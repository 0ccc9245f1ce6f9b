/*
 * Supplies IntroPreferences built by PreferencesModule from SessionData. Each get() call resolves
 * the SessionData provider and passes its value straight to the module. Nothing is cached here,
 * and a null result from the module throws NullPointerException.
 */
package com.dorsator.myimpulse.di;

import com.dorsator.core.infrastructure.data.SessionData;
import com.dorsator.myimpulse.domain.services.IntroPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PreferencesModule_ProvideIntroPreferencesFactory implements Factory<IntroPreferences> {
  private final Provider<SessionData> sessionDataProvider;

  public PreferencesModule_ProvideIntroPreferencesFactory(
      Provider<SessionData> sessionDataProvider) {
    this.sessionDataProvider = sessionDataProvider;
  }

  @Override
  public IntroPreferences get() {
    return provideIntroPreferences(sessionDataProvider.get());
  }

  /**
   * create just forwards to the constructor, so each call yields a separate factory sharing the
   * given provider.
   */
  public static PreferencesModule_ProvideIntroPreferencesFactory create(
      Provider<SessionData> sessionDataProvider) {
    return new PreferencesModule_ProvideIntroPreferencesFactory(sessionDataProvider);
  }

  public static IntroPreferences provideIntroPreferences(SessionData sessionData) {
    return Preconditions.checkNotNullFromProvides(PreferencesModule.INSTANCE.provideIntroPreferences(sessionData));
  }
}

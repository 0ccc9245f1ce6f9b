/*
 * Produces IntroPreferences by resolving SessionData from its provider inside get() and passing it
 * to the IntroPreferences constructor, so each call builds a new object, while newInstance lets a
 * caller skip the provider and supply SessionData directly.
 */
package com.dorsator.myimpulse.domain.services;

import com.dorsator.core.infrastructure.data.SessionData;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IntroPreferences_Factory implements Factory<IntroPreferences> {
  private final Provider<SessionData> sessionDataProvider;

  public IntroPreferences_Factory(Provider<SessionData> sessionDataProvider) {
    this.sessionDataProvider = sessionDataProvider;
  }

  @Override
  public IntroPreferences get() {
    return newInstance(sessionDataProvider.get());
  }

  public static IntroPreferences_Factory create(Provider<SessionData> sessionDataProvider) {
    return new IntroPreferences_Factory(sessionDataProvider);
  }

  public static IntroPreferences newInstance(SessionData sessionData) {
    return new IntroPreferences(sessionData);
  }
}

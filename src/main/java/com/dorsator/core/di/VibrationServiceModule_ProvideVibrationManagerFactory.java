/*
 * Produces a VibrationService from a Context drawn from applicationContextProvider. get() passes
 * that Context to the module's provideVibrationManager, and a null result is rejected. The static
 * create and provideVibrationManager let callers skip the instance entirely.
 */
package com.dorsator.core.di;

import android.content.Context;

import com.dorsator.core.infrastructure.vibration.VibrationService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VibrationServiceModule_ProvideVibrationManagerFactory implements Factory<VibrationService> {
  private final Provider<Context> applicationContextProvider;

  public VibrationServiceModule_ProvideVibrationManagerFactory(
      Provider<Context> applicationContextProvider) {
    this.applicationContextProvider = applicationContextProvider;
  }

  @Override
  public VibrationService get() {
    // Each call resolves the Context and invokes the module again; nothing is cached in this
    // factory.
    return provideVibrationManager(applicationContextProvider.get());
  }

  public static VibrationServiceModule_ProvideVibrationManagerFactory create(
      Provider<Context> applicationContextProvider) {
    return new VibrationServiceModule_ProvideVibrationManagerFactory(applicationContextProvider);
  }

  public static VibrationService provideVibrationManager(Context applicationContext) {
    // checkNotNullFromProvides turns a null module result into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(VibrationServiceModule.INSTANCE.provideVibrationManager(applicationContext));
  }
}

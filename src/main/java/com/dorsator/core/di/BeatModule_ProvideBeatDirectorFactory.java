/*
 * Supplies a BeatDirector by resolving a VibrationService from its provider and passing it to
 * provideBeatDirector on the BeatModule singleton. The factory holds only that provider, so each
 * get() fetches the service and asks the module for a director again; any sharing of instances
 * depends on the provider and the module.
 */
package com.dorsator.core.di;

import com.dorsator.core.domain.model.beat.BeatDirector;
import com.dorsator.core.infrastructure.vibration.VibrationService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BeatModule_ProvideBeatDirectorFactory implements Factory<BeatDirector> {
  private final Provider<VibrationService> vibrationServiceProvider;

  public BeatModule_ProvideBeatDirectorFactory(
      Provider<VibrationService> vibrationServiceProvider) {
    this.vibrationServiceProvider = vibrationServiceProvider;
  }

  @Override
  public BeatDirector get() {
    return provideBeatDirector(vibrationServiceProvider.get());
  }

  public static BeatModule_ProvideBeatDirectorFactory create(
      Provider<VibrationService> vibrationServiceProvider) {
    return new BeatModule_ProvideBeatDirectorFactory(vibrationServiceProvider);
  }

  public static BeatDirector provideBeatDirector(VibrationService vibrationService) {
    // checkNotNullFromProvides turns a null from the module into a NullPointerException at this
    // point rather than later at the use site.
    return Preconditions.checkNotNullFromProvides(BeatModule.INSTANCE.provideBeatDirector(vibrationService));
  }
}

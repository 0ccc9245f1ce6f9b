/*
 * Supplies a RhythmGenerator by taking a CoroutineScope from the held provider and passing it to
 * the module's provideBeatGenerator. The static helpers allow building the factory or calling the
 * module without holding an instance.
 */
package com.dorsator.core.di;

import com.dorsator.core.domain.model.rhythm.RhythmGenerator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class RhythmModule_ProvideBeatGeneratorFactory implements Factory<RhythmGenerator> {
  private final Provider<CoroutineScope> coroutineScopeProvider;

  public RhythmModule_ProvideBeatGeneratorFactory(Provider<CoroutineScope> coroutineScopeProvider) {
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  @Override
  public RhythmGenerator get() {
    // The scope is fetched anew on each call; this class keeps no reference to any generator it
    // returned.
    return provideBeatGenerator(coroutineScopeProvider.get());
  }

  public static RhythmModule_ProvideBeatGeneratorFactory create(
      Provider<CoroutineScope> coroutineScopeProvider) {
    return new RhythmModule_ProvideBeatGeneratorFactory(coroutineScopeProvider);
  }

  public static RhythmGenerator provideBeatGenerator(CoroutineScope coroutineScope) {
    // Throws a NullPointerException if the module yields null.
    return Preconditions.checkNotNullFromProvides(RhythmModule.INSTANCE.provideBeatGenerator(coroutineScope));
  }
}

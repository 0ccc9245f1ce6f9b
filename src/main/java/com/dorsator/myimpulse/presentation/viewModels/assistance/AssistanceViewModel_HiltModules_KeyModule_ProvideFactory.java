/*
 * Exposes AssistanceViewModel_HiltModules.KeyModule.provide as a Factory<String> and null-checks
 * its result. The factory has no state, so create returns one instance held in a nested class.
 */
package com.dorsator.myimpulse.presentation.viewModels.assistance;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class AssistanceViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AssistanceViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AssistanceViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * The JVM initialises the holder class on first access from create, so the instance is built
     * lazily and only once, without explicit locking.
     */
    private static final AssistanceViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AssistanceViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

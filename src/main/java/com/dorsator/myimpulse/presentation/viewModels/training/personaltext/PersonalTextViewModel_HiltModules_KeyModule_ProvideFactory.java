/*
 * Exposes PersonalTextViewModel_HiltModules.KeyModule.provide as a Factory<String>. Its get and
 * its static provide both return the key after Dagger's non-null check.
 */
package com.dorsator.myimpulse.presentation.viewModels.training.personaltext;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class PersonalTextViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PersonalTextViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the same holder-created instance on every call, which works because the factory
    // keeps no state.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PersonalTextViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final PersonalTextViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PersonalTextViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

/*
 * Adapts PersonalTextTrainingIntroViewModel_HiltModules.KeyModule.provide to Dagger's
 * Factory<String>. get and the static provide both return the null-checked key, and create returns
 * a single shared, stateless instance.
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
public final class PersonalTextTrainingIntroViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PersonalTextTrainingIntroViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null from the module method is turned into a NullPointerException here instead of reaching
    // the string set.
    return Preconditions.checkNotNullFromProvides(PersonalTextTrainingIntroViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final PersonalTextTrainingIntroViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PersonalTextTrainingIntroViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

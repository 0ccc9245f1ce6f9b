/*
 * Wraps KeyModule.provide as a Dagger Factory<String>. get and the static provide both return the
 * key string after a non-null check, and create hands out one shared instance.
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
public final class AssistanceIntroViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AssistanceIntroViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws a NullPointerException if the module method ever returns
    // null, instead of passing null on.
    return Preconditions.checkNotNullFromProvides(AssistanceIntroViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final AssistanceIntroViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AssistanceIntroViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

/*
 * Wraps KeyModule.provide() as a Factory of String. It has no dependencies, so create() returns
 * one shared instance built lazily through a holder class.
 */
package com.dorsator.myimpulse.presentation.viewModels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ExitViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ExitViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if provide() returns null. provide() returns a constant
    // literal, so here the check always passes.
    return Preconditions.checkNotNullFromProvides(ExitViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ExitViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ExitViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

/*
 * Registers OnboardingViewModel in two multibindings. BindsModule places it in the
 * String-to-ViewModel map under its class name, and KeyModule adds the identical name to a String
 * set. A mismatch between the two strings would break the pairing.
 */
package com.dorsator.myimpulse.presentation.viewModels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class OnboardingViewModel_HiltModules {
  private OnboardingViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.dorsator.myimpulse.presentation.viewModels.OnboardingViewModel")
    public abstract ViewModel binds(OnboardingViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must match the @StringKey on binds exactly.
      return "com.dorsator.myimpulse.presentation.viewModels.OnboardingViewModel";
    }
  }
}

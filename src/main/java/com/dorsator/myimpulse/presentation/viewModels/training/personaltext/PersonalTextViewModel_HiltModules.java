/*
 * Registers PersonalTextViewModel with Dagger: BindsModule binds it into a ViewModel map under its
 * fully qualified class name, and KeyModule contributes the same name to a string set. Both use
 * the training.personaltext package path.
 */
package com.dorsator.myimpulse.presentation.viewModels.training.personaltext;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PersonalTextViewModel_HiltModules {
  private PersonalTextViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.dorsator.myimpulse.presentation.viewModels.training.personaltext.PersonalTextViewModel")
    public abstract ViewModel binds(PersonalTextViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @SuppressWarnings("ProvidesMethodOutsideOfModule")
    public static String provide() {
      // Must stay identical to the StringKey literal in BindsModule.
      return "com.dorsator.myimpulse.presentation.viewModels.training.personaltext.PersonalTextViewModel";
    }
  }
}

/*
 * Registers PersonalTextTrainingIntroViewModel with Dagger in two modules: BindsModule places it
 * in a ViewModel map under its fully qualified class name, and KeyModule adds the same name to a
 * string set.
 */
package com.dorsator.myimpulse.presentation.viewModels.training.personaltext;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PersonalTextTrainingIntroViewModel_HiltModules {
  private PersonalTextTrainingIntroViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.dorsator.myimpulse.presentation.viewModels.training.personaltext.PersonalTextTrainingIntroViewModel")
    public abstract ViewModel binds(PersonalTextTrainingIntroViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @SuppressWarnings("ProvidesMethodOutsideOfModule")
    public static String provide() {
      // The returned literal has to match the StringKey above character for character, including
      // the training.personaltext package path.
      return "com.dorsator.myimpulse.presentation.viewModels.training.personaltext.PersonalTextTrainingIntroViewModel";
    }
  }
}

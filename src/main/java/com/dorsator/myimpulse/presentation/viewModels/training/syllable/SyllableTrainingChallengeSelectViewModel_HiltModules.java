/*
 * Registers SyllableTrainingChallengeSelectViewModel with Hilt. BindsModule's @IntoMap binding
 * puts the view model under a string key in a map of ViewModels, and KeyModule's @IntoSet method
 * adds the same string to a set of keys.
 */
package com.dorsator.myimpulse.presentation.viewModels.training.syllable;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SyllableTrainingChallengeSelectViewModel_HiltModules {
  private SyllableTrainingChallengeSelectViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.dorsator.myimpulse.presentation.viewModels.training.syllable.SyllableTrainingChallengeSelectViewModel")
    public abstract ViewModel binds(SyllableTrainingChallengeSelectViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must stay equal to the @StringKey value above; both are the class's fully qualified name.
      return "com.dorsator.myimpulse.presentation.viewModels.training.syllable.SyllableTrainingChallengeSelectViewModel";
    }
  }
}

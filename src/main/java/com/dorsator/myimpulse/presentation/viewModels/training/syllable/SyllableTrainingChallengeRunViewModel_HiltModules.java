/*
 * Registers SyllableTrainingChallengeRunViewModel with Hilt through two Dagger modules:
 * BindsModule maps a string key to the view model binding, and KeyModule adds that same string to
 * a set of keys.
 */
package com.dorsator.myimpulse.presentation.viewModels.training.syllable;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SyllableTrainingChallengeRunViewModel_HiltModules {
  private SyllableTrainingChallengeRunViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The key is the class's fully qualified name and must equal KeyModule's string; moving or
     * renaming the class means updating both.
     */
    @Binds
    @IntoMap
    @StringKey("com.dorsator.myimpulse.presentation.viewModels.training.syllable.SyllableTrainingChallengeRunViewModel")
    public abstract ViewModel binds(SyllableTrainingChallengeRunViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.dorsator.myimpulse.presentation.viewModels.training.syllable.SyllableTrainingChallengeRunViewModel";
    }
  }
}

/*
 * Registers SyllableTrainingIntroViewModel with Hilt through two Dagger modules: BindsModule maps
 * a string key to the view model binding in a map of ViewModels, and KeyModule contributes that
 * key to a set of strings.
 */
package com.dorsator.myimpulse.presentation.viewModels.training.syllable;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SyllableTrainingIntroViewModel_HiltModules {
  private SyllableTrainingIntroViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key and KeyModule's returned string are both the class's fully qualified name and must
     * match.
     */
    @Binds
    @IntoMap
    @StringKey("com.dorsator.myimpulse.presentation.viewModels.training.syllable.SyllableTrainingIntroViewModel")
    public abstract ViewModel binds(SyllableTrainingIntroViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.dorsator.myimpulse.presentation.viewModels.training.syllable.SyllableTrainingIntroViewModel";
    }
  }
}

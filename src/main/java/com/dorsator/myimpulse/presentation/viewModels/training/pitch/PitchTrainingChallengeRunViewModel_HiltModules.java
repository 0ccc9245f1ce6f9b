/*
 * Registers PitchTrainingChallengeRunViewModel for Hilt's view model lookup through two Dagger
 * modules that must agree on one string. BindsModule puts the view model into a ViewModel map
 * under its fully qualified class name. KeyModule adds that same name to a set of strings.
 */
package com.dorsator.myimpulse.presentation.viewModels.training.pitch;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PitchTrainingChallengeRunViewModel_HiltModules {
  /**
   * The private constructor stops instantiation; the class only groups the two nested modules.
   */
  private PitchTrainingChallengeRunViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.dorsator.myimpulse.presentation.viewModels.training.pitch.PitchTrainingChallengeRunViewModel")
    public abstract ViewModel binds(PitchTrainingChallengeRunViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.dorsator.myimpulse.presentation.viewModels.training.pitch.PitchTrainingChallengeRunViewModel";
    }
  }
}

/*
 * Registers AssistanceViewModel with Dagger: BindsModule binds the view model into a ViewModel map
 * keyed by its fully qualified class name, and KeyModule adds that same name to a string set.
 */
package com.dorsator.myimpulse.presentation.viewModels.assistance;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AssistanceViewModel_HiltModules {
  private AssistanceViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.dorsator.myimpulse.presentation.viewModels.assistance.AssistanceViewModel")
    public abstract ViewModel binds(AssistanceViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @SuppressWarnings("ProvidesMethodOutsideOfModule")
    public static String provide() {
      // Must return the same literal as the StringKey in BindsModule, so renaming or moving the
      // class means updating both.
      return "com.dorsator.myimpulse.presentation.viewModels.assistance.AssistanceViewModel";
    }
  }
}

/*
 * Builds AssistanceIntroViewModel objects for Dagger from a single IntroPreferences dependency.
 * get pulls the dependency from the stored provider and hands it to newInstance, which calls the
 * constructor, so each get call yields a new view model. create and the public constructor are
 * equivalent ways to build the factory, and neither calls the provider.
 */
package com.dorsator.myimpulse.presentation.viewModels.assistance;

import com.dorsator.myimpulse.domain.services.IntroPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class AssistanceIntroViewModel_Factory implements Factory<AssistanceIntroViewModel> {
  private final Provider<IntroPreferences> introPreferencesProvider;

  public AssistanceIntroViewModel_Factory(Provider<IntroPreferences> introPreferencesProvider) {
    this.introPreferencesProvider = introPreferencesProvider;
  }

  @Override
  public AssistanceIntroViewModel get() {
    return newInstance(introPreferencesProvider.get());
  }

  public static AssistanceIntroViewModel_Factory create(
      Provider<IntroPreferences> introPreferencesProvider) {
    return new AssistanceIntroViewModel_Factory(introPreferencesProvider);
  }

  public static AssistanceIntroViewModel newInstance(IntroPreferences introPreferences) {
    return new AssistanceIntroViewModel(introPreferences);
  }
}

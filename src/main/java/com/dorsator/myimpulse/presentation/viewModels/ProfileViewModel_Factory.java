/*
 * Builds ProfileViewModel objects from two use cases: ProfileLoadUseCase and
 * IsDownloadsFolderEmptyUseCase. The constructor or create() stores a provider for each. get()
 * resolves both once per call, profile loading first, and newInstance passes them to the
 * constructor in that order. No instance is kept here, so each call returns a new view model.
 */
package com.dorsator.myimpulse.presentation.viewModels;

import com.dorsator.myimpulse.domain.usecase.IsDownloadsFolderEmptyUseCase;
import com.dorsator.myimpulse.domain.usecase.ProfileLoadUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileViewModel_Factory implements Factory<ProfileViewModel> {
  private final Provider<ProfileLoadUseCase> profileLoadUseCaseProvider;

  private final Provider<IsDownloadsFolderEmptyUseCase> isDownloadsFolderEmptyUseCaseProvider;

  public ProfileViewModel_Factory(Provider<ProfileLoadUseCase> profileLoadUseCaseProvider,
      Provider<IsDownloadsFolderEmptyUseCase> isDownloadsFolderEmptyUseCaseProvider) {
    this.profileLoadUseCaseProvider = profileLoadUseCaseProvider;
    this.isDownloadsFolderEmptyUseCaseProvider = isDownloadsFolderEmptyUseCaseProvider;
  }

  @Override
  public ProfileViewModel get() {
    // Evaluation is left to right: if the profile-load provider throws, the downloads-folder
    // provider is never asked and no view model is built.
    return newInstance(profileLoadUseCaseProvider.get(), isDownloadsFolderEmptyUseCaseProvider.get());
  }

  public static ProfileViewModel_Factory create(
      Provider<ProfileLoadUseCase> profileLoadUseCaseProvider,
      Provider<IsDownloadsFolderEmptyUseCase> isDownloadsFolderEmptyUseCaseProvider) {
    return new ProfileViewModel_Factory(profileLoadUseCaseProvider, isDownloadsFolderEmptyUseCaseProvider);
  }

  /**
   * Lets a caller that already holds both use cases build the view model without providers;
   * neither argument is null-checked.
   */
  public static ProfileViewModel newInstance(ProfileLoadUseCase profileLoadUseCase,
      IsDownloadsFolderEmptyUseCase isDownloadsFolderEmptyUseCase) {
    return new ProfileViewModel(profileLoadUseCase, isDownloadsFolderEmptyUseCase);
  }
}

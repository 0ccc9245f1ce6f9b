/*
 * Supplies a FinishSyllableChallengeUseCase to Dagger with no dependencies. get calls the static
 * provideFinishSyllableChallengeUseCase, which asks TrainingChallengesModule.INSTANCE for the use
 * case and throws if it gets null.
 */
package com.dorsator.myimpulse.di;

import com.dorsator.myimpulse.domain.usecase.training.syllable.FinishSyllableChallengeUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TrainingChallengesModule_ProvideFinishSyllableChallengeUseCaseFactory implements Factory<FinishSyllableChallengeUseCase> {
  @Override
  public FinishSyllableChallengeUseCase get() {
    return provideFinishSyllableChallengeUseCase();
  }

  public static TrainingChallengesModule_ProvideFinishSyllableChallengeUseCaseFactory create() {
    // The factory has no fields, so one shared instance serves every caller.
    return InstanceHolder.INSTANCE;
  }

  public static FinishSyllableChallengeUseCase provideFinishSyllableChallengeUseCase() {
    return Preconditions.checkNotNullFromProvides(TrainingChallengesModule.INSTANCE.provideFinishSyllableChallengeUseCase());
  }

  /**
   * The holder delays building that instance until create first touches it. JVM class
   * initialization builds it only once, even with concurrent callers.
   */
  private static final class InstanceHolder {
    private static final TrainingChallengesModule_ProvideFinishSyllableChallengeUseCaseFactory INSTANCE = new TrainingChallengesModule_ProvideFinishSyllableChallengeUseCaseFactory();
  }
}

/*
 * Supplies a StartSyllableTrainingUseCase to Dagger through
 * TrainingChallengesModule.INSTANCE.provideIntroductionInfoUseCase, which takes no arguments. A
 * null result from the module is turned into an exception.
 */
package com.dorsator.myimpulse.di;

import com.dorsator.myimpulse.domain.usecase.training.syllable.StartSyllableTrainingUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TrainingChallengesModule_ProvideIntroductionInfoUseCaseFactory implements Factory<StartSyllableTrainingUseCase> {
  @Override
  public StartSyllableTrainingUseCase get() {
    // Returns whatever the module produces on each call; this factory keeps nothing.
    return provideIntroductionInfoUseCase();
  }

  public static TrainingChallengesModule_ProvideIntroductionInfoUseCaseFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static StartSyllableTrainingUseCase provideIntroductionInfoUseCase() {
    return Preconditions.checkNotNullFromProvides(TrainingChallengesModule.INSTANCE.provideIntroductionInfoUseCase());
  }

  /**
   * The factory is stateless, so one lazily built instance serves every create call.
   */
  private static final class InstanceHolder {
    private static final TrainingChallengesModule_ProvideIntroductionInfoUseCaseFactory INSTANCE = new TrainingChallengesModule_ProvideIntroductionInfoUseCaseFactory();
  }
}

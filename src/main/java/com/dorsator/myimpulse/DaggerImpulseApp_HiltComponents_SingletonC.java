/*
 * Builds the application's dependency graph as a tree of nested components. A singleton root sits
 * at the top. Under it are retained, activity, fragment, view, view-model and service components,
 * and each one holds references to its ancestors. Every binding is created by a SwitchingProvider
 * whose integer id selects one case of a switch. When that provider is wrapped in DoubleCheck, the
 * first result is cached and returned on every later get(). The root must be given an
 * ApplicationContextModule, because it supplies the Context or Application that most
 * infrastructure objects are made from. The app object, MainActivity and the sync service receive
 * their fields through inject methods, while view models are found by class name in a map of
 * providers.
 */
package com.dorsator.myimpulse;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.dorsator.core.data.datasource.local.files.FilesRepository;
import com.dorsator.core.data.datasource.local.realm.DataLoader;
import com.dorsator.core.di.AppModule;
import com.dorsator.core.di.AppModule_ProvideApplicationScopeFactory;
import com.dorsator.core.di.AudioModule_ProvidesMediaPlayerFactory;
import com.dorsator.core.di.AudioModule_ProvidesRecorderFactory;
import com.dorsator.core.di.BeatModule;
import com.dorsator.core.di.BeatModule_ProvideBeatDirectorFactory;
import com.dorsator.core.di.DataEventBusModule;
import com.dorsator.core.di.DataEventBusModule_ProvideDataEventBusFactory;
import com.dorsator.core.di.DataModule;
import com.dorsator.core.di.DataStoreModule;
import com.dorsator.core.di.DataStoreModule_ProvideDataStoreFactory;
import com.dorsator.core.di.DataStoreModule_ProvideDefaultSessionDataFactory;
import com.dorsator.core.di.DeviceCommunicatorModule;
import com.dorsator.core.di.DeviceCommunicatorModule_ProvideDeviceCommunicatorFactory;
import com.dorsator.core.di.EventTrackingModule;
import com.dorsator.core.di.EventTrackingModule_ProvideAnalyticsEventHandlerFactory;
import com.dorsator.core.di.EventTrackingModule_ProvideAnalyticsFactory;
import com.dorsator.core.di.EventTrackingModule_ProvideEventTrackerFactory;
import com.dorsator.core.di.FilesRepositoryModule;
import com.dorsator.core.di.FilesRepositoryModule_ProvidesFilesRepositoryFactory;
import com.dorsator.core.di.RealmDatabaseModule;
import com.dorsator.core.di.RealmDatabaseModule_ProvideChallengesRepositoryFactory;
import com.dorsator.core.di.RealmDatabaseModule_ProvideDataLoaderFactory;
import com.dorsator.core.di.RealmDatabaseModule_ProvideLevelsRepositoryFactory;
import com.dorsator.core.di.RealmDatabaseModule_ProvidePhrasesRepositoryFactory;
import com.dorsator.core.di.RealmDatabaseModule_ProvideRealmConfigurationFactory;
import com.dorsator.core.di.RealmDatabaseModule_ProvideRealmFactory;
import com.dorsator.core.di.RealmDatabaseModule_ProvideTranslationServiceFactory;
import com.dorsator.core.di.RealmDatabaseModule_ProvideUserProfileRepositoryFactory;
import com.dorsator.core.di.RhythmModule;
import com.dorsator.core.di.RhythmModule_ProvideBeatGeneratorFactory;
import com.dorsator.core.di.VibrationServiceModule;
import com.dorsator.core.di.VibrationServiceModule_ProvideVibrationManagerFactory;
import com.dorsator.core.di.WearableCommunicationModule;
import com.dorsator.core.di.WearableCommunicationModule_ProvideWearableCommunicationFactory;
import com.dorsator.core.domain.TranslationService;
import com.dorsator.core.domain.eventtracking.EventHandler;
import com.dorsator.core.domain.eventtracking.EventTracker;
import com.dorsator.core.domain.model.beat.BeatDirector;
import com.dorsator.core.domain.model.rhythm.RhythmGenerator;
import com.dorsator.core.domain.repository.ChallengesRepository;
import com.dorsator.core.domain.repository.LevelsRepository;
import com.dorsator.core.domain.repository.PhrasesRepository;
import com.dorsator.core.domain.repository.UserProfileRepository;
import com.dorsator.core.infrastructure.analytics.Analytics;
import com.dorsator.core.infrastructure.audio.playback.AudioPlayer;
import com.dorsator.core.infrastructure.audio.recording.AudioRecorder;
import com.dorsator.core.infrastructure.data.SessionData;
import com.dorsator.core.infrastructure.devicecommunication.DeviceCommunicator;
import com.dorsator.core.infrastructure.devicecommunication.WearableCommunicationClient;
import com.dorsator.core.infrastructure.eventbus.DataEventBus;
import com.dorsator.core.infrastructure.vibration.VibrationService;
import com.dorsator.myimpulse.di.AssistanceUseCasesModule;
import com.dorsator.myimpulse.di.AssistanceUseCasesModule_ProvideAssistanceUseCasesFactory;
import com.dorsator.myimpulse.di.DeviceConnectionManagerModule;
import com.dorsator.myimpulse.di.DeviceConnectionManagerModule_ProvideDeviceConnectionManagerFactory;
import com.dorsator.myimpulse.di.NavigationUseCaseModule;
import com.dorsator.myimpulse.di.NavigationUseCaseModule_ProvideNavigationUseCaseFactory;
import com.dorsator.myimpulse.di.PermissionManagerModule;
import com.dorsator.myimpulse.di.PersonalTextTrainingModule;
import com.dorsator.myimpulse.di.PersonalTextTrainingModule_ProvideCreateRecordingUseCaseFactory;
import com.dorsator.myimpulse.di.PersonalTextTrainingModule_ProvideExtractTextFromDocumentUseCaseFactory;
import com.dorsator.myimpulse.di.PersonalTextTrainingModule_ProvideIntroPersonalTextTrainingUseCaseFactory;
import com.dorsator.myimpulse.di.PersonalTextTrainingModule_ProvideSaveRecordingUseCaseFactory;
import com.dorsator.myimpulse.di.PersonalTextTrainingModule_ProvideTextProcessorFactory;
import com.dorsator.myimpulse.di.PersonalTextTrainingModule_ProvideTokenizerModelProviderFactory;
import com.dorsator.myimpulse.di.PreferencesModule;
import com.dorsator.myimpulse.di.PreferencesModule_ProvideIntroPreferencesFactory;
import com.dorsator.myimpulse.di.SendPersonalTextStateModule;
import com.dorsator.myimpulse.di.SendPersonalTextStateModule_ProvideSendPersonalStateFactory;
import com.dorsator.myimpulse.di.SendPitchStateModule;
import com.dorsator.myimpulse.di.SendPitchStateModule_ProvideSendSyllableStateFactory;
import com.dorsator.myimpulse.di.SendSyllableStateModule;
import com.dorsator.myimpulse.di.SendSyllableStateModule_ProvideSendSyllableStateFactory;
import com.dorsator.myimpulse.di.TrainingChallengesModule;
import com.dorsator.myimpulse.di.TrainingChallengesModule_ProvideClearChallengeCacheUseCaseFactory;
import com.dorsator.myimpulse.di.TrainingChallengesModule_ProvideCreatePhraseRecordingUseCaseFactory;
import com.dorsator.myimpulse.di.TrainingChallengesModule_ProvideIntroductionInfoUseCaseFactory;
import com.dorsator.myimpulse.di.TrainingChallengesModule_ProvideLoadReferenceRecordingUseCaseFactory;
import com.dorsator.myimpulse.di.TrainingChallengesModule_ProvideSaveChallengeRecordingsUseCaseFactory;
import com.dorsator.myimpulse.di.handler.AssistanceHandlerModule;
import com.dorsator.myimpulse.di.handler.AssistanceHandlerModule_ProvideAssistanceHandlerFactory;
import com.dorsator.myimpulse.di.handler.CommandHandlerModule;
import com.dorsator.myimpulse.di.handler.CommandHandlerModule_ProvideCommandHandlerFactory;
import com.dorsator.myimpulse.di.handler.HandShakeHandlerModule;
import com.dorsator.myimpulse.di.handler.HandShakeHandlerModule_ProvideHandShakeHandlerFactory;
import com.dorsator.myimpulse.di.handler.NavigationHandlerModule;
import com.dorsator.myimpulse.di.handler.NavigationHandlerModule_ProvideNavigationHandlerModuleFactory;
import com.dorsator.myimpulse.domain.DeviceConnectionManager;
import com.dorsator.myimpulse.domain.services.IntroPreferences;
import com.dorsator.myimpulse.domain.usecase.IsDownloadsFolderEmptyUseCase;
import com.dorsator.myimpulse.domain.usecase.NavigationUseCase;
import com.dorsator.myimpulse.domain.usecase.ProfileLoadUseCase;
import com.dorsator.myimpulse.domain.usecase.assistance.AssistanceUseCases;
import com.dorsator.myimpulse.domain.usecase.assistance.BeatIntensityUseCase;
import com.dorsator.myimpulse.domain.usecase.assistance.PlayStopUseCase;
import com.dorsator.myimpulse.domain.usecase.assistance.RhythmLevelUseCase;
import com.dorsator.myimpulse.domain.usecase.training.personaltext.CreateRecordingUseCase;
import com.dorsator.myimpulse.domain.usecase.training.personaltext.ExtractTextFromDocumentUseCase;
import com.dorsator.myimpulse.domain.usecase.training.personaltext.IntroPersonalTextTrainingUseCase;
import com.dorsator.myimpulse.domain.usecase.training.personaltext.ProcessUserTextUseCase;
import com.dorsator.myimpulse.domain.usecase.training.personaltext.SaveRecordingUseCase;
import com.dorsator.myimpulse.domain.usecase.training.personaltext.sendpersonalstate.CountDownUseCase;
import com.dorsator.myimpulse.domain.usecase.training.personaltext.sendpersonalstate.ErrorUseCase;
import com.dorsator.myimpulse.domain.usecase.training.personaltext.sendpersonalstate.IntroUseCase;
import com.dorsator.myimpulse.domain.usecase.training.personaltext.sendpersonalstate.LoadingUseCase;
import com.dorsator.myimpulse.domain.usecase.training.personaltext.sendpersonalstate.ScoreResultUseCase;
import com.dorsator.myimpulse.domain.usecase.training.personaltext.sendpersonalstate.SendPersonalTextState;
import com.dorsator.myimpulse.domain.usecase.training.personaltext.sendpersonalstate.SyllablePresentationUseCase;
import com.dorsator.myimpulse.domain.usecase.training.personaltext.textprocessing.TextProcessor;
import com.dorsator.myimpulse.domain.usecase.training.personaltext.textprocessing.TokenizerModelProvider;
import com.dorsator.myimpulse.domain.usecase.training.pitch.LevelListUserCase;
import com.dorsator.myimpulse.domain.usecase.training.pitch.sendpitchstate.PhrasePresentationUseCase;
import com.dorsator.myimpulse.domain.usecase.training.pitch.sendpitchstate.SendPitchState;
import com.dorsator.myimpulse.domain.usecase.training.shared.ClearChallengeCacheUseCase;
import com.dorsator.myimpulse.domain.usecase.training.shared.CreatePhraseRecordingUseCase;
import com.dorsator.myimpulse.domain.usecase.training.shared.LoadChallengeUpdatedUseCase;
import com.dorsator.myimpulse.domain.usecase.training.shared.LoadChallengeUseCase;
import com.dorsator.myimpulse.domain.usecase.training.shared.LoadGameDifficultyUseCase;
import com.dorsator.myimpulse.domain.usecase.training.shared.LoadLevelUseCase;
import com.dorsator.myimpulse.domain.usecase.training.shared.LoadReferenceRecordingUseCase;
import com.dorsator.myimpulse.domain.usecase.training.shared.SaveChallengeRecordingsUseCase;
import com.dorsator.myimpulse.domain.usecase.training.shared.UpdateGameDifficultyUseCase;
import com.dorsator.myimpulse.domain.usecase.training.shared.UpdatePhraseScoreUseCase;
import com.dorsator.myimpulse.domain.usecase.training.syllable.StartSyllableTrainingUseCase;
import com.dorsator.myimpulse.domain.usecase.training.syllable.sendsyllablestate.SendSyllableState;
import com.dorsator.myimpulse.infrastructure.devicecommunication.MobileSyncService;
import com.dorsator.myimpulse.infrastructure.devicecommunication.MobileSyncService_MembersInjector;
import com.dorsator.myimpulse.infrastructure.devicecommunication.handler.AssistanceHandler;
import com.dorsator.myimpulse.infrastructure.devicecommunication.handler.CommandHandler;
import com.dorsator.myimpulse.infrastructure.devicecommunication.handler.HandShakeHandler;
import com.dorsator.myimpulse.infrastructure.devicecommunication.handler.NavigationHandler;
import com.dorsator.myimpulse.presentation.MainActivity;
import com.dorsator.myimpulse.presentation.MainActivity_MembersInjector;
import com.dorsator.myimpulse.presentation.viewModels.ExitViewModel;
import com.dorsator.myimpulse.presentation.viewModels.ExitViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dorsator.myimpulse.presentation.viewModels.HomeViewModel;
import com.dorsator.myimpulse.presentation.viewModels.HomeViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dorsator.myimpulse.presentation.viewModels.MainViewModel;
import com.dorsator.myimpulse.presentation.viewModels.MainViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dorsator.myimpulse.presentation.viewModels.OnboardingViewModel;
import com.dorsator.myimpulse.presentation.viewModels.OnboardingViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dorsator.myimpulse.presentation.viewModels.ProfileViewModel;
import com.dorsator.myimpulse.presentation.viewModels.ProfileViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dorsator.myimpulse.presentation.viewModels.SplashViewModel;
import com.dorsator.myimpulse.presentation.viewModels.assistance.AssistanceIntroViewModel;
import com.dorsator.myimpulse.presentation.viewModels.assistance.AssistanceIntroViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dorsator.myimpulse.presentation.viewModels.assistance.AssistanceViewModel;
import com.dorsator.myimpulse.presentation.viewModels.assistance.AssistanceViewModel_Factory;
import com.dorsator.myimpulse.presentation.viewModels.assistance.AssistanceViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dorsator.myimpulse.presentation.viewModels.assistance.AssistanceViewModel_MembersInjector;
import com.dorsator.myimpulse.presentation.viewModels.training.personaltext.PersonalTextTrainingIntroViewModel;
import com.dorsator.myimpulse.presentation.viewModels.training.personaltext.PersonalTextTrainingIntroViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dorsator.myimpulse.presentation.viewModels.training.personaltext.PersonalTextViewModel;
import com.dorsator.myimpulse.presentation.viewModels.training.personaltext.PersonalTextViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dorsator.myimpulse.presentation.viewModels.training.pitch.PitchTrainingChallengeRunViewModel;
import com.dorsator.myimpulse.presentation.viewModels.training.pitch.PitchTrainingChallengeRunViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dorsator.myimpulse.presentation.viewModels.training.pitch.PitchTrainingChallengeSelectViewModel;
import com.dorsator.myimpulse.presentation.viewModels.training.pitch.PitchTrainingChallengeSelectViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dorsator.myimpulse.presentation.viewModels.training.pitch.PitchTrainingIntroViewModel;
import com.dorsator.myimpulse.presentation.viewModels.training.pitch.PitchTrainingIntroViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dorsator.myimpulse.presentation.viewModels.training.syllable.SyllableTrainingChallengeRunViewModel;
import com.dorsator.myimpulse.presentation.viewModels.training.syllable.SyllableTrainingChallengeRunViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dorsator.myimpulse.presentation.viewModels.training.syllable.SyllableTrainingChallengeSelectViewModel;
import com.dorsator.myimpulse.presentation.viewModels.training.syllable.SyllableTrainingChallengeSelectViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dorsator.myimpulse.presentation.viewModels.training.syllable.SyllableTrainingIntroViewModel;
import com.dorsator.myimpulse.presentation.viewModels.training.syllable.SyllableTrainingIntroViewModel_HiltModules_KeyModule_ProvideFactory;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.realm.kotlin.Realm;
import io.realm.kotlin.RealmConfiguration;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * Holder for the static builder() and all nested component classes; the private constructor below
 * means it is never instantiated itself.
 */
public final class DaggerImpulseApp_HiltComponents_SingletonC {
  private DaggerImpulseApp_HiltComponents_SingletonC() {
  }

  /**
   * Each call returns a fresh Builder. Only applicationContextModule must be set before build();
   * every other setter merely validates its argument.
   */
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * The only module the builder keeps. It stays null until applicationContextModule() is called,
     * and build() refuses to continue while it is null.
     */
    private ApplicationContextModule applicationContextModule;

    private Builder() {
    }

    /**
     * Rejects null with a NullPointerException and otherwise drops the argument. The one AppModule
     * binding used later, the coroutine scope in case 11, is reached through a static factory call
     * that takes no module instance, so supplying a module changes nothing.
     */
    @Deprecated
    public Builder appModule(AppModule appModule) {
      Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * Stores the module after a null check. Calling it twice keeps the second value, and this is
     * the only setter whose value build() actually needs.
     */
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * Follows the same pattern as every deprecated setter here: a null argument throws
     * NullPointerException, a non-null one is discarded, and the builder is returned so calls can
     * be chained.
     */
    @Deprecated
    public Builder assistanceHandlerModule(AssistanceHandlerModule assistanceHandlerModule) {
      Preconditions.checkNotNull(assistanceHandlerModule);
      return this;
    }

    @Deprecated
    public Builder assistanceUseCasesModule(AssistanceUseCasesModule assistanceUseCasesModule) {
      Preconditions.checkNotNull(assistanceUseCasesModule);
      return this;
    }

    /**
     * The BeatModule binding is reached statically from ViewModelCImpl.beatDirector(), so the
     * instance passed here is never consulted after the null check.
     */
    @Deprecated
    public Builder beatModule(BeatModule beatModule) {
      Preconditions.checkNotNull(beatModule);
      return this;
    }

    @Deprecated
    public Builder commandHandlerModule(CommandHandlerModule commandHandlerModule) {
      Preconditions.checkNotNull(commandHandlerModule);
      return this;
    }

    /**
     * The event bus is built in case 9 of the root's SwitchingProvider with a no-argument static
     * call, so this module object is not kept.
     */
    @Deprecated
    public Builder dataEventBusModule(DataEventBusModule dataEventBusModule) {
      Preconditions.checkNotNull(dataEventBusModule);
      return this;
    }

    @Deprecated
    public Builder dataModule(DataModule dataModule) {
      Preconditions.checkNotNull(dataModule);
      return this;
    }

    @Deprecated
    public Builder dataStoreModule(DataStoreModule dataStoreModule) {
      Preconditions.checkNotNull(dataStoreModule);
      return this;
    }

    @Deprecated
    public Builder deviceCommunicatorModule(DeviceCommunicatorModule deviceCommunicatorModule) {
      Preconditions.checkNotNull(deviceCommunicatorModule);
      return this;
    }

    @Deprecated
    public Builder deviceConnectionManagerModule(
        DeviceConnectionManagerModule deviceConnectionManagerModule) {
      Preconditions.checkNotNull(deviceConnectionManagerModule);
      return this;
    }

    @Deprecated
    public Builder eventTrackingModule(EventTrackingModule eventTrackingModule) {
      Preconditions.checkNotNull(eventTrackingModule);
      return this;
    }

    @Deprecated
    public Builder filesRepositoryModule(FilesRepositoryModule filesRepositoryModule) {
      Preconditions.checkNotNull(filesRepositoryModule);
      return this;
    }

    @Deprecated
    public Builder handShakeHandlerModule(HandShakeHandlerModule handShakeHandlerModule) {
      Preconditions.checkNotNull(handShakeHandlerModule);
      return this;
    }

    @Deprecated
    public Builder hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule(
        HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule fragmentGetContextFixModule) {
      Preconditions.checkNotNull(fragmentGetContextFixModule);
      return this;
    }

    @Deprecated
    public Builder navigationHandlerModule(NavigationHandlerModule navigationHandlerModule) {
      Preconditions.checkNotNull(navigationHandlerModule);
      return this;
    }

    @Deprecated
    public Builder navigationUseCaseModule(NavigationUseCaseModule navigationUseCaseModule) {
      Preconditions.checkNotNull(navigationUseCaseModule);
      return this;
    }

    @Deprecated
    public Builder permissionManagerModule(PermissionManagerModule permissionManagerModule) {
      Preconditions.checkNotNull(permissionManagerModule);
      return this;
    }

    @Deprecated
    public Builder personalTextTrainingModule(
        PersonalTextTrainingModule personalTextTrainingModule) {
      Preconditions.checkNotNull(personalTextTrainingModule);
      return this;
    }

    @Deprecated
    public Builder preferencesModule(PreferencesModule preferencesModule) {
      Preconditions.checkNotNull(preferencesModule);
      return this;
    }

    /**
     * Every Realm-backed binding (configuration, Realm, DataLoader, repositories,
     * TranslationService) comes from static factory calls in the root's switch, so this module
     * instance is only null-checked.
     */
    @Deprecated
    public Builder realmDatabaseModule(RealmDatabaseModule realmDatabaseModule) {
      Preconditions.checkNotNull(realmDatabaseModule);
      return this;
    }

    @Deprecated
    public Builder rhythmModule(RhythmModule rhythmModule) {
      Preconditions.checkNotNull(rhythmModule);
      return this;
    }

    @Deprecated
    public Builder sendPersonalTextStateModule(
        SendPersonalTextStateModule sendPersonalTextStateModule) {
      Preconditions.checkNotNull(sendPersonalTextStateModule);
      return this;
    }

    @Deprecated
    public Builder sendPitchStateModule(SendPitchStateModule sendPitchStateModule) {
      Preconditions.checkNotNull(sendPitchStateModule);
      return this;
    }

    @Deprecated
    public Builder sendSyllableStateModule(SendSyllableStateModule sendSyllableStateModule) {
      Preconditions.checkNotNull(sendSyllableStateModule);
      return this;
    }

    @Deprecated
    public Builder trainingChallengesModule(TrainingChallengesModule trainingChallengesModule) {
      Preconditions.checkNotNull(trainingChallengesModule);
      return this;
    }

    @Deprecated
    public Builder vibrationServiceModule(VibrationServiceModule vibrationServiceModule) {
      Preconditions.checkNotNull(vibrationServiceModule);
      return this;
    }

    @Deprecated
    public Builder wearableCommunicationModule(
        WearableCommunicationModule wearableCommunicationModule) {
      Preconditions.checkNotNull(wearableCommunicationModule);
      return this;
    }

    /**
     * Throws IllegalStateException naming ApplicationContextModule if it was never set. Otherwise
     * it creates the root, whose constructor assigns every singleton provider. No binding object
     * exists yet; each is created on its first get().
     */
    public ImpulseApp_HiltComponents.SingletonC build() {
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      return new SingletonCImpl(applicationContextModule);
    }
  }

  /**
   * Needs no runtime input, so build() can be called at once. Each build() makes a new retained
   * component that shares the same singleton root.
   */
  private static final class ActivityRetainedCBuilder implements ImpulseApp_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ImpulseApp_HiltComponents.ActivityRetainedC build() {
      // A new ActivityRetainedCImpl per call; its lifecycle provider is cached per instance, so
      // two calls yield two separate lifecycles.
      return new ActivityRetainedCImpl(singletonCImpl);
    }
  }

  /**
   * Collects the Activity for a new activity component. The singleton and retained parents are
   * fixed when ActivityRetainedCImpl.activityComponentBuilder() creates this builder.
   */
  private static final class ActivityCBuilder implements ImpulseApp_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public ImpulseApp_HiltComponents.ActivityC build() {
      // Throws IllegalStateException if activity(...) was never called. A call with null has
      // already failed earlier in activity(...) with a NullPointerException.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  /**
   * Created only by ActivityCImpl.fragmentComponentBuilder(), so every fragment component inherits
   * that activity's parents. fragment(...) must be called before build().
   */
  private static final class FragmentCBuilder implements ImpulseApp_HiltComponents.FragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public ImpulseApp_HiltComponents.FragmentC build() {
      // Missing fragment leads to IllegalStateException naming Fragment.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  /**
   * The deepest builder. It carries all three ancestors plus the fragment component, so a view
   * under a fragment sees the same parents as that fragment.
   */
  private static final class ViewWithFragmentCBuilder implements ImpulseApp_HiltComponents.ViewWithFragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private View view;

    private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public ImpulseApp_HiltComponents.ViewWithFragmentC build() {
      // Fails with IllegalStateException naming View when view(...) was not called before build().
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  /**
   * Like the fragment-view builder but without a fragment parent; it serves views tied directly to
   * an activity component.
   */
  private static final class ViewCBuilder implements ImpulseApp_HiltComponents.ViewC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public ImpulseApp_HiltComponents.ViewC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  /**
   * Needs both a SavedStateHandle and a ViewModelLifecycle. It keeps the retained component rather
   * than the activity one, so no view-model binding can reach anything defined in ActivityCImpl.
   */
  private static final class ViewModelCBuilder implements ImpulseApp_HiltComponents.ViewModelC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public ImpulseApp_HiltComponents.ViewModelC build() {
      // Checks run in this order, so when both values are missing the error names SavedStateHandle
      // first.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  /**
   * Hangs directly off the singleton root, skipping the retained and activity levels, so a service
   * component can draw only on singleton bindings.
   */
  private static final class ServiceCBuilder implements ImpulseApp_HiltComponents.ServiceC.Builder {
    private final SingletonCImpl singletonCImpl;

    private Service service;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public ImpulseApp_HiltComponents.ServiceC build() {
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  /**
   * Declares no bindings of its own and only stores the references to its four ancestor
   * components.
   */
  private static final class ViewWithFragmentCImpl extends ImpulseApp_HiltComponents.ViewWithFragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    private ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;


    }
  }

  /**
   * Fragment-level component: it offers view-model factory lookup and child view builders, both
   * built from its ancestors.
   */
  private static final class FragmentCImpl extends ImpulseApp_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl = this;

    private FragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }

    /**
     * Delegates to the activity component, so a fragment resolves view models through the same key
     * set and builder source as its activity. Each call therefore also creates a new
     * ViewModelCBuilder there.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    /**
     * Each call returns a new builder bound to this fragment component and its three ancestors.
     */
    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }
  }

  /**
   * Activity-level view component; it holds only its three ancestors and provides nothing further.
   */
  private static final class ViewCImpl extends ImpulseApp_HiltComponents.ViewC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    private ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }
  }

  /**
   * Activity-level component. It hands out the view-model factory and the builders for fragment
   * and view children, and it injects MainActivity.
   */
  private static final class ActivityCImpl extends ImpulseApp_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl = this;

    private ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;


    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Pairs the 15 view-model keys with a new ViewModelCBuilder on every call. This lets the
      // Hilt factory tell which view-model classes this graph can create, and build a fresh
      // ViewModelCImpl when it creates one.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    @Override
    public Set<String> getViewModelKeys() {
      // Builds a new immutable set on each call. Six keys are leading arguments and nine sit in
      // the trailing array because ImmutableSet.of takes six fixed elements before its varargs. A
      // new view model needs a key here and an entry in ViewModelCImpl.getHiltViewModelMap, or the
      // two will disagree.
      return ImmutableSet.<String>of(AssistanceIntroViewModel_HiltModules_KeyModule_ProvideFactory.provide(), AssistanceViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ExitViewModel_HiltModules_KeyModule_ProvideFactory.provide(), HomeViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MainViewModel_HiltModules_KeyModule_ProvideFactory.provide(), OnboardingViewModel_HiltModules_KeyModule_ProvideFactory.provide(), new String[]{PersonalTextTrainingIntroViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PersonalTextViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PitchTrainingChallengeRunViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PitchTrainingChallengeSelectViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PitchTrainingIntroViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ProfileViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SyllableTrainingChallengeRunViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SyllableTrainingChallengeSelectViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SyllableTrainingIntroViewModel_HiltModules_KeyModule_ProvideFactory.provide()});
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      // Same construction as in getHiltInternalFactoryFactory: a fresh builder per call, sharing
      // only the singleton and retained parents.
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      // Passes this activity component as the fragment's parent. The fragment therefore shares it
      // instead of creating another.
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * Public entry point that just forwards to the private helper, which returns the instance for
     * chaining.
     */
    @Override
    public void injectMainActivity(MainActivity mainActivity) {
      injectMainActivity2(mainActivity);
    }

    /**
     * Sets four fields in a fixed order. DeviceConnectionManager, NavigationUseCase and
     * DataEventBus come from cached singleton providers, so every MainActivity receives the same
     * three objects. The SplashViewModel is constructed fresh on each injection and is not
     * obtained through the view-model map.
     */
    private MainActivity injectMainActivity2(MainActivity instance) {
      // On the first call this get() also creates, through cases 5, 6 and 7 of the root, the
      // DeviceCommunicator and WearableCommunicationClient, plus SessionData if it does not exist
      // yet.
      MainActivity_MembersInjector.injectDeviceConnectionManager(instance, singletonCImpl.provideDeviceConnectionManagerProvider.get());
      MainActivity_MembersInjector.injectNavigationUseCase(instance, singletonCImpl.provideNavigationUseCaseProvider.get());
      MainActivity_MembersInjector.injectSplashViewModel(instance, new SplashViewModel());
      MainActivity_MembersInjector.injectDataEventBus(instance, singletonCImpl.provideDataEventBusProvider.get());
      return instance;
    }
  }

  /**
   * View-model component. It holds providers for 15 view models and two audio objects, and it
   * builds the per-call use cases those view models need.
   */
  private static final class ViewModelCImpl extends ImpulseApp_HiltComponents.ViewModelC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ViewModelCImpl viewModelCImpl = this;

    private Provider<AssistanceIntroViewModel> assistanceIntroViewModelProvider;

    private Provider<AssistanceViewModel> assistanceViewModelProvider;

    private Provider<ExitViewModel> exitViewModelProvider;

    private Provider<HomeViewModel> homeViewModelProvider;

    private Provider<MainViewModel> mainViewModelProvider;

    private Provider<OnboardingViewModel> onboardingViewModelProvider;

    private Provider<PersonalTextTrainingIntroViewModel> personalTextTrainingIntroViewModelProvider;

    /**
     * Wrapped in DoubleCheck in initialize. Within one ViewModelCImpl, every view model that takes
     * an AudioRecorder shares one instance, while a different ViewModelCImpl makes its own.
     */
    private Provider<AudioRecorder> providesRecorderProvider;

    private Provider<PersonalTextViewModel> personalTextViewModelProvider;

    /**
     * Cached per ViewModelCImpl like the recorder. Both challenge-run view models built from the
     * same component would share one AudioPlayer.
     */
    private Provider<AudioPlayer> providesMediaPlayerProvider;

    private Provider<PitchTrainingChallengeRunViewModel> pitchTrainingChallengeRunViewModelProvider;

    private Provider<PitchTrainingChallengeSelectViewModel> pitchTrainingChallengeSelectViewModelProvider;

    private Provider<PitchTrainingIntroViewModel> pitchTrainingIntroViewModelProvider;

    private Provider<ProfileViewModel> profileViewModelProvider;

    private Provider<SyllableTrainingChallengeRunViewModel> syllableTrainingChallengeRunViewModelProvider;

    private Provider<SyllableTrainingChallengeSelectViewModel> syllableTrainingChallengeSelectViewModelProvider;

    private Provider<SyllableTrainingIntroViewModel> syllableTrainingIntroViewModelProvider;

    /**
     * The SavedStateHandle and lifecycle checked by the builder arrive here and are handed to
     * initialize. All providers are assigned before the constructor returns.
     */
    private ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;

      initialize(savedStateHandleParam, viewModelLifecycleParam);

    }

    /**
     * Not cached: each call runs the module method again with the singleton coroutine scope. Every
     * view model that takes a RhythmGenerator (assistance, personal text, both challenge runs)
     * triggers its own call.
     */
    private RhythmGenerator rhythmGenerator() {
      return RhythmModule_ProvideBeatGeneratorFactory.provideBeatGenerator(singletonCImpl.provideApplicationScopeProvider.get());
    }

    /**
     * Likewise uncached. Each call passes the singleton VibrationService to the module method, so
     * view models may get distinct directors that all drive the same vibration service.
     */
    private BeatDirector beatDirector() {
      return BeatModule_ProvideBeatDirectorFactory.provideBeatDirector(singletonCImpl.provideVibrationManagerProvider.get());
    }

    /**
     * A new use case per call around the cached TextProcessor. The first use builds
     * TokenizerModelProvider (case 21) and then TextProcessor (case 20) from the application
     * context.
     */
    private ProcessUserTextUseCase processUserTextUseCase() {
      return new ProcessUserTextUseCase(singletonCImpl.provideTextProcessorProvider.get());
    }

    /**
     * The load and update helpers below share one rule: a new use-case object per call, wrapping a
     * repository that is a cached singleton. Two view models hold different use-case objects but
     * always the same repository.
     */
    private LoadChallengeUseCase loadChallengeUseCase() {
      return new LoadChallengeUseCase(singletonCImpl.provideChallengesRepositoryProvider.get());
    }

    private LoadLevelUseCase loadLevelUseCase() {
      return new LoadLevelUseCase(singletonCImpl.provideLevelsRepositoryProvider.get());
    }

    private LoadChallengeUpdatedUseCase loadChallengeUpdatedUseCase() {
      return new LoadChallengeUpdatedUseCase(singletonCImpl.provideChallengesRepositoryProvider.get());
    }

    /**
     * Writes through the same UserProfileRepository that loadGameDifficultyUseCase reads, so a
     * difficulty change made during a challenge run is visible to the select screens.
     */
    private UpdateGameDifficultyUseCase updateGameDifficultyUseCase() {
      return new UpdateGameDifficultyUseCase(singletonCImpl.provideUserProfileRepositoryProvider.get());
    }

    private UpdatePhraseScoreUseCase updatePhraseScoreUseCase() {
      return new UpdatePhraseScoreUseCase(singletonCImpl.providePhrasesRepositoryProvider.get());
    }

    private LevelListUserCase levelListUserCase() {
      return new LevelListUserCase(singletonCImpl.provideLevelsRepositoryProvider.get());
    }

    private LoadGameDifficultyUseCase loadGameDifficultyUseCase() {
      return new LoadGameDifficultyUseCase(singletonCImpl.provideUserProfileRepositoryProvider.get());
    }

    private ProfileLoadUseCase profileLoadUseCase() {
      // Combines three singletons: the challenges repository, the user profile repository and the
      // shared SessionData.
      return new ProfileLoadUseCase(singletonCImpl.provideChallengesRepositoryProvider.get(), singletonCImpl.provideUserProfileRepositoryProvider.get(), singletonCImpl.provideDefaultSessionDataProvider.get());
    }

    /**
     * Wraps the cached FilesRepository, the same one used by the personal-text and challenge
     * recording use cases.
     */
    private IsDownloadsFolderEmptyUseCase isDownloadsFolderEmptyUseCase() {
      return new IsDownloadsFolderEmptyUseCase(singletonCImpl.providesFilesRepositoryProvider.get());
    }

    /**
     * Has the same simple name as the pitch LevelListUserCase but belongs to the syllable package,
     * so it needs the full name. Both wrap the same LevelsRepository singleton.
     */
    private com.dorsator.myimpulse.domain.usecase.training.syllable.LevelListUserCase syllableLevelListUserCase(
        ) {
      return new com.dorsator.myimpulse.domain.usecase.training.syllable.LevelListUserCase(singletonCImpl.provideLevelsRepositoryProvider.get());
    }

    /**
     * Assigns one provider per view model plus the two audio providers. The integer is the switch
     * case in SwitchingProvider.get, not the field order; for example,
     * personalTextViewModelProvider uses id 7, whose case reads providesRecorderProvider (id 8).
     * The 15 view-model providers stay unwrapped, so each get() builds a new view model.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      this.assistanceIntroViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.assistanceViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
      this.exitViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
      this.homeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
      this.mainViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
      this.onboardingViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
      this.personalTextTrainingIntroViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
      // DoubleCheck keeps the first AudioRecorder produced by case 8. Later get() calls return
      // that same object instead of running the case again.
      this.providesRecorderProvider = DoubleCheck.provider(new SwitchingProvider<AudioRecorder>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8));
      this.personalTextViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
      this.providesMediaPlayerProvider = DoubleCheck.provider(new SwitchingProvider<AudioPlayer>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10));
      this.pitchTrainingChallengeRunViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
      this.pitchTrainingChallengeSelectViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11);
      this.pitchTrainingIntroViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12);
      this.profileViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13);
      this.syllableTrainingChallengeRunViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 14);
      this.syllableTrainingChallengeSelectViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 15);
      this.syllableTrainingIntroViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 16);
    }

    @Override
    public Map<String, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
      // Keys are fully qualified class names that must match the keys from ActivityCImpl. Looking
      // up the HomeViewModel name returns homeViewModelProvider, whose get() runs case 3 and
      // returns a new HomeViewModel. The raw casts let typed providers fit the map's value type,
      // and the expected size of 15 equals the entry count.
      return ImmutableMap.<String, javax.inject.Provider<ViewModel>>builderWithExpectedSize(15).put("com.dorsator.myimpulse.presentation.viewModels.assistance.AssistanceIntroViewModel", ((Provider) assistanceIntroViewModelProvider)).put("com.dorsator.myimpulse.presentation.viewModels.assistance.AssistanceViewModel", ((Provider) assistanceViewModelProvider)).put("com.dorsator.myimpulse.presentation.viewModels.ExitViewModel", ((Provider) exitViewModelProvider)).put("com.dorsator.myimpulse.presentation.viewModels.HomeViewModel", ((Provider) homeViewModelProvider)).put("com.dorsator.myimpulse.presentation.viewModels.MainViewModel", ((Provider) mainViewModelProvider)).put("com.dorsator.myimpulse.presentation.viewModels.OnboardingViewModel", ((Provider) onboardingViewModelProvider)).put("com.dorsator.myimpulse.presentation.viewModels.training.personaltext.PersonalTextTrainingIntroViewModel", ((Provider) personalTextTrainingIntroViewModelProvider)).put("com.dorsator.myimpulse.presentation.viewModels.training.personaltext.PersonalTextViewModel", ((Provider) personalTextViewModelProvider)).put("com.dorsator.myimpulse.presentation.viewModels.training.pitch.PitchTrainingChallengeRunViewModel", ((Provider) pitchTrainingChallengeRunViewModelProvider)).put("com.dorsator.myimpulse.presentation.viewModels.training.pitch.PitchTrainingChallengeSelectViewModel", ((Provider) pitchTrainingChallengeSelectViewModelProvider)).put("com.dorsator.myimpulse.presentation.viewModels.training.pitch.PitchTrainingIntroViewModel", ((Provider) pitchTrainingIntroViewModelProvider)).put("com.dorsator.myimpulse.presentation.viewModels.ProfileViewModel", ((Provider) profileViewModelProvider)).put("com.dorsator.myimpulse.presentation.viewModels.training.syllable.SyllableTrainingChallengeRunViewModel", ((Provider) syllableTrainingChallengeRunViewModelProvider)).put("com.dorsator.myimpulse.presentation.viewModels.training.syllable.SyllableTrainingChallengeSelectViewModel", ((Provider) syllableTrainingChallengeSelectViewModelProvider)).put("com.dorsator.myimpulse.presentation.viewModels.training.syllable.SyllableTrainingIntroViewModel", ((Provider) syllableTrainingIntroViewModelProvider)).build();
    }

    /**
     * Field injection after construction. AssistanceViewModel gets its EventTracker from the
     * singleton EventTracker provider only after its constructor has run, so the tracker is not
     * yet set during construction but is set before case 1 returns.
     */
    private AssistanceViewModel injectAssistanceViewModel(AssistanceViewModel instance) {
      AssistanceViewModel_MembersInjector.injectEventTracker(instance, singletonCImpl.provideEventTrackerProvider.get());
      return instance;
    }

    /**
     * One class serves all 17 bindings of this component. The unchecked cast to T is correct only
     * when the id matches the field's declared type, so a mismatched id would fail with a
     * ClassCastException where the value is used.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Each case returns a new object; caching happens only where the caller wrapped the
        // provider in DoubleCheck, as with cases 8 and 10.
        switch (id) {
          case 0: // com.dorsator.myimpulse.presentation.viewModels.assistance.AssistanceIntroViewModel 
          return (T) new AssistanceIntroViewModel(singletonCImpl.provideIntroPreferencesProvider.get());

          case 1: // com.dorsator.myimpulse.presentation.viewModels.assistance.AssistanceViewModel 
          // The view model is created with two fresh helper results (rhythm generator, beat
          // director) and four singletons, then passed through injectAssistanceViewModel to
          // receive its EventTracker.
          return (T) viewModelCImpl.injectAssistanceViewModel(AssistanceViewModel_Factory.newInstance(viewModelCImpl.rhythmGenerator(), viewModelCImpl.beatDirector(), singletonCImpl.provideAssistanceUseCasesProvider.get(), singletonCImpl.provideDataEventBusProvider.get(), singletonCImpl.provideDeviceConnectionManagerProvider.get(), singletonCImpl.provideDefaultSessionDataProvider.get()));

          case 2: // com.dorsator.myimpulse.presentation.viewModels.ExitViewModel 
          // No dependencies, so each lookup simply constructs a new instance.
          return (T) new ExitViewModel();

          case 3: // com.dorsator.myimpulse.presentation.viewModels.HomeViewModel 
          return (T) new HomeViewModel();

          case 4: // com.dorsator.myimpulse.presentation.viewModels.MainViewModel 
          // Uses four singletons, among them Analytics, the same instance wrapped by the
          // EventTracker's handler in the root.
          return (T) new MainViewModel(singletonCImpl.provideVibrationManagerProvider.get(), singletonCImpl.provideIntroPreferencesProvider.get(), singletonCImpl.provideDefaultSessionDataProvider.get(), singletonCImpl.provideAnalyticsProvider.get());

          case 5: // com.dorsator.myimpulse.presentation.viewModels.OnboardingViewModel 
          return (T) new OnboardingViewModel(singletonCImpl.provideUserProfileRepositoryProvider.get(), singletonCImpl.provideDefaultSessionDataProvider.get());

          case 6: // com.dorsator.myimpulse.presentation.viewModels.training.personaltext.PersonalTextTrainingIntroViewModel 
          return (T) new PersonalTextTrainingIntroViewModel(singletonCImpl.provideIntroPersonalTextTrainingUseCaseProvider.get(), singletonCImpl.provideIntroPreferencesProvider.get(), singletonCImpl.provideDeviceConnectionManagerProvider.get(), singletonCImpl.provideSendPersonalStateProvider.get());

          case 7: // com.dorsator.myimpulse.presentation.viewModels.training.personaltext.PersonalTextViewModel 
          // Receives the component's shared AudioRecorder through providesRecorderProvider, but a
          // new ProcessUserTextUseCase, RhythmGenerator and BeatDirector from the uncached
          // helpers.
          return (T) new PersonalTextViewModel(viewModelCImpl.processUserTextUseCase(), singletonCImpl.provideExtractTextFromDocumentUseCaseProvider.get(), singletonCImpl.provideSaveRecordingUseCaseProvider.get(), singletonCImpl.provideCreateRecordingUseCaseProvider.get(), singletonCImpl.provideDefaultSessionDataProvider.get(), viewModelCImpl.rhythmGenerator(), viewModelCImpl.beatDirector(), viewModelCImpl.providesRecorderProvider.get(), singletonCImpl.provideDeviceConnectionManagerProvider.get(), singletonCImpl.provideSendPersonalStateProvider.get());

          case 8: // com.dorsator.core.infrastructure.audio.recording.AudioRecorder 
          // Reached only through the DoubleCheck in providesRecorderProvider, so it runs at most
          // once per ViewModelCImpl. The context comes from the root's ApplicationContextModule.
          return (T) AudioModule_ProvidesRecorderFactory.providesRecorder(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 9: // com.dorsator.myimpulse.presentation.viewModels.training.pitch.PitchTrainingChallengeRunViewModel 
          // Takes 17 arguments whose order must match the constructor. The recorder and player are
          // this component's cached instances, the state sender is the singleton SendPitchState,
          // and the rhythm, beat and load or update use cases are fresh per call.
          return (T) new PitchTrainingChallengeRunViewModel(viewModelCImpl.rhythmGenerator(), viewModelCImpl.beatDirector(), viewModelCImpl.loadChallengeUseCase(), viewModelCImpl.loadLevelUseCase(), singletonCImpl.provideCreatePhraseRecordingUseCaseProvider.get(), singletonCImpl.provideLoadReferenceRecordingUseCaseProvider.get(), viewModelCImpl.loadChallengeUpdatedUseCase(), singletonCImpl.provideSaveChallengeRecordingsUseCaseProvider.get(), singletonCImpl.provideClearChallengeCacheUseCaseProvider.get(), viewModelCImpl.updateGameDifficultyUseCase(), singletonCImpl.provideDefaultSessionDataProvider.get(), viewModelCImpl.providesRecorderProvider.get(), viewModelCImpl.providesMediaPlayerProvider.get(), singletonCImpl.provideDeviceConnectionManagerProvider.get(), singletonCImpl.provideSendPitchStateProvider.get(), viewModelCImpl.updatePhraseScoreUseCase(), singletonCImpl.provideChallengesRepositoryProvider.get());

          case 10: // com.dorsator.core.infrastructure.audio.playback.AudioPlayer 
          // Runs at most once per ViewModelCImpl because providesMediaPlayerProvider wraps this
          // provider in DoubleCheck.
          return (T) AudioModule_ProvidesMediaPlayerFactory.providesMediaPlayer(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 11: // com.dorsator.myimpulse.presentation.viewModels.training.pitch.PitchTrainingChallengeSelectViewModel 
          // Pairs the pitch LevelListUserCase with the same singleton SendPitchState that case 9
          // uses.
          return (T) new PitchTrainingChallengeSelectViewModel(viewModelCImpl.levelListUserCase(), viewModelCImpl.loadGameDifficultyUseCase(), singletonCImpl.provideDeviceConnectionManagerProvider.get(), singletonCImpl.provideSendPitchStateProvider.get());

          case 12: // com.dorsator.myimpulse.presentation.viewModels.training.pitch.PitchTrainingIntroViewModel 
          return (T) new PitchTrainingIntroViewModel(singletonCImpl.provideIntroPreferencesProvider.get());

          case 13: // com.dorsator.myimpulse.presentation.viewModels.ProfileViewModel 
          // Both use cases are new per view model, though they wrap singleton repositories and
          // SessionData.
          return (T) new ProfileViewModel(viewModelCImpl.profileLoadUseCase(), viewModelCImpl.isDownloadsFolderEmptyUseCase());

          case 14: // com.dorsator.myimpulse.presentation.viewModels.training.syllable.SyllableTrainingChallengeRunViewModel 
          // Same argument order as case 9, but with the syllable view model and the singleton
          // SendSyllableState in place of SendPitchState.
          return (T) new SyllableTrainingChallengeRunViewModel(viewModelCImpl.rhythmGenerator(), viewModelCImpl.beatDirector(), viewModelCImpl.loadChallengeUseCase(), viewModelCImpl.loadLevelUseCase(), singletonCImpl.provideCreatePhraseRecordingUseCaseProvider.get(), singletonCImpl.provideLoadReferenceRecordingUseCaseProvider.get(), viewModelCImpl.loadChallengeUpdatedUseCase(), singletonCImpl.provideSaveChallengeRecordingsUseCaseProvider.get(), singletonCImpl.provideClearChallengeCacheUseCaseProvider.get(), viewModelCImpl.updateGameDifficultyUseCase(), singletonCImpl.provideDefaultSessionDataProvider.get(), viewModelCImpl.providesRecorderProvider.get(), viewModelCImpl.providesMediaPlayerProvider.get(), singletonCImpl.provideDeviceConnectionManagerProvider.get(), singletonCImpl.provideSendSyllableStateProvider.get(), viewModelCImpl.updatePhraseScoreUseCase(), singletonCImpl.provideChallengesRepositoryProvider.get());

          case 15: // com.dorsator.myimpulse.presentation.viewModels.training.syllable.SyllableTrainingChallengeSelectViewModel 
          // Uses the syllable-package LevelListUserCase helper, not the pitch one in case 11.
          return (T) new SyllableTrainingChallengeSelectViewModel(viewModelCImpl.syllableLevelListUserCase(), viewModelCImpl.loadGameDifficultyUseCase(), singletonCImpl.provideDeviceConnectionManagerProvider.get(), singletonCImpl.provideSendSyllableStateProvider.get());

          case 16: // com.dorsator.myimpulse.presentation.viewModels.training.syllable.SyllableTrainingIntroViewModel 
          // The StartSyllableTrainingUseCase comes from the root's provider field named
          // provideIntroductionInfoUseCaseProvider (case 35).
          return (T) new SyllableTrainingIntroViewModel(singletonCImpl.provideIntroductionInfoUseCaseProvider.get(), singletonCImpl.provideIntroPreferencesProvider.get(), singletonCImpl.provideDeviceConnectionManagerProvider.get(), singletonCImpl.provideSendSyllableStateProvider.get());

          // Reached only by an id with no matching case, that is outside 0 to 16. The
          // AssertionError carries the bad id.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Retained component: it owns the lifecycle object and creates activity components that share
   * it.
   */
  private static final class ActivityRetainedCImpl extends ImpulseApp_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    private Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;

      initialize();

    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // Cached, so getActivityRetainedLifecycle returns the same lifecycle object for as long as
      // this retained component lives.
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // Each call creates a builder. All activity components it builds share this retained
      // component and, through it, the lifecycle above.
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return provideActivityRetainedLifecycleProvider.get();
    }

    /**
     * Has a single case, id 0, for the lifecycle; any other id throws AssertionError.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Service component: it injects MobileSyncService from singleton bindings only.
   */
  private static final class ServiceCImpl extends ImpulseApp_HiltComponents.ServiceC {
    private final SingletonCImpl singletonCImpl;

    private final ServiceCImpl serviceCImpl = this;

    private ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;


    }

    @Override
    public void injectMobileSyncService(MobileSyncService mobileSyncService) {
      injectMobileSyncService2(mobileSyncService);
    }

    /**
     * Sets the three handler fields from cached singletons. The AssistanceHandler is not set
     * directly here; it reaches the service inside CommandHandler, whose case 37 requests it.
     */
    private MobileSyncService injectMobileSyncService2(MobileSyncService instance) {
      // The first use creates the DeviceCommunicator chain, SessionData and Analytics if they do
      // not exist yet, since case 36 needs all three.
      MobileSyncService_MembersInjector.injectHandShakeHandler(instance, singletonCImpl.provideHandShakeHandlerProvider.get());
      MobileSyncService_MembersInjector.injectCommandHandler(instance, singletonCImpl.provideCommandHandlerProvider.get());
      MobileSyncService_MembersInjector.injectNavigationHandler(instance, singletonCImpl.provideNavigationHandlerModuleProvider.get());
      return instance;
    }
  }

  /**
   * Root component. Every field below is a DoubleCheck-wrapped provider, so each binding has at
   * most one instance per root.
   */
  private static final class SingletonCImpl extends ImpulseApp_HiltComponents.SingletonC {
    /**
     * Kept because many switch cases read the Context or Application from it at the moment they
     * create an object.
     */
    private final ApplicationContextModule applicationContextModule;

    private final SingletonCImpl singletonCImpl = this;

    private Provider<RealmConfiguration> provideRealmConfigurationProvider;

    private Provider<Realm> provideRealmProvider;

    private Provider<DataLoader> provideDataLoaderProvider;

    private Provider<DataStore<Preferences>> provideDataStoreProvider;

    /**
     * The most widely shared singleton. It is read by the connection manager, intro preferences,
     * two assistance use cases, the handshake handler, the app object and several view models.
     */
    private Provider<SessionData> provideDefaultSessionDataProvider;

    private Provider<DeviceConnectionManager> provideDeviceConnectionManagerProvider;

    /**
     * Every state-sending use case and the handshake handler wrap this one DeviceCommunicator.
     */
    private Provider<DeviceCommunicator> provideDeviceCommunicatorProvider;

    private Provider<WearableCommunicationClient> provideWearableCommunicationProvider;

    private Provider<NavigationUseCase> provideNavigationUseCaseProvider;

    private Provider<DataEventBus> provideDataEventBusProvider;

    private Provider<IntroPreferences> provideIntroPreferencesProvider;

    private Provider<CoroutineScope> provideApplicationScopeProvider;

    private Provider<VibrationService> provideVibrationManagerProvider;

    private Provider<AssistanceUseCases> provideAssistanceUseCasesProvider;

    private Provider<Analytics> provideAnalyticsProvider;

    private Provider<EventTracker> provideEventTrackerProvider;

    private Provider<TranslationService> provideTranslationServiceProvider;

    private Provider<UserProfileRepository> provideUserProfileRepositoryProvider;

    private Provider<IntroPersonalTextTrainingUseCase> provideIntroPersonalTextTrainingUseCaseProvider;

    private Provider<SendPersonalTextState> provideSendPersonalStateProvider;

    private Provider<TextProcessor> provideTextProcessorProvider;

    private Provider<TokenizerModelProvider> provideTokenizerModelProvider;

    private Provider<ExtractTextFromDocumentUseCase> provideExtractTextFromDocumentUseCaseProvider;

    private Provider<FilesRepository> providesFilesRepositoryProvider;

    private Provider<SaveRecordingUseCase> provideSaveRecordingUseCaseProvider;

    private Provider<CreateRecordingUseCase> provideCreateRecordingUseCaseProvider;

    private Provider<ChallengesRepository> provideChallengesRepositoryProvider;

    private Provider<LevelsRepository> provideLevelsRepositoryProvider;

    private Provider<CreatePhraseRecordingUseCase> provideCreatePhraseRecordingUseCaseProvider;

    private Provider<LoadReferenceRecordingUseCase> provideLoadReferenceRecordingUseCaseProvider;

    private Provider<SaveChallengeRecordingsUseCase> provideSaveChallengeRecordingsUseCaseProvider;

    private Provider<ClearChallengeCacheUseCase> provideClearChallengeCacheUseCaseProvider;

    private Provider<SendPitchState> provideSendPitchStateProvider;

    private Provider<PhrasesRepository> providePhrasesRepositoryProvider;

    private Provider<SendSyllableState> provideSendSyllableStateProvider;

    /**
     * Typed StartSyllableTrainingUseCase despite its field name; SyllableTrainingIntroViewModel
     * reads it.
     */
    private Provider<StartSyllableTrainingUseCase> provideIntroductionInfoUseCaseProvider;

    private Provider<HandShakeHandler> provideHandShakeHandlerProvider;

    private Provider<CommandHandler> provideCommandHandlerProvider;

    /**
     * Read only by case 37, which puts it inside CommandHandler.
     */
    private Provider<AssistanceHandler> provideAssistanceHandlerProvider;

    private Provider<NavigationHandler> provideNavigationHandlerModuleProvider;

    /**
     * Assigns every provider before the constructor returns. No get() can run before all fields
     * are set, so the order of assignment inside initialize does not matter at runtime.
     */
    private SingletonCImpl(ApplicationContextModule applicationContextModuleParam) {
      this.applicationContextModule = applicationContextModuleParam;
      initialize(applicationContextModuleParam);

    }

    /**
     * Not cached: each call builds an EventHandler around the Analytics singleton. It is reached
     * only through setOfEventHandler, which is called only in the cached case 14.
     */
    private EventHandler provideAnalyticsEventHandler() {
      return EventTrackingModule_ProvideAnalyticsEventHandlerFactory.provideAnalyticsEventHandler(provideAnalyticsProvider.get());
    }

    /**
     * A one-element set. EventTracker receives all its handlers from here, so a further handler
     * would have to be added to this set.
     */
    private Set<EventHandler> setOfEventHandler() {
      return ImmutableSet.<EventHandler>of(provideAnalyticsEventHandler());
    }

    /**
     * The state use-case helpers that follow each make a new object per call around the singleton
     * DeviceCommunicator. They are called only inside the cached cases 19, 32 and 34, so each ends
     * up built once per root.
     */
    private IntroUseCase introUseCase() {
      return new IntroUseCase(provideDeviceCommunicatorProvider.get());
    }

    private LoadingUseCase loadingUseCase() {
      return new LoadingUseCase(provideDeviceCommunicatorProvider.get());
    }

    private CountDownUseCase countDownUseCase() {
      return new CountDownUseCase(provideDeviceCommunicatorProvider.get());
    }

    private SyllablePresentationUseCase syllablePresentationUseCase() {
      return new SyllablePresentationUseCase(provideDeviceCommunicatorProvider.get());
    }

    private ScoreResultUseCase scoreResultUseCase() {
      return new ScoreResultUseCase(provideDeviceCommunicatorProvider.get());
    }

    private ErrorUseCase errorUseCase() {
      return new ErrorUseCase(provideDeviceCommunicatorProvider.get());
    }

    /**
     * Pitch and syllable packages declare use cases with the same simple names as the
     * personal-text ones. The prefixes keep the helpers apart, and the fully qualified types
     * decide which state bundle each fits.
     */
    private com.dorsator.myimpulse.domain.usecase.training.pitch.sendpitchstate.IntroUseCase pitchIntroUseCase(
        ) {
      return new com.dorsator.myimpulse.domain.usecase.training.pitch.sendpitchstate.IntroUseCase(provideDeviceCommunicatorProvider.get());
    }

    private com.dorsator.myimpulse.domain.usecase.training.pitch.sendpitchstate.LoadingUseCase pitchLoadingUseCase(
        ) {
      return new com.dorsator.myimpulse.domain.usecase.training.pitch.sendpitchstate.LoadingUseCase(provideDeviceCommunicatorProvider.get());
    }

    /**
     * Pitch-package PhrasePresentationUseCase; it is the third argument of the pitch state bundle
     * in case 32.
     */
    private PhrasePresentationUseCase phrasePresentationUseCase() {
      return new PhrasePresentationUseCase(provideDeviceCommunicatorProvider.get());
    }

    private com.dorsator.myimpulse.domain.usecase.training.pitch.sendpitchstate.CountDownUseCase pitchCountDownUseCase(
        ) {
      return new com.dorsator.myimpulse.domain.usecase.training.pitch.sendpitchstate.CountDownUseCase(provideDeviceCommunicatorProvider.get());
    }

    private com.dorsator.myimpulse.domain.usecase.training.pitch.sendpitchstate.SyllablePresentationUseCase pitchSyllablePresentationUseCase(
        ) {
      return new com.dorsator.myimpulse.domain.usecase.training.pitch.sendpitchstate.SyllablePresentationUseCase(provideDeviceCommunicatorProvider.get());
    }

    private com.dorsator.myimpulse.domain.usecase.training.pitch.sendpitchstate.ScoreResultUseCase pitchScoreResultUseCase(
        ) {
      return new com.dorsator.myimpulse.domain.usecase.training.pitch.sendpitchstate.ScoreResultUseCase(provideDeviceCommunicatorProvider.get());
    }

    private com.dorsator.myimpulse.domain.usecase.training.pitch.sendpitchstate.ErrorUseCase pitchErrorUseCase(
        ) {
      return new com.dorsator.myimpulse.domain.usecase.training.pitch.sendpitchstate.ErrorUseCase(provideDeviceCommunicatorProvider.get());
    }

    private com.dorsator.myimpulse.domain.usecase.training.syllable.sendsyllablestate.IntroUseCase syllableIntroUseCase(
        ) {
      return new com.dorsator.myimpulse.domain.usecase.training.syllable.sendsyllablestate.IntroUseCase(provideDeviceCommunicatorProvider.get());
    }

    private com.dorsator.myimpulse.domain.usecase.training.syllable.sendsyllablestate.LoadingUseCase syllableLoadingUseCase(
        ) {
      return new com.dorsator.myimpulse.domain.usecase.training.syllable.sendsyllablestate.LoadingUseCase(provideDeviceCommunicatorProvider.get());
    }

    /**
     * Syllable-package PhrasePresentationUseCase, distinct from the pitch one above. It fills the
     * third slot of the syllable bundle in case 34.
     */
    private com.dorsator.myimpulse.domain.usecase.training.syllable.sendsyllablestate.PhrasePresentationUseCase syllablePhrasePresentationUseCase(
        ) {
      return new com.dorsator.myimpulse.domain.usecase.training.syllable.sendsyllablestate.PhrasePresentationUseCase(provideDeviceCommunicatorProvider.get());
    }

    private com.dorsator.myimpulse.domain.usecase.training.syllable.sendsyllablestate.CountDownUseCase syllableCountDownUseCase(
        ) {
      return new com.dorsator.myimpulse.domain.usecase.training.syllable.sendsyllablestate.CountDownUseCase(provideDeviceCommunicatorProvider.get());
    }

    private com.dorsator.myimpulse.domain.usecase.training.syllable.sendsyllablestate.SyllablePresentationUseCase syllableSyllablePresentationUseCase(
        ) {
      return new com.dorsator.myimpulse.domain.usecase.training.syllable.sendsyllablestate.SyllablePresentationUseCase(provideDeviceCommunicatorProvider.get());
    }

    private com.dorsator.myimpulse.domain.usecase.training.syllable.sendsyllablestate.ScoreResultUseCase syllableScoreResultUseCase(
        ) {
      return new com.dorsator.myimpulse.domain.usecase.training.syllable.sendsyllablestate.ScoreResultUseCase(provideDeviceCommunicatorProvider.get());
    }

    private com.dorsator.myimpulse.domain.usecase.training.syllable.sendsyllablestate.ErrorUseCase syllableErrorUseCase(
        ) {
      return new com.dorsator.myimpulse.domain.usecase.training.syllable.sendsyllablestate.ErrorUseCase(provideDeviceCommunicatorProvider.get());
    }

    /**
     * Takes SessionData besides the communicator, unlike playStopUseCase below. All three
     * assistance use cases are consumed only by case 13.
     */
    private BeatIntensityUseCase beatIntensityUseCase() {
      return new BeatIntensityUseCase(provideDeviceCommunicatorProvider.get(), provideDefaultSessionDataProvider.get());
    }

    private PlayStopUseCase playStopUseCase() {
      return new PlayStopUseCase(provideDeviceCommunicatorProvider.get());
    }

    /**
     * Uses the same two singletons as beatIntensityUseCase.
     */
    private RhythmLevelUseCase rhythmLevelUseCase() {
      return new RhythmLevelUseCase(provideDeviceCommunicatorProvider.get(), provideDefaultSessionDataProvider.get());
    }

    /**
     * Worked order on first demand for DeviceConnectionManager: its DoubleCheck is empty, so case
     * 5 runs. That asks for DeviceCommunicator (case 6), which asks for
     * WearableCommunicationClient (case 7), built from the Context. Each result is cached, so a
     * second get() of any of the three returns the stored object without running a case.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ApplicationContextModule applicationContextModuleParam) {
      // Dependencies are assigned before dependents here (2, then 1, then 0). Because get() reads
      // fields only when called, any order works as long as every assignment finishes before the
      // first get().
      this.provideRealmConfigurationProvider = DoubleCheck.provider(new SwitchingProvider<RealmConfiguration>(singletonCImpl, 2));
      this.provideRealmProvider = DoubleCheck.provider(new SwitchingProvider<Realm>(singletonCImpl, 1));
      this.provideDataLoaderProvider = DoubleCheck.provider(new SwitchingProvider<DataLoader>(singletonCImpl, 0));
      this.provideDataStoreProvider = DoubleCheck.provider(new SwitchingProvider<DataStore<Preferences>>(singletonCImpl, 4));
      this.provideDefaultSessionDataProvider = DoubleCheck.provider(new SwitchingProvider<SessionData>(singletonCImpl, 3));
      this.provideWearableCommunicationProvider = DoubleCheck.provider(new SwitchingProvider<WearableCommunicationClient>(singletonCImpl, 7));
      this.provideDeviceCommunicatorProvider = DoubleCheck.provider(new SwitchingProvider<DeviceCommunicator>(singletonCImpl, 6));
      this.provideDeviceConnectionManagerProvider = DoubleCheck.provider(new SwitchingProvider<DeviceConnectionManager>(singletonCImpl, 5));
      this.provideNavigationUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<NavigationUseCase>(singletonCImpl, 8));
      this.provideDataEventBusProvider = DoubleCheck.provider(new SwitchingProvider<DataEventBus>(singletonCImpl, 9));
      this.provideIntroPreferencesProvider = DoubleCheck.provider(new SwitchingProvider<IntroPreferences>(singletonCImpl, 10));
      this.provideApplicationScopeProvider = DoubleCheck.provider(new SwitchingProvider<CoroutineScope>(singletonCImpl, 11));
      this.provideVibrationManagerProvider = DoubleCheck.provider(new SwitchingProvider<VibrationService>(singletonCImpl, 12));
      this.provideAssistanceUseCasesProvider = DoubleCheck.provider(new SwitchingProvider<AssistanceUseCases>(singletonCImpl, 13));
      // Analytics (case 15) is assigned before EventTracker (case 14), which reaches it through
      // setOfEventHandler.
      this.provideAnalyticsProvider = DoubleCheck.provider(new SwitchingProvider<Analytics>(singletonCImpl, 15));
      this.provideEventTrackerProvider = DoubleCheck.provider(new SwitchingProvider<EventTracker>(singletonCImpl, 14));
      this.provideTranslationServiceProvider = DoubleCheck.provider(new SwitchingProvider<TranslationService>(singletonCImpl, 17));
      this.provideUserProfileRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<UserProfileRepository>(singletonCImpl, 16));
      this.provideIntroPersonalTextTrainingUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<IntroPersonalTextTrainingUseCase>(singletonCImpl, 18));
      this.provideSendPersonalStateProvider = DoubleCheck.provider(new SwitchingProvider<SendPersonalTextState>(singletonCImpl, 19));
      // TokenizerModelProvider (21) precedes TextProcessor (20), which is built from it.
      this.provideTokenizerModelProvider = DoubleCheck.provider(new SwitchingProvider<TokenizerModelProvider>(singletonCImpl, 21));
      this.provideTextProcessorProvider = DoubleCheck.provider(new SwitchingProvider<TextProcessor>(singletonCImpl, 20));
      this.providesFilesRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<FilesRepository>(singletonCImpl, 23));
      this.provideExtractTextFromDocumentUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<ExtractTextFromDocumentUseCase>(singletonCImpl, 22));
      this.provideSaveRecordingUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<SaveRecordingUseCase>(singletonCImpl, 24));
      this.provideCreateRecordingUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<CreateRecordingUseCase>(singletonCImpl, 25));
      this.provideChallengesRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ChallengesRepository>(singletonCImpl, 26));
      this.provideLevelsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<LevelsRepository>(singletonCImpl, 27));
      this.provideCreatePhraseRecordingUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<CreatePhraseRecordingUseCase>(singletonCImpl, 28));
      this.provideLoadReferenceRecordingUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<LoadReferenceRecordingUseCase>(singletonCImpl, 29));
      this.provideSaveChallengeRecordingsUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<SaveChallengeRecordingsUseCase>(singletonCImpl, 30));
      this.provideClearChallengeCacheUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<ClearChallengeCacheUseCase>(singletonCImpl, 31));
      this.provideSendPitchStateProvider = DoubleCheck.provider(new SwitchingProvider<SendPitchState>(singletonCImpl, 32));
      this.providePhrasesRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<PhrasesRepository>(singletonCImpl, 33));
      this.provideSendSyllableStateProvider = DoubleCheck.provider(new SwitchingProvider<SendSyllableState>(singletonCImpl, 34));
      this.provideIntroductionInfoUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<StartSyllableTrainingUseCase>(singletonCImpl, 35));
      this.provideHandShakeHandlerProvider = DoubleCheck.provider(new SwitchingProvider<HandShakeHandler>(singletonCImpl, 36));
      // AssistanceHandler (38) precedes CommandHandler (37), whose case requests it.
      this.provideAssistanceHandlerProvider = DoubleCheck.provider(new SwitchingProvider<AssistanceHandler>(singletonCImpl, 38));
      this.provideCommandHandlerProvider = DoubleCheck.provider(new SwitchingProvider<CommandHandler>(singletonCImpl, 37));
      this.provideNavigationHandlerModuleProvider = DoubleCheck.provider(new SwitchingProvider<NavigationHandler>(singletonCImpl, 39));
    }

    @Override
    public void injectImpulseApp(ImpulseApp impulseApp) {
      // Forwards to the private helper, which returns the instance.
      injectImpulseApp2(impulseApp);
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      // Returns a new empty set on each call; no binding in this graph contributes a value to it.
      return ImmutableSet.<Boolean>of();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      // Each call returns a builder that makes a new retained component under this same root.
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      // Each call returns a builder for a new service component under this root.
      return new ServiceCBuilder(singletonCImpl);
    }

    /**
     * DataLoader is requested first. On the first call, the Realm configuration, the Realm and the
     * DataLoader are created in that order (cases 2, 1, 0). SessionData then creates the DataStore
     * (case 4) and itself (case 3). Both are singletons, so injecting again sets the same objects.
     */
    private ImpulseApp injectImpulseApp2(ImpulseApp instance) {
      ImpulseApp_MembersInjector.injectDataLoader(instance, provideDataLoaderProvider.get());
      ImpulseApp_MembersInjector.injectSessionData(instance, provideDefaultSessionDataProvider.get());
      return instance;
    }

    /**
     * Serves all 40 root bindings, ids 0 to 39. Every field in initialize wraps one of these in
     * DoubleCheck, so each case runs at most once per root.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // com.dorsator.core.data.datasource.local.realm.DataLoader 
          // Needs both the Context and the Realm. The Realm get() creates the configuration first
          // if neither exists yet.
          return (T) RealmDatabaseModule_ProvideDataLoaderFactory.provideDataLoader(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideRealmProvider.get());

          case 1: // io.realm.kotlin.Realm 
          // The only consumer of the RealmConfiguration; all repositories then share this Realm.
          return (T) RealmDatabaseModule_ProvideRealmFactory.provideRealm(singletonCImpl.provideRealmConfigurationProvider.get());

          case 2: // io.realm.kotlin.RealmConfiguration 
          return (T) RealmDatabaseModule_ProvideRealmConfigurationFactory.provideRealmConfiguration();

          case 3: // com.dorsator.core.infrastructure.data.SessionData 
          // SessionData is derived from the DataStore, so the first get() here also creates the
          // DataStore in case 4.
          return (T) DataStoreModule_ProvideDefaultSessionDataFactory.provideDefaultSessionData(singletonCImpl.provideDataStoreProvider.get());

          case 4: // androidx.datastore.core.DataStore<androidx.datastore.preferences.core.Preferences> 
          // Uses the Application object rather than the plain Context used by most other cases.
          return (T) DataStoreModule_ProvideDataStoreFactory.provideDataStore(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 5: // com.dorsator.myimpulse.domain.DeviceConnectionManager 
          // Combines the communicator and SessionData. Both are singletons, so the manager shares
          // them with the other users of those providers.
          return (T) DeviceConnectionManagerModule_ProvideDeviceConnectionManagerFactory.provideDeviceConnectionManager(singletonCImpl.provideDeviceCommunicatorProvider.get(), singletonCImpl.provideDefaultSessionDataProvider.get());

          case 6: // com.dorsator.core.infrastructure.devicecommunication.DeviceCommunicator 
          return (T) DeviceCommunicatorModule_ProvideDeviceCommunicatorFactory.provideDeviceCommunicator(singletonCImpl.provideWearableCommunicationProvider.get());

          case 7: // com.dorsator.core.infrastructure.devicecommunication.WearableCommunicationClient 
          // The bottom of the device chain, built only from the application Context.
          return (T) WearableCommunicationModule_ProvideWearableCommunicationFactory.provideWearableCommunication(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 8: // com.dorsator.myimpulse.domain.usecase.NavigationUseCase 
          // Shares the singleton DeviceCommunicator with the connection manager and the state use
          // cases.
          return (T) NavigationUseCaseModule_ProvideNavigationUseCaseFactory.provideNavigationUseCase(singletonCImpl.provideDeviceCommunicatorProvider.get());

          case 9: // com.dorsator.core.infrastructure.eventbus.DataEventBus 
          // Takes no arguments. The one cached bus is handed to MainActivity, AssistanceViewModel,
          // AssistanceHandler and NavigationHandler alike.
          return (T) DataEventBusModule_ProvideDataEventBusFactory.provideDataEventBus();

          case 10: // com.dorsator.myimpulse.domain.services.IntroPreferences 
          return (T) PreferencesModule_ProvideIntroPreferencesFactory.provideIntroPreferences(singletonCImpl.provideDefaultSessionDataProvider.get());

          case 11: // kotlinx.coroutines.CoroutineScope 
          // Takes no arguments. Since the provider is cached, every RhythmGenerator made in
          // view-model components receives this same scope.
          return (T) AppModule_ProvideApplicationScopeFactory.provideApplicationScope();

          case 12: // com.dorsator.core.infrastructure.vibration.VibrationService 
          return (T) VibrationServiceModule_ProvideVibrationManagerFactory.provideVibrationManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 13: // com.dorsator.myimpulse.domain.usecase.assistance.AssistanceUseCases 
          // Bundles three use cases created once here, each around the singleton communicator,
          // with SessionData for two of them.
          return (T) AssistanceUseCasesModule_ProvideAssistanceUseCasesFactory.provideAssistanceUseCases(singletonCImpl.beatIntensityUseCase(), singletonCImpl.playStopUseCase(), singletonCImpl.rhythmLevelUseCase());

          case 14: // com.dorsator.core.domain.eventtracking.EventTracker 
          // The tracker is built from the set made by setOfEventHandler, whose single handler
          // wraps Analytics from case 15.
          return (T) EventTrackingModule_ProvideEventTrackerFactory.provideEventTracker(singletonCImpl.setOfEventHandler());

          case 15: // com.dorsator.core.infrastructure.analytics.Analytics 
          return (T) EventTrackingModule_ProvideAnalyticsFactory.provideAnalytics();

          case 16: // com.dorsator.core.domain.repository.UserProfileRepository 
          // Needs the shared Realm and the TranslationService (case 17), which is built from the
          // Context.
          return (T) RealmDatabaseModule_ProvideUserProfileRepositoryFactory.provideUserProfileRepository(singletonCImpl.provideRealmProvider.get(), singletonCImpl.provideTranslationServiceProvider.get());

          case 17: // com.dorsator.core.domain.TranslationService 
          return (T) RealmDatabaseModule_ProvideTranslationServiceFactory.provideTranslationService(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 18: // com.dorsator.myimpulse.domain.usecase.training.personaltext.IntroPersonalTextTrainingUseCase 
          // No dependencies; cached like every root binding.
          return (T) PersonalTextTrainingModule_ProvideIntroPersonalTextTrainingUseCaseFactory.provideIntroPersonalTextTrainingUseCase();

          case 19: // com.dorsator.myimpulse.domain.usecase.training.personaltext.sendpersonalstate.SendPersonalTextState 
          // Six personal-text use cases are passed in a fixed order that must match the module
          // method's parameters.
          return (T) SendPersonalTextStateModule_ProvideSendPersonalStateFactory.provideSendPersonalState(singletonCImpl.introUseCase(), singletonCImpl.loadingUseCase(), singletonCImpl.countDownUseCase(), singletonCImpl.syllablePresentationUseCase(), singletonCImpl.scoreResultUseCase(), singletonCImpl.errorUseCase());

          case 20: // com.dorsator.myimpulse.domain.usecase.training.personaltext.textprocessing.TextProcessor 
          // Builds on the cached TokenizerModelProvider, so the tokenizer model provider is
          // created only once however many ProcessUserTextUseCase objects exist.
          return (T) PersonalTextTrainingModule_ProvideTextProcessorFactory.provideTextProcessor(singletonCImpl.provideTokenizerModelProvider.get());

          case 21: // com.dorsator.myimpulse.domain.usecase.training.personaltext.textprocessing.TokenizerModelProvider 
          return (T) PersonalTextTrainingModule_ProvideTokenizerModelProviderFactory.provideTokenizerModelProvider(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 22: // com.dorsator.myimpulse.domain.usecase.training.personaltext.ExtractTextFromDocumentUseCase 
          // Like cases 24, 25 and 28 to 31, this wraps the single FilesRepository from case 23.
          return (T) PersonalTextTrainingModule_ProvideExtractTextFromDocumentUseCaseFactory.provideExtractTextFromDocumentUseCase(singletonCImpl.providesFilesRepositoryProvider.get());

          case 23: // com.dorsator.core.data.datasource.local.files.FilesRepository 
          return (T) FilesRepositoryModule_ProvidesFilesRepositoryFactory.providesFilesRepository(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 24: // com.dorsator.myimpulse.domain.usecase.training.personaltext.SaveRecordingUseCase 
          return (T) PersonalTextTrainingModule_ProvideSaveRecordingUseCaseFactory.provideSaveRecordingUseCase(singletonCImpl.providesFilesRepositoryProvider.get());

          case 25: // com.dorsator.myimpulse.domain.usecase.training.personaltext.CreateRecordingUseCase 
          return (T) PersonalTextTrainingModule_ProvideCreateRecordingUseCaseFactory.provideCreateRecordingUseCase(singletonCImpl.providesFilesRepositoryProvider.get());

          case 26: // com.dorsator.core.domain.repository.ChallengesRepository 
          // Challenges, Levels (case 27) and Phrases (case 33) repositories all share the one
          // Realm from case 1.
          return (T) RealmDatabaseModule_ProvideChallengesRepositoryFactory.provideChallengesRepository(singletonCImpl.provideRealmProvider.get());

          case 27: // com.dorsator.core.domain.repository.LevelsRepository 
          return (T) RealmDatabaseModule_ProvideLevelsRepositoryFactory.provideLevelsRepository(singletonCImpl.provideRealmProvider.get());

          case 28: // com.dorsator.myimpulse.domain.usecase.training.shared.CreatePhraseRecordingUseCase 
          return (T) TrainingChallengesModule_ProvideCreatePhraseRecordingUseCaseFactory.provideCreatePhraseRecordingUseCase(singletonCImpl.providesFilesRepositoryProvider.get());

          case 29: // com.dorsator.myimpulse.domain.usecase.training.shared.LoadReferenceRecordingUseCase 
          return (T) TrainingChallengesModule_ProvideLoadReferenceRecordingUseCaseFactory.provideLoadReferenceRecordingUseCase(singletonCImpl.providesFilesRepositoryProvider.get());

          case 30: // com.dorsator.myimpulse.domain.usecase.training.shared.SaveChallengeRecordingsUseCase 
          return (T) TrainingChallengesModule_ProvideSaveChallengeRecordingsUseCaseFactory.provideSaveChallengeRecordingsUseCase(singletonCImpl.providesFilesRepositoryProvider.get());

          case 31: // com.dorsator.myimpulse.domain.usecase.training.shared.ClearChallengeCacheUseCase 
          return (T) TrainingChallengesModule_ProvideClearChallengeCacheUseCaseFactory.provideClearChallengeCacheUseCase(singletonCImpl.providesFilesRepositoryProvider.get());

          case 32: // com.dorsator.myimpulse.domain.usecase.training.pitch.sendpitchstate.SendPitchState 
          // Seven pitch-package use cases in a fixed order, each built once here around the same
          // DeviceCommunicator. The result fills the SendPitchState field.
          return (T) SendPitchStateModule_ProvideSendSyllableStateFactory.provideSendSyllableState(singletonCImpl.pitchIntroUseCase(), singletonCImpl.pitchLoadingUseCase(), singletonCImpl.phrasePresentationUseCase(), singletonCImpl.pitchCountDownUseCase(), singletonCImpl.pitchSyllablePresentationUseCase(), singletonCImpl.pitchScoreResultUseCase(), singletonCImpl.pitchErrorUseCase());

          case 33: // com.dorsator.core.domain.repository.PhrasesRepository 
          return (T) RealmDatabaseModule_ProvidePhrasesRepositoryFactory.providePhrasesRepository(singletonCImpl.provideRealmProvider.get());

          case 34: // com.dorsator.myimpulse.domain.usecase.training.syllable.sendsyllablestate.SendSyllableState 
          // Mirrors case 32 with the syllable-package use cases. The result is shared by the
          // syllable select, intro and run view models.
          return (T) SendSyllableStateModule_ProvideSendSyllableStateFactory.provideSendSyllableState(singletonCImpl.syllableIntroUseCase(), singletonCImpl.syllableLoadingUseCase(), singletonCImpl.syllablePhrasePresentationUseCase(), singletonCImpl.syllableCountDownUseCase(), singletonCImpl.syllableSyllablePresentationUseCase(), singletonCImpl.syllableScoreResultUseCase(), singletonCImpl.syllableErrorUseCase());

          case 35: // com.dorsator.myimpulse.domain.usecase.training.syllable.StartSyllableTrainingUseCase 
          // Takes no arguments; the result is typed StartSyllableTrainingUseCase.
          return (T) TrainingChallengesModule_ProvideIntroductionInfoUseCaseFactory.provideIntroductionInfoUseCase();

          case 36: // com.dorsator.myimpulse.infrastructure.devicecommunication.handler.HandShakeHandler 
          // The only handler that needs three singletons: the communicator, SessionData and
          // Analytics.
          return (T) HandShakeHandlerModule_ProvideHandShakeHandlerFactory.provideHandShakeHandler(singletonCImpl.provideDeviceCommunicatorProvider.get(), singletonCImpl.provideDefaultSessionDataProvider.get(), singletonCImpl.provideAnalyticsProvider.get());

          case 37: // com.dorsator.myimpulse.infrastructure.devicecommunication.handler.CommandHandler 
          // Wraps the AssistanceHandler from case 38. The service therefore reaches assistance
          // handling only through this command handler.
          return (T) CommandHandlerModule_ProvideCommandHandlerFactory.provideCommandHandler(singletonCImpl.provideAssistanceHandlerProvider.get());

          case 38: // com.dorsator.myimpulse.infrastructure.devicecommunication.handler.AssistanceHandler 
          // Receives the same DataEventBus instance as MainActivity and AssistanceViewModel, since
          // case 9 is cached.
          return (T) AssistanceHandlerModule_ProvideAssistanceHandlerFactory.provideAssistanceHandler(singletonCImpl.provideDataEventBusProvider.get());

          case 39: // com.dorsator.myimpulse.infrastructure.devicecommunication.handler.NavigationHandler 
          // Also takes the shared event bus; the service injects it directly as its navigation
          // handler.
          return (T) NavigationHandlerModule_ProvideNavigationHandlerModuleFactory.provideNavigationHandlerModule(singletonCImpl.provideDataEventBusProvider.get());

          // Reached only by an id outside 0 to 39; the AssertionError reports the bad id.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}

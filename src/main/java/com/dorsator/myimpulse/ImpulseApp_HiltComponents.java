/*
 * Declares the app's tree of injection components, rooted at SingletonC. Each child is attached by
 * a small module whose subcomponents attribute names it and whose @Binds method exposes the
 * child's Builder under a Hilt builder interface. The parent chain is: SingletonC to
 * ActivityRetainedC and ServiceC, ActivityRetainedC to ActivityC and ViewModelC, ActivityC to
 * FragmentC and ViewC, and FragmentC to ViewWithFragmentC. A child sees its ancestors' bindings,
 * so the component a module is listed on decides which components can use it.
 */
package com.dorsator.myimpulse;

import com.dorsator.core.di.AppModule;
import com.dorsator.core.di.AudioModule;
import com.dorsator.core.di.BeatModule;
import com.dorsator.core.di.DataEventBusModule;
import com.dorsator.core.di.DataModule;
import com.dorsator.core.di.DataStoreModule;
import com.dorsator.core.di.DeviceCommunicatorModule;
import com.dorsator.core.di.EventTrackingModule;
import com.dorsator.core.di.FilesRepositoryModule;
import com.dorsator.core.di.RealmDatabaseModule;
import com.dorsator.core.di.RhythmModule;
import com.dorsator.core.di.VibrationServiceModule;
import com.dorsator.core.di.WearableCommunicationModule;
import com.dorsator.myimpulse.di.AssistanceUseCasesModule;
import com.dorsator.myimpulse.di.DeviceConnectionManagerModule;
import com.dorsator.myimpulse.di.NavigationUseCaseModule;
import com.dorsator.myimpulse.di.PermissionManagerModule;
import com.dorsator.myimpulse.di.PersonalTextTrainingModule;
import com.dorsator.myimpulse.di.PreferencesModule;
import com.dorsator.myimpulse.di.SendPersonalTextStateModule;
import com.dorsator.myimpulse.di.SendPitchStateModule;
import com.dorsator.myimpulse.di.SendSyllableStateModule;
import com.dorsator.myimpulse.di.TrainingChallengesModule;
import com.dorsator.myimpulse.di.handler.AssistanceHandlerModule;
import com.dorsator.myimpulse.di.handler.CommandHandlerModule;
import com.dorsator.myimpulse.di.handler.HandShakeHandlerModule;
import com.dorsator.myimpulse.di.handler.NavigationHandlerModule;
import com.dorsator.myimpulse.infrastructure.devicecommunication.MobileSyncService_GeneratedInjector;
import com.dorsator.myimpulse.presentation.MainActivity_GeneratedInjector;
import com.dorsator.myimpulse.presentation.viewModels.ExitViewModel_HiltModules;
import com.dorsator.myimpulse.presentation.viewModels.HomeViewModel_HiltModules;
import com.dorsator.myimpulse.presentation.viewModels.MainViewModel_HiltModules;
import com.dorsator.myimpulse.presentation.viewModels.OnboardingViewModel_HiltModules;
import com.dorsator.myimpulse.presentation.viewModels.ProfileViewModel_HiltModules;
import com.dorsator.myimpulse.presentation.viewModels.assistance.AssistanceIntroViewModel_HiltModules;
import com.dorsator.myimpulse.presentation.viewModels.assistance.AssistanceViewModel_HiltModules;
import com.dorsator.myimpulse.presentation.viewModels.training.personaltext.PersonalTextTrainingIntroViewModel_HiltModules;
import com.dorsator.myimpulse.presentation.viewModels.training.personaltext.PersonalTextViewModel_HiltModules;
import com.dorsator.myimpulse.presentation.viewModels.training.pitch.PitchTrainingChallengeRunViewModel_HiltModules;
import com.dorsator.myimpulse.presentation.viewModels.training.pitch.PitchTrainingChallengeSelectViewModel_HiltModules;
import com.dorsator.myimpulse.presentation.viewModels.training.pitch.PitchTrainingIntroViewModel_HiltModules;
import com.dorsator.myimpulse.presentation.viewModels.training.syllable.SyllableTrainingChallengeRunViewModel_HiltModules;
import com.dorsator.myimpulse.presentation.viewModels.training.syllable.SyllableTrainingChallengeSelectViewModel_HiltModules;
import com.dorsator.myimpulse.presentation.viewModels.training.syllable.SyllableTrainingIntroViewModel_HiltModules;

import dagger.Binds;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

/**
 * Serves only as a namespace for the nested components and modules and holds no state.
 */
public final class ImpulseApp_HiltComponents {
  /**
   * Private, so the holder itself cannot be instantiated.
   */
  private ImpulseApp_HiltComponents() {
  }

  @Component(
      modules = {
          AppModule.class,
          ApplicationContextModule.class,
          AssistanceHandlerModule.class,
          AssistanceUseCasesModule.class,
          BeatModule.class,
          CommandHandlerModule.class,
          DataEventBusModule.class,
          DataModule.class,
          DataStoreModule.class,
          DeviceCommunicatorModule.class,
          DeviceConnectionManagerModule.class,
          EventTrackingModule.class,
          FilesRepositoryModule.class,
          HandShakeHandlerModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          NavigationHandlerModule.class,
          NavigationUseCaseModule.class,
          PermissionManagerModule.class,
          PersonalTextTrainingModule.class,
          PreferencesModule.class,
          RealmDatabaseModule.class,
          RhythmModule.class,
          SendPersonalTextStateModule.class,
          SendPitchStateModule.class,
          SendSyllableStateModule.class,
          TrainingChallengesModule.class,
          VibrationServiceModule.class,
          WearableCommunicationModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements ImpulseApp_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  /**
   * Child of SingletonC that holds the KeyModule of each of the 15 view models, while the matching
   * BindsModule classes sit on ViewModelC. A new view model needs an entry in both lists.
   * ActivityCBuilderModule and ViewModelCBuilderModule make ActivityC and ViewModelC its children,
   * so both share this component's bindings.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          ActivityCBuilderModule.class,
          AssistanceIntroViewModel_HiltModules.KeyModule.class,
          AssistanceViewModel_HiltModules.KeyModule.class,
          ExitViewModel_HiltModules.KeyModule.class,
          HomeViewModel_HiltModules.KeyModule.class,
          MainViewModel_HiltModules.KeyModule.class,
          OnboardingViewModel_HiltModules.KeyModule.class,
          PersonalTextTrainingIntroViewModel_HiltModules.KeyModule.class,
          PersonalTextViewModel_HiltModules.KeyModule.class,
          PitchTrainingChallengeRunViewModel_HiltModules.KeyModule.class,
          PitchTrainingChallengeSelectViewModel_HiltModules.KeyModule.class,
          PitchTrainingIntroViewModel_HiltModules.KeyModule.class,
          ProfileViewModel_HiltModules.KeyModule.class,
          SyllableTrainingChallengeRunViewModel_HiltModules.KeyModule.class,
          SyllableTrainingChallengeSelectViewModel_HiltModules.KeyModule.class,
          SyllableTrainingIntroViewModel_HiltModules.KeyModule.class,
          ViewModelCBuilderModule.class
      }
  )
  public abstract static class ActivityRetainedC implements ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      ActivityRetainedComponent,
      GeneratedComponent {
    // Adds no methods of its own; everything comes from ActivityRetainedComponentBuilder, and
    // ActivityRetainedCBuilderModule exposes it under that type.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Being listed on SingletonC, this module is the only link that makes ActivityRetainedC a child
   * of the root.
   */
  @dagger.Module(
      subcomponents = ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    /**
     * Aliases the concrete Builder to Hilt's builder type, so a request for
     * ActivityRetainedComponentBuilder receives this subcomponent's builder.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Direct child of SingletonC with no modules of its own, so it offers only singleton bindings.
   * Implementing MobileSyncService_GeneratedInjector gives it that service's injection method.
   */
  @Subcomponent
  public abstract static class ServiceC implements MobileSyncService_GeneratedInjector,
      ServiceComponent,
      GeneratedComponent {
    /**
     * Reached through ServiceComponentBuilder via ServiceCBuilderModule.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * Listed on SingletonC, which places ServiceC under the root and not under any activity-level
   * component.
   */
  @dagger.Module(
      subcomponents = ServiceC.class
  )
  interface ServiceCBuilderModule {
    /**
     * Lets code that asks for ServiceComponentBuilder obtain ServiceC's builder.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * Child of ActivityRetainedC, so it sees retained and singleton bindings.
   * MainActivity_GeneratedInjector gives it MainActivity's injection method, and the two
   * view-model entry points let the activity reach its view-model factories here.
   * FragmentCBuilderModule and ViewCBuilderModule place FragmentC and ViewC beneath it.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class
      }
  )
  public abstract static class ActivityC implements MainActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    // Exposed as ActivityComponentBuilder by ActivityCBuilderModule.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Listed on ActivityRetainedC, which makes ActivityC that component's child; moving it would
   * change what activities can inject.
   */
  @dagger.Module(
      subcomponents = ActivityC.class
  )
  interface ActivityCBuilderModule {
    /**
     * Maps ActivityComponentBuilder requests to ActivityC's builder.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Child of ActivityRetainedC holding each view model's BindsModule. AudioModule is listed only
   * here, so its bindings reach view models but not SingletonC, ServiceC, ActivityRetainedC or the
   * activity, fragment and view components.
   */
  @Subcomponent(
      modules = {
          AudioModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          AssistanceIntroViewModel_HiltModules.BindsModule.class,
          AssistanceViewModel_HiltModules.BindsModule.class,
          ExitViewModel_HiltModules.BindsModule.class,
          HomeViewModel_HiltModules.BindsModule.class,
          MainViewModel_HiltModules.BindsModule.class,
          OnboardingViewModel_HiltModules.BindsModule.class,
          PersonalTextTrainingIntroViewModel_HiltModules.BindsModule.class,
          PersonalTextViewModel_HiltModules.BindsModule.class,
          PitchTrainingChallengeRunViewModel_HiltModules.BindsModule.class,
          PitchTrainingChallengeSelectViewModel_HiltModules.BindsModule.class,
          PitchTrainingIntroViewModel_HiltModules.BindsModule.class,
          ProfileViewModel_HiltModules.BindsModule.class,
          SyllableTrainingChallengeRunViewModel_HiltModules.BindsModule.class,
          SyllableTrainingChallengeSelectViewModel_HiltModules.BindsModule.class,
          SyllableTrainingIntroViewModel_HiltModules.BindsModule.class
      }
  )
  public abstract static class ViewModelC implements HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      ViewModelComponent,
      GeneratedComponent {
    // Exposed as ViewModelComponentBuilder through ViewModelCBuilderModule.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Listed on ActivityRetainedC, so ViewModelC is a sibling of ActivityC and cannot see
   * activity-level bindings.
   */
  @dagger.Module(
      subcomponents = ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    /**
     * Routes ViewModelComponentBuilder requests to ViewModelC's builder.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Child of ActivityC, attached by FragmentCBuilderModule. Its only module hangs
   * ViewWithFragmentC beneath it, and the FragmentEntryPoint lets fragments reach view-model
   * factories.
   */
  @Subcomponent(
      modules = ViewWithFragmentCBuilderModule.class
  )
  public abstract static class FragmentC implements FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    /**
     * Exposed as FragmentComponentBuilder by FragmentCBuilderModule.
     */
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Listed on ActivityC, making FragmentC that component's child.
   */
  @dagger.Module(
      subcomponents = FragmentC.class
  )
  interface FragmentCBuilderModule {
    /**
     * Answers FragmentComponentBuilder requests with FragmentC's builder.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Child of ActivityC with no modules, so it only reuses its ancestors' bindings.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    /**
     * Exposed as ViewComponentBuilder through ViewCBuilderModule.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Listed on ActivityC, which makes ViewC its child.
   */
  @dagger.Module(
      subcomponents = ViewC.class
  )
  interface ViewCBuilderModule {
    /**
     * Maps ViewComponentBuilder to ViewC's builder.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Deepest component in the tree: a child of FragmentC with no modules, so it adds no bindings of
   * its own.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * Exposed as ViewWithFragmentComponentBuilder by ViewWithFragmentCBuilderModule.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Listed on FragmentC, which puts ViewWithFragmentC under fragments and not directly under
   * activities.
   */
  @dagger.Module(
      subcomponents = ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    /**
     * Answers ViewWithFragmentComponentBuilder requests with ViewWithFragmentC's builder.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }
}

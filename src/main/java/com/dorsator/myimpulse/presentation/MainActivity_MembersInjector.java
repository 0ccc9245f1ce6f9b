/*
 * Fills four fields of an existing MainActivity rather than constructing one. The constructor or
 * create() stores one provider for each dependency. injectMembers then resolves every provider
 * once and writes each result through a static setter. The setters assign the fields directly, so
 * those MainActivity fields cannot be private. The activity's fields stay unset until
 * injectMembers has run on it.
 */
package com.dorsator.myimpulse.presentation;

import com.dorsator.core.infrastructure.eventbus.DataEventBus;
import com.dorsator.myimpulse.domain.DeviceConnectionManager;
import com.dorsator.myimpulse.domain.usecase.NavigationUseCase;
import com.dorsator.myimpulse.presentation.viewModels.SplashViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<DeviceConnectionManager> deviceConnectionManagerProvider;

  private final Provider<NavigationUseCase> navigationUseCaseProvider;

  private final Provider<SplashViewModel> splashViewModelProvider;

  private final Provider<DataEventBus> dataEventBusProvider;

  public MainActivity_MembersInjector(
      Provider<DeviceConnectionManager> deviceConnectionManagerProvider,
      Provider<NavigationUseCase> navigationUseCaseProvider,
      Provider<SplashViewModel> splashViewModelProvider,
      Provider<DataEventBus> dataEventBusProvider) {
    this.deviceConnectionManagerProvider = deviceConnectionManagerProvider;
    this.navigationUseCaseProvider = navigationUseCaseProvider;
    this.splashViewModelProvider = splashViewModelProvider;
    this.dataEventBusProvider = dataEventBusProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<DeviceConnectionManager> deviceConnectionManagerProvider,
      Provider<NavigationUseCase> navigationUseCaseProvider,
      Provider<SplashViewModel> splashViewModelProvider,
      Provider<DataEventBus> dataEventBusProvider) {
    // Returns the injector as the MembersInjector interface, so callers depend only on
    // injectMembers.
    return new MainActivity_MembersInjector(deviceConnectionManagerProvider, navigationUseCaseProvider, splashViewModelProvider, dataEventBusProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // Each provider is asked afresh on every injectMembers call, in this fixed order. A provider
    // that throws leaves the later fields unassigned.
    injectDeviceConnectionManager(instance, deviceConnectionManagerProvider.get());
    injectNavigationUseCase(instance, navigationUseCaseProvider.get());
    injectSplashViewModel(instance, splashViewModelProvider.get());
    injectDataEventBus(instance, dataEventBusProvider.get());
  }

  /**
   * These static setters each write exactly one field, with no null check. Any of them can set a
   * single dependency without going through the providers. Calling one again overwrites the
   * earlier value.
   */
  public static void injectDeviceConnectionManager(MainActivity instance,
      DeviceConnectionManager deviceConnectionManager) {
    instance.deviceConnectionManager = deviceConnectionManager;
  }

  public static void injectNavigationUseCase(MainActivity instance,
      NavigationUseCase navigationUseCase) {
    instance.navigationUseCase = navigationUseCase;
  }

  public static void injectSplashViewModel(MainActivity instance, SplashViewModel splashViewModel) {
    instance.splashViewModel = splashViewModel;
  }

  public static void injectDataEventBus(MainActivity instance, DataEventBus dataEventBus) {
    instance.dataEventBus = dataEventBus;
  }
}

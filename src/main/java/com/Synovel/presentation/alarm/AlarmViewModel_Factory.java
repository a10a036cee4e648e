/*
 * Builds AlarmViewModel instances for Dagger. create stores four providers, and each get call asks
 * every provider for a value and passes the results to newInstance, which calls the AlarmViewModel
 * constructor. Callers that already hold the four dependencies can call newInstance directly and
 * skip the providers.
 */
package com.Synovel.presentation.alarm;

import com.Synovel.common.utils.ResourcesProvider;
import com.Synovel.domain.use_case.remote.delete.DeleteAlarmUseCase;
import com.Synovel.domain.use_case.remote.get.FetchAlarmsUseCase;
import com.Synovel.domain.use_case.remote.put.UpdateAlarmUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AlarmViewModel_Factory implements Factory<AlarmViewModel> {
  private final Provider<ResourcesProvider> resourcesProvider;

  private final Provider<FetchAlarmsUseCase> fetchAlarmsUseCaseProvider;

  private final Provider<DeleteAlarmUseCase> deleteAlarmUseCaseProvider;

  private final Provider<UpdateAlarmUseCase> updateAlarmUseCaseProvider;

  /**
   * Private, so instances come only from create.
   */
  private AlarmViewModel_Factory(Provider<ResourcesProvider> resourcesProvider,
      Provider<FetchAlarmsUseCase> fetchAlarmsUseCaseProvider,
      Provider<DeleteAlarmUseCase> deleteAlarmUseCaseProvider,
      Provider<UpdateAlarmUseCase> updateAlarmUseCaseProvider) {
    this.resourcesProvider = resourcesProvider;
    this.fetchAlarmsUseCaseProvider = fetchAlarmsUseCaseProvider;
    this.deleteAlarmUseCaseProvider = deleteAlarmUseCaseProvider;
    this.updateAlarmUseCaseProvider = updateAlarmUseCaseProvider;
  }

  @Override
  public AlarmViewModel get() {
    // Providers are read in constructor-argument order on every call. Whether each one returns a
    // new or a shared object depends on how that dependency is bound in Dagger, not on this class.
    return newInstance(resourcesProvider.get(), fetchAlarmsUseCaseProvider.get(), deleteAlarmUseCaseProvider.get(), updateAlarmUseCaseProvider.get());
  }

  public static AlarmViewModel_Factory create(Provider<ResourcesProvider> resourcesProvider,
      Provider<FetchAlarmsUseCase> fetchAlarmsUseCaseProvider,
      Provider<DeleteAlarmUseCase> deleteAlarmUseCaseProvider,
      Provider<UpdateAlarmUseCase> updateAlarmUseCaseProvider) {
    return new AlarmViewModel_Factory(resourcesProvider, fetchAlarmsUseCaseProvider, deleteAlarmUseCaseProvider, updateAlarmUseCaseProvider);
  }

  /**
   * The parameter order must match the AlarmViewModel constructor, so a change there needs the
   * same change here.
   */
  public static AlarmViewModel newInstance(ResourcesProvider resourcesProvider,
      FetchAlarmsUseCase fetchAlarmsUseCase, DeleteAlarmUseCase deleteAlarmUseCase,
      UpdateAlarmUseCase updateAlarmUseCase) {
    return new AlarmViewModel(resourcesProvider, fetchAlarmsUseCase, deleteAlarmUseCase, updateAlarmUseCase);
  }
}

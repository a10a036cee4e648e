/*
 * Builds NotificationSettingsViewModel instances for Dagger from six providers: a
 * ResourcesProvider, a topic-fetching use case, two status-update use cases, and the enable and
 * disable topic-subscription use cases. The create method is the only way to make the factory. The
 * get method draws one value from each provider and passes them to newInstance, which calls the
 * view model constructor. The providers are the factory's only state and are never replaced, so
 * each get call asks all six again and returns a new view model.
 */
package com.Synovel.presentation.notification_settings;

import com.Synovel.common.utils.ResourcesProvider;
import com.Synovel.domain.use_case.remote.get.FetchNotificationTopicsUseCase;
import com.Synovel.domain.use_case.remote.patch.UpdateAlarmNotificationStatusUseCase;
import com.Synovel.domain.use_case.remote.patch.UpdateDashboardNotificationStatusUseCase;
import com.Synovel.domain.use_case.remote.post.DisableNotificationSubscribedTopicUseCase;
import com.Synovel.domain.use_case.remote.post.EnableNotificationSubscribedTopicUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class NotificationSettingsViewModel_Factory implements Factory<NotificationSettingsViewModel> {
  /**
   * This field holds a Provider that wraps the ResourcesProvider, not the ResourcesProvider
   * itself, so get must be called on it to obtain one.
   */
  private final Provider<ResourcesProvider> resourcesProvider;

  /**
   * Supplies the FetchNotificationTopicsUseCase. The field and parameter names drop the Fetch
   * prefix, so search by type when tracing it.
   */
  private final Provider<FetchNotificationTopicsUseCase> notificationTopicsUseCaseProvider;

  private final Provider<UpdateDashboardNotificationStatusUseCase> updateDashboardNotificationStatusUseCaseProvider;

  private final Provider<UpdateAlarmNotificationStatusUseCase> updateAlarmNotificationStatusUseCaseProvider;

  private final Provider<EnableNotificationSubscribedTopicUseCase> enableNotificationSubscribedTopicUseCaseProvider;

  private final Provider<DisableNotificationSubscribedTopicUseCase> disableNotificationSubscribedTopicUseCaseProvider;

  /**
   * Private, so instances come only from create. The providers are stored as given with no null
   * checks, so a null one shows up as a NullPointerException only when get runs.
   */
  private NotificationSettingsViewModel_Factory(Provider<ResourcesProvider> resourcesProvider,
      Provider<FetchNotificationTopicsUseCase> notificationTopicsUseCaseProvider,
      Provider<UpdateDashboardNotificationStatusUseCase> updateDashboardNotificationStatusUseCaseProvider,
      Provider<UpdateAlarmNotificationStatusUseCase> updateAlarmNotificationStatusUseCaseProvider,
      Provider<EnableNotificationSubscribedTopicUseCase> enableNotificationSubscribedTopicUseCaseProvider,
      Provider<DisableNotificationSubscribedTopicUseCase> disableNotificationSubscribedTopicUseCaseProvider) {
    this.resourcesProvider = resourcesProvider;
    this.notificationTopicsUseCaseProvider = notificationTopicsUseCaseProvider;
    this.updateDashboardNotificationStatusUseCaseProvider = updateDashboardNotificationStatusUseCaseProvider;
    this.updateAlarmNotificationStatusUseCaseProvider = updateAlarmNotificationStatusUseCaseProvider;
    this.enableNotificationSubscribedTopicUseCaseProvider = enableNotificationSubscribedTopicUseCaseProvider;
    this.disableNotificationSubscribedTopicUseCaseProvider = disableNotificationSubscribedTopicUseCaseProvider;
  }

  @Override
  public NotificationSettingsViewModel get() {
    // Each argument's position matches newInstance's parameter list. All six types differ, so a
    // misordered call fails to compile rather than wiring in the wrong use case.
    return newInstance(resourcesProvider.get(), notificationTopicsUseCaseProvider.get(), updateDashboardNotificationStatusUseCaseProvider.get(), updateAlarmNotificationStatusUseCaseProvider.get(), enableNotificationSubscribedTopicUseCaseProvider.get(), disableNotificationSubscribedTopicUseCaseProvider.get());
  }

  public static NotificationSettingsViewModel_Factory create(
      Provider<ResourcesProvider> resourcesProvider,
      Provider<FetchNotificationTopicsUseCase> notificationTopicsUseCaseProvider,
      Provider<UpdateDashboardNotificationStatusUseCase> updateDashboardNotificationStatusUseCaseProvider,
      Provider<UpdateAlarmNotificationStatusUseCase> updateAlarmNotificationStatusUseCaseProvider,
      Provider<EnableNotificationSubscribedTopicUseCase> enableNotificationSubscribedTopicUseCaseProvider,
      Provider<DisableNotificationSubscribedTopicUseCase> disableNotificationSubscribedTopicUseCaseProvider) {
    return new NotificationSettingsViewModel_Factory(resourcesProvider, notificationTopicsUseCaseProvider, updateDashboardNotificationStatusUseCaseProvider, updateAlarmNotificationStatusUseCaseProvider, enableNotificationSubscribedTopicUseCaseProvider, disableNotificationSubscribedTopicUseCaseProvider);
  }

  /**
   * Lets callers build the view model directly from ready instances without going through
   * providers. The get method delegates here, so construction happens in one place.
   */
  public static NotificationSettingsViewModel newInstance(ResourcesProvider resourcesProvider,
      FetchNotificationTopicsUseCase notificationTopicsUseCase,
      UpdateDashboardNotificationStatusUseCase updateDashboardNotificationStatusUseCase,
      UpdateAlarmNotificationStatusUseCase updateAlarmNotificationStatusUseCase,
      EnableNotificationSubscribedTopicUseCase enableNotificationSubscribedTopicUseCase,
      DisableNotificationSubscribedTopicUseCase disableNotificationSubscribedTopicUseCase) {
    return new NotificationSettingsViewModel(resourcesProvider, notificationTopicsUseCase, updateDashboardNotificationStatusUseCase, updateAlarmNotificationStatusUseCase, enableNotificationSubscribedTopicUseCase, disableNotificationSubscribedTopicUseCase);
  }
}

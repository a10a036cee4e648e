/*
 * Sets the api field of a GarraDexActivity from a Provider. create wraps the provider, and each
 * injectMembers call fetches one API through get and passes it to the static injectApi, which
 * callers can also use directly when they already hold an API.
 */
package com.Synovel.presentation.garraDex;

import com.Synovel.common.utils.Managers.API.API;

import dagger.MembersInjector;
import dagger.internal.Provider;

/**
 * Hands the API dependency to an GarraDexActivity field instead of its constructor.
 */
public final class GarraDexActivity_MembersInjector implements MembersInjector<GarraDexActivity> {
  /**
   * Read again on every injectMembers call, so whether activities share one API depends on how
   * this provider is scoped.
   */
  private final Provider<API> apiProvider;

  private GarraDexActivity_MembersInjector(Provider<API> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public void injectMembers(GarraDexActivity instance) {
    injectApi(instance, apiProvider.get());
  }

  public static MembersInjector<GarraDexActivity> create(Provider<API> apiProvider) {
    return new GarraDexActivity_MembersInjector(apiProvider);
  }

  public static void injectApi(GarraDexActivity instance, API api) {
    // Writes the field directly, so api must stay non-private for this same-package assignment.
    instance.api = api;
  }
}

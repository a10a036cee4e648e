/*
 * Fills the api field of a CalculationsActivity that already exists. The create method wraps an
 * API provider. The injectMembers method asks that provider for a value and passes it to the
 * static injectApi, which assigns the field.
 */
package com.Synovel.presentation.calculations;

import com.Synovel.common.utils.Managers.API.API;

import dagger.MembersInjector;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CalculationsActivity_MembersInjector implements MembersInjector<CalculationsActivity> {
  private final Provider<API> apiProvider;

  private CalculationsActivity_MembersInjector(Provider<API> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public void injectMembers(CalculationsActivity instance) {
    injectApi(instance, apiProvider.get());
  }

  public static MembersInjector<CalculationsActivity> create(Provider<API> apiProvider) {
    return new CalculationsActivity_MembersInjector(apiProvider);
  }

  public static void injectApi(CalculationsActivity instance, API api) {
    // Plain assignment means the activity's field cannot be private. Any earlier value is
    // overwritten.
    instance.api = api;
  }
}

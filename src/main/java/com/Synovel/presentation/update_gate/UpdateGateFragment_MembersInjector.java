/*
 * Fills the updateConfigManager field of an UpdateGateFragment. create wraps an
 * UpdateConfigManager provider, and injectMembers asks that provider for a value on each call and
 * passes it to the static setter.
 */
package com.Synovel.presentation.update_gate;

import com.Synovel.common.utils.UpdateConfigManager;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class UpdateGateFragment_MembersInjector implements MembersInjector<UpdateGateFragment> {
  private final Provider<UpdateConfigManager> updateConfigManagerProvider;

  private UpdateGateFragment_MembersInjector(
      Provider<UpdateConfigManager> updateConfigManagerProvider) {
    this.updateConfigManagerProvider = updateConfigManagerProvider;
  }

  @Override
  public void injectMembers(UpdateGateFragment instance) {
    // The provider is asked again for every fragment instance, so whether fragments share one
    // manager depends on how that provider is scoped.
    injectUpdateConfigManager(instance, updateConfigManagerProvider.get());
  }

  public static MembersInjector<UpdateGateFragment> create(
      Provider<UpdateConfigManager> updateConfigManagerProvider) {
    return new UpdateGateFragment_MembersInjector(updateConfigManagerProvider);
  }

  public static void injectUpdateConfigManager(UpdateGateFragment instance,
      UpdateConfigManager updateConfigManager) {
    // Assigns the field directly, so the field must stay visible from this package; neither
    // argument is checked.
    instance.updateConfigManager = updateConfigManager;
  }
}

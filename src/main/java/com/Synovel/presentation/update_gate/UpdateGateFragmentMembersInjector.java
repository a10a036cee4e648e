/*
 * Offers a static helper that injects an UpdateConfigManager by writing it straight into the given
 * fragment's updateConfigManager field, replacing any earlier value.
 */
package com.Synovel.presentation.update_gate;

import com.Synovel.common.utils.UpdateConfigManager;

import dagger.MembersInjector;

public abstract class UpdateGateFragmentMembersInjector implements MembersInjector<UpdateGateFragment> {
  public static void injectUpdateConfigManager(UpdateGateFragment instance,
      UpdateConfigManager updateConfigManager) {
    instance.updateConfigManager = updateConfigManager;
  }
}

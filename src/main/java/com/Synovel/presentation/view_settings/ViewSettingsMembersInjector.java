/*
 * Offers a static helper that injects a DataStoreManager by assigning it directly to the given
 * ViewSettingsActivity's dataStoreManager field.
 */
package com.Synovel.presentation.view_settings;

import com.Synovel.common.utils.DataStoreManager;

import dagger.MembersInjector;

public abstract class ViewSettingsMembersInjector implements MembersInjector<ViewSettingsActivity> {
  public static void injectDataStoreManager(ViewSettingsActivity instance,
      DataStoreManager dataStoreManager) {
    instance.dataStoreManager = dataStoreManager;
  }
}

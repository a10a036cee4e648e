/*
 * Writes the given DataStoreManager straight into HomeFragment's dataStoreManager field, with no
 * checks; a null argument is stored as it is.
 */
package com.Synovel.presentation.home_v2;

import com.Synovel.common.utils.DataStoreManager;

import dagger.MembersInjector;

public abstract class HomeFragmentMembersInjector implements MembersInjector<HomeFragment> {
  public static void injectDataStoreManager(HomeFragment instance,
      DataStoreManager dataStoreManager) {
    instance.dataStoreManager = dataStoreManager;
  }
}

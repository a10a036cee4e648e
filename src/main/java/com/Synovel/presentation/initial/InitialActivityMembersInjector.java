/*
 * Puts a supplied DataStoreManager into an InitialActivity by assigning its dataStoreManager field
 * directly, with no checks on either argument.
 */
package com.Synovel.presentation.initial;

import com.Synovel.common.utils.DataStoreManager;

import dagger.MembersInjector;

public abstract class InitialActivityMembersInjector implements MembersInjector<InitialActivity> {
  public static void injectDataStoreManager(InitialActivity instance,
      DataStoreManager dataStoreManager) {
    instance.dataStoreManager = dataStoreManager;
  }
}

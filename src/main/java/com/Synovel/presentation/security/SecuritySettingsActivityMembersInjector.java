/*
 * Static helper that stores a DataStoreManager in a SecuritySettingsActivity's dataStoreManager
 * field, needing no injector instance.
 */
package com.Synovel.presentation.security;

import com.Synovel.common.utils.DataStoreManager;

import dagger.MembersInjector;

public abstract class SecuritySettingsActivityMembersInjector implements MembersInjector<SecuritySettingsActivity> {

    public static void injectDataStoreManager(SecuritySettingsActivity instance, DataStoreManager dataStoreManager) {
        instance.dataStoreManager = dataStoreManager;
    }
}

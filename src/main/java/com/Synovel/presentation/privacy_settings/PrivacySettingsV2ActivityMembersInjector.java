/*
 * Static helper that writes a DataStoreManager into a PrivacySettingsV2Activity's dataStoreManager
 * field, so callers need no instance of this abstract class.
 */
package com.Synovel.presentation.privacy_settings;

import com.Synovel.common.utils.DataStoreManager;

import dagger.MembersInjector;

public abstract class PrivacySettingsV2ActivityMembersInjector implements MembersInjector<PrivacySettingsV2Activity> {

    public static void injectDataStoreManager(PrivacySettingsV2Activity instance, DataStoreManager dataStoreManager) {
        instance.dataStoreManager = dataStoreManager;
    }
}

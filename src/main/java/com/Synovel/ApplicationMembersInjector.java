/*
 * Static helper that stores the given DataStoreManager in the Application's dataStoreManager
 * field, as member injection.
 */
package com.Synovel;

import com.Synovel.common.utils.DataStoreManager;

import dagger.MembersInjector;

public abstract class ApplicationMembersInjector implements MembersInjector {

    public static void injectDataStoreManager(Application application, DataStoreManager dataStoreManager) {
        application.dataStoreManager = dataStoreManager;
    }
}

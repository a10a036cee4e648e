/*
 * Assigns a DataStoreManager to a MandatoryPremiumAuthenticationActivity's field through a static
 * helper, so an injector can set it directly rather than through a setter.
 */
package com.Synovel.presentation.mandatory_premium_authentication;

import com.Synovel.common.utils.DataStoreManager;

import dagger.MembersInjector;

public abstract class MandatoryPremiumAuthenticationActivity_MembersInjector implements MembersInjector<MandatoryPremiumAuthenticationActivity> {
    public MandatoryPremiumAuthenticationActivity_MembersInjector() {
    }

    /**
     * The field is written straight from this class, so it has to stay visible to this package.
     */
    public static void injectDataStoreManager(MandatoryPremiumAuthenticationActivity instance, DataStoreManager dataStoreManager) {
        instance.dataStoreManager = dataStoreManager;
    }
}

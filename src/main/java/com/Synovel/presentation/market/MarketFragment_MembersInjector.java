/*
 * Assigns a DataStoreManager directly to a MarketFragment's field through a static helper that a
 * Dagger members injector can call.
 */
package com.Synovel.presentation.market;

import com.Synovel.common.utils.DataStoreManager;

import dagger.MembersInjector;

public abstract class MarketFragment_MembersInjector implements MembersInjector<MarketFragment> {
    public MarketFragment_MembersInjector() {
    }

    public static void injectDataStoreManager(MarketFragment instance, DataStoreManager dataStoreManager) {
        instance.dataStoreManager = dataStoreManager;
    }
}

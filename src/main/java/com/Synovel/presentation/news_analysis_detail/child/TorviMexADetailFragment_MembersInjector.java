/*
 * Assigns a DataStoreManager directly to a TorviMexADetailFragment's field through a static helper
 * that a Dagger members injector can call.
 */
package com.Synovel.presentation.news_analysis_detail.child;

import com.Synovel.common.utils.DataStoreManager;

import dagger.MembersInjector;

public abstract class TorviMexADetailFragment_MembersInjector implements MembersInjector<TorviMexADetailFragment> {
    public TorviMexADetailFragment_MembersInjector() {
    }

    public static void injectDataStoreManager(TorviMexADetailFragment instance, DataStoreManager dataStoreManager) {
        instance.dataStoreManager = dataStoreManager;
    }
}

/*
 * Assigns a DataStoreManager directly to a NewsFragment's field through a static helper that a
 * Dagger members injector can call.
 */
package com.Synovel.presentation.news;

import com.Synovel.common.utils.DataStoreManager;

import dagger.MembersInjector;

public abstract class NewsFragment_MembersInjector implements MembersInjector<NewsFragment> {
    public NewsFragment_MembersInjector() {
    }

    public static void injectDataStoreManager(NewsFragment instance, DataStoreManager dataStoreManager) {
        instance.dataStoreManager = dataStoreManager;
    }
}

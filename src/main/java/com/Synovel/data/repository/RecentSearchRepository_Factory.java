/*
 * Builds RecentSearchRepository objects backed by a RecentSearchDao; create stores the DAO
 * provider, and get fetches a DAO and constructs a repository through newInstance.
 */
package com.Synovel.data.repository;

import com.Synovel.data.local.dao.RecentSearchDao;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RecentSearchRepository_Factory implements Factory<RecentSearchRepository> {
  private final Provider<RecentSearchDao> recentSearchDaoProvider;

  private RecentSearchRepository_Factory(Provider<RecentSearchDao> recentSearchDaoProvider) {
    this.recentSearchDaoProvider = recentSearchDaoProvider;
  }

  @Override
  public RecentSearchRepository get() {
    // Called fresh every time, so two get calls give two repositories.
    return newInstance(recentSearchDaoProvider.get());
  }

  public static RecentSearchRepository_Factory create(
      Provider<RecentSearchDao> recentSearchDaoProvider) {
    return new RecentSearchRepository_Factory(recentSearchDaoProvider);
  }

  /**
   * Static, so a caller holding a DAO can skip the provider.
   */
  public static RecentSearchRepository newInstance(RecentSearchDao recentSearchDao) {
    return new RecentSearchRepository(recentSearchDao);
  }
}

/*
 * Produces a SearchRepository from a SearchDao. It resolves the DAO through its provider and calls
 * RepositoryModule's provideSearchRepository with it. The factory keeps nothing between calls, and
 * a null repository from the module throws a NullPointerException.
 */
package com.Synovel.di;

import com.Synovel.data.local.dao.SearchDao;
import com.Synovel.domain.repository.SearchRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RepositoryModule_ProvideSearchRepositoryFactory implements Factory<SearchRepository> {
  private final Provider<SearchDao> searchDaoProvider;

  private RepositoryModule_ProvideSearchRepositoryFactory(Provider<SearchDao> searchDaoProvider) {
    this.searchDaoProvider = searchDaoProvider;
  }

  @Override
  public SearchRepository get() {
    // The DAO is resolved before the repository is built, so a failure while providing the DAO
    // surfaces here.
    return provideSearchRepository(searchDaoProvider.get());
  }

  public static RepositoryModule_ProvideSearchRepositoryFactory create(
      Provider<SearchDao> searchDaoProvider) {
    return new RepositoryModule_ProvideSearchRepositoryFactory(searchDaoProvider);
  }

  /**
   * Static, so other generated code can build the repository directly from a DAO it already holds.
   */
  public static SearchRepository provideSearchRepository(SearchDao searchDao) {
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideSearchRepository(searchDao));
  }
}

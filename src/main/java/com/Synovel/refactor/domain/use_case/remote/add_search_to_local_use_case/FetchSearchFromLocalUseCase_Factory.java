/*
 * Builds FetchSearchFromLocalUseCase objects for Dagger from a SearchRepository provider. create
 * wraps the provider. Each get resolves it and passes the repository to newInstance, which
 * constructs the use case.
 */
package com.Synovel.refactor.domain.use_case.remote.add_search_to_local_use_case;

import com.Synovel.domain.repository.SearchRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FetchSearchFromLocalUseCase_Factory implements Factory<FetchSearchFromLocalUseCase> {
  private final Provider<SearchRepository> searchRepositoryProvider;

  /**
   * Private so the factory is obtained only via create; it keeps the provider unresolved until
   * get.
   */
  private FetchSearchFromLocalUseCase_Factory(
      Provider<SearchRepository> searchRepositoryProvider) {
    this.searchRepositoryProvider = searchRepositoryProvider;
  }

  @Override
  public FetchSearchFromLocalUseCase get() {
    return newInstance(searchRepositoryProvider.get());
  }

  public static FetchSearchFromLocalUseCase_Factory create(
      Provider<SearchRepository> searchRepositoryProvider) {
    return new FetchSearchFromLocalUseCase_Factory(searchRepositoryProvider);
  }

  public static FetchSearchFromLocalUseCase newInstance(SearchRepository searchRepository) {
    return new FetchSearchFromLocalUseCase(searchRepository);
  }
}

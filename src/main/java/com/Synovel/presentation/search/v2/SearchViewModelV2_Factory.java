/*
 * Builds SearchViewModelV2 instances for Dagger from nine providers: use cases for fetching
 * assets, fetching popular assets, toggling favourites and reading portfolio assets, two
 * repositories, the SavedStateHandle and two coroutine dispatchers. create wraps the providers
 * once. Each later get resolves every provider and passes the results to newInstance, which calls
 * the view model constructor. newInstance can also be called directly with ready objects, skipping
 * the providers entirely.
 */
package com.Synovel.presentation.search.v2;

import androidx.lifecycle.SavedStateHandle;

import com.Synovel.data.repository.ConverterAssetRepository;
import com.Synovel.data.repository.RecentSearchRepository;
import com.Synovel.domain.use_case.local.get_portfolio_assets.GetPortfolioAssetsUseCase;
import com.Synovel.domain.use_case.local.toggle_favorite.ToggleFavoriteUseCase;
import com.Synovel.domain.use_case.remote.get.fetch_assets_use_case.FetchAssetsUseCase;
import com.Synovel.domain.use_case.remote.get.fetch_popular_assets.FetchPopularAssetsUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class SearchViewModelV2_Factory implements Factory<SearchViewModelV2> {
  /**
   * Providers are stored unresolved, so each dependency is looked up only when get runs, not when
   * the factory is built.
   */
  private final Provider<FetchAssetsUseCase> fetchAssetsUseCaseProvider;

  private final Provider<FetchPopularAssetsUseCase> fetchPopularAssetsUseCaseProvider;

  private final Provider<ToggleFavoriteUseCase> toggleFavoriteUseCaseProvider;

  private final Provider<GetPortfolioAssetsUseCase> getPortfolioAssetsUseCaseProvider;

  private final Provider<RecentSearchRepository> recentSearchRepositoryProvider;

  private final Provider<ConverterAssetRepository> converterAssetRepositoryProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Same type as mainDispatcherProvider; only its position in the constructor and in get tells the
   * two dispatchers apart.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<CoroutineDispatcher> mainDispatcherProvider;

  /**
   * Private so instances come only from create; it stores the providers and resolves none of them.
   */
  private SearchViewModelV2_Factory(Provider<FetchAssetsUseCase> fetchAssetsUseCaseProvider,
      Provider<FetchPopularAssetsUseCase> fetchPopularAssetsUseCaseProvider,
      Provider<ToggleFavoriteUseCase> toggleFavoriteUseCaseProvider,
      Provider<GetPortfolioAssetsUseCase> getPortfolioAssetsUseCaseProvider,
      Provider<RecentSearchRepository> recentSearchRepositoryProvider,
      Provider<ConverterAssetRepository> converterAssetRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CoroutineDispatcher> mainDispatcherProvider) {
    this.fetchAssetsUseCaseProvider = fetchAssetsUseCaseProvider;
    this.fetchPopularAssetsUseCaseProvider = fetchPopularAssetsUseCaseProvider;
    this.toggleFavoriteUseCaseProvider = toggleFavoriteUseCaseProvider;
    this.getPortfolioAssetsUseCaseProvider = getPortfolioAssetsUseCaseProvider;
    this.recentSearchRepositoryProvider = recentSearchRepositoryProvider;
    this.converterAssetRepositoryProvider = converterAssetRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.mainDispatcherProvider = mainDispatcherProvider;
  }

  @Override
  public SearchViewModelV2 get() {
    // Resolves all nine providers in constructor order on every call. Each call yields a distinct
    // view model because newInstance uses new, but the dependencies may be new or shared depending
    // on how each binding is scoped.
    return newInstance(fetchAssetsUseCaseProvider.get(), fetchPopularAssetsUseCaseProvider.get(), toggleFavoriteUseCaseProvider.get(), getPortfolioAssetsUseCaseProvider.get(), recentSearchRepositoryProvider.get(), converterAssetRepositoryProvider.get(), savedStateHandleProvider.get(), ioDispatcherProvider.get(), mainDispatcherProvider.get());
  }

  /**
   * The only public way to obtain this factory; the providers are captured as given and are first
   * used in get.
   */
  public static SearchViewModelV2_Factory create(
      Provider<FetchAssetsUseCase> fetchAssetsUseCaseProvider,
      Provider<FetchPopularAssetsUseCase> fetchPopularAssetsUseCaseProvider,
      Provider<ToggleFavoriteUseCase> toggleFavoriteUseCaseProvider,
      Provider<GetPortfolioAssetsUseCase> getPortfolioAssetsUseCaseProvider,
      Provider<RecentSearchRepository> recentSearchRepositoryProvider,
      Provider<ConverterAssetRepository> converterAssetRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CoroutineDispatcher> mainDispatcherProvider) {
    return new SearchViewModelV2_Factory(fetchAssetsUseCaseProvider, fetchPopularAssetsUseCaseProvider, toggleFavoriteUseCaseProvider, getPortfolioAssetsUseCaseProvider, recentSearchRepositoryProvider, converterAssetRepositoryProvider, savedStateHandleProvider, ioDispatcherProvider, mainDispatcherProvider);
  }

  /**
   * Calls the view model constructor directly with already resolved dependencies. The two
   * dispatcher arguments share a type, so swapping ioDispatcher and mainDispatcher still compiles
   * but changes which dispatcher each role receives.
   */
  public static SearchViewModelV2 newInstance(FetchAssetsUseCase fetchAssetsUseCase,
      FetchPopularAssetsUseCase fetchPopularAssetsUseCase,
      ToggleFavoriteUseCase toggleFavoriteUseCase,
      GetPortfolioAssetsUseCase getPortfolioAssetsUseCase,
      RecentSearchRepository recentSearchRepository,
      ConverterAssetRepository converterAssetRepository, SavedStateHandle savedStateHandle,
      CoroutineDispatcher ioDispatcher, CoroutineDispatcher mainDispatcher) {
    return new SearchViewModelV2(fetchAssetsUseCase, fetchPopularAssetsUseCase, toggleFavoriteUseCase, getPortfolioAssetsUseCase, recentSearchRepository, converterAssetRepository, savedStateHandle, ioDispatcher, mainDispatcher);
  }
}

/*
 * Builds SearchViewModelV2 instances from nine providers. These cover asset and popular-asset
 * fetching, favorite toggling, three repositories, a SavedStateHandle and two coroutine
 * dispatchers. create stores the providers unchanged. get asks each provider for a value and
 * passes all nine to newInstance, which calls the view model's constructor in the same argument
 * order. Both dispatcher providers have the type CoroutineDispatcher, so only their position tells
 * them apart.
 */
package com.Synovel.presentation.search;

import androidx.lifecycle.SavedStateHandle;

import com.Synovel.data.repository.ConverterAssetRepository;
import com.Synovel.data.repository.RecentSearchRepository;
import com.Synovel.domain.repository.PortfolioRepository;
import com.Synovel.domain.use_case.ToggleFavoriteUseCase;
import com.Synovel.domain.use_case.remote.get.FetchAssetsUseCase;
import com.Synovel.domain.use_case.remote.get.FetchPopularAssetsUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class SearchViewModelV2_Factory implements Factory<SearchViewModelV2> {
  private final Provider<FetchAssetsUseCase> fetchAssetsUseCaseProvider;

  private final Provider<FetchPopularAssetsUseCase> fetchPopularAssetsUseCaseProvider;

  private final Provider<ToggleFavoriteUseCase> toggleFavoriteUseCaseProvider;

  private final Provider<PortfolioRepository> portfolioRepositoryProvider;

  private final Provider<RecentSearchRepository> recentSearchRepositoryProvider;

  private final Provider<ConverterAssetRepository> converterAssetRepositoryProvider;

  /**
   * SavedStateHandle is requested through a provider like the other dependencies and is passed as
   * the seventh argument.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Supplies the dispatcher passed as the eighth constructor argument. It has the same type as
   * mainDispatcherProvider, so the code would still compile if the two were swapped.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  /**
   * Supplies the dispatcher passed last. Keep it after ioDispatcherProvider in every parameter
   * list in this class.
   */
  private final Provider<CoroutineDispatcher> mainDispatcherProvider;

  private SearchViewModelV2_Factory(Provider<FetchAssetsUseCase> fetchAssetsUseCaseProvider,
      Provider<FetchPopularAssetsUseCase> fetchPopularAssetsUseCaseProvider,
      Provider<ToggleFavoriteUseCase> toggleFavoriteUseCaseProvider,
      Provider<PortfolioRepository> portfolioRepositoryProvider,
      Provider<RecentSearchRepository> recentSearchRepositoryProvider,
      Provider<ConverterAssetRepository> converterAssetRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CoroutineDispatcher> mainDispatcherProvider) {
    this.fetchAssetsUseCaseProvider = fetchAssetsUseCaseProvider;
    this.fetchPopularAssetsUseCaseProvider = fetchPopularAssetsUseCaseProvider;
    this.toggleFavoriteUseCaseProvider = toggleFavoriteUseCaseProvider;
    this.portfolioRepositoryProvider = portfolioRepositoryProvider;
    this.recentSearchRepositoryProvider = recentSearchRepositoryProvider;
    this.converterAssetRepositoryProvider = converterAssetRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.mainDispatcherProvider = mainDispatcherProvider;
  }

  @Override
  public SearchViewModelV2 get() {
    // Reads all nine providers on every call, left to right in constructor order, and returns a
    // new view model each time. This order must match the parameters of newInstance, above all for
    // the two dispatchers.
    return newInstance(fetchAssetsUseCaseProvider.get(), fetchPopularAssetsUseCaseProvider.get(), toggleFavoriteUseCaseProvider.get(), portfolioRepositoryProvider.get(), recentSearchRepositoryProvider.get(), converterAssetRepositoryProvider.get(), savedStateHandleProvider.get(), ioDispatcherProvider.get(), mainDispatcherProvider.get());
  }

  public static SearchViewModelV2_Factory create(
      Provider<FetchAssetsUseCase> fetchAssetsUseCaseProvider,
      Provider<FetchPopularAssetsUseCase> fetchPopularAssetsUseCaseProvider,
      Provider<ToggleFavoriteUseCase> toggleFavoriteUseCaseProvider,
      Provider<PortfolioRepository> portfolioRepositoryProvider,
      Provider<RecentSearchRepository> recentSearchRepositoryProvider,
      Provider<ConverterAssetRepository> converterAssetRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CoroutineDispatcher> mainDispatcherProvider) {
    // The arguments go to the private constructor unchanged, so create is the only way to obtain
    // this factory from outside the class.
    return new SearchViewModelV2_Factory(fetchAssetsUseCaseProvider, fetchPopularAssetsUseCaseProvider, toggleFavoriteUseCaseProvider, portfolioRepositoryProvider, recentSearchRepositoryProvider, converterAssetRepositoryProvider, savedStateHandleProvider, ioDispatcherProvider, mainDispatcherProvider);
  }

  /**
   * Takes dependencies that are already resolved, so callers holding concrete objects can build
   * the view model without any providers.
   */
  public static SearchViewModelV2 newInstance(FetchAssetsUseCase fetchAssetsUseCase,
      FetchPopularAssetsUseCase fetchPopularAssetsUseCase,
      ToggleFavoriteUseCase toggleFavoriteUseCase, PortfolioRepository portfolioRepository,
      RecentSearchRepository recentSearchRepository,
      ConverterAssetRepository converterAssetRepository, SavedStateHandle savedStateHandle,
      CoroutineDispatcher ioDispatcher, CoroutineDispatcher mainDispatcher) {
    return new SearchViewModelV2(fetchAssetsUseCase, fetchPopularAssetsUseCase, toggleFavoriteUseCase, portfolioRepository, recentSearchRepository, converterAssetRepository, savedStateHandle, ioDispatcher, mainDispatcher);
  }
}

/*
 * Builds NewsAnalyzesViewModel instances from four dependency providers held by the factory.
 * create stores the providers. Each get() call asks every provider for one value, in
 * constructor-parameter order, and passes the values to newInstance, which calls the view model
 * constructor directly. newInstance can also be called on its own with dependencies already in
 * hand, bypassing the providers.
 */
package com.Synovel.presentation.news;

import com.Synovel.common.utils.ResourcesProvider;
import com.Synovel.domain.use_case.remote.get.FetchNewsAnalyzesCategoriesUseCase;
import com.Synovel.domain.use_case.remote.get.FetchNewsAnalyzesPopularUseCase;
import com.Synovel.domain.use_case.remote.get.FetchNewsAnalyzesUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class NewsAnalyzesViewModel_Factory implements Factory<NewsAnalyzesViewModel> {
  // Supplies the ResourcesProvider that is passed first to the view model constructor.
  private final Provider<ResourcesProvider> resourcesProvider;

  private final Provider<FetchNewsAnalyzesUseCase> fetchNewsAnalyzesUseCaseProvider;

  private final Provider<FetchNewsAnalyzesPopularUseCase> fetchNewsAnalyzesPopularUseCaseProvider;

  private final Provider<FetchNewsAnalyzesCategoriesUseCase> fetchNewsAnalyzesCategoriesUseCaseProvider;

  // Private, so create is the only way to obtain a factory; the providers are stored without null
  // checks.
  private NewsAnalyzesViewModel_Factory(Provider<ResourcesProvider> resourcesProvider,
      Provider<FetchNewsAnalyzesUseCase> fetchNewsAnalyzesUseCaseProvider,
      Provider<FetchNewsAnalyzesPopularUseCase> fetchNewsAnalyzesPopularUseCaseProvider,
      Provider<FetchNewsAnalyzesCategoriesUseCase> fetchNewsAnalyzesCategoriesUseCaseProvider) {
    this.resourcesProvider = resourcesProvider;
    this.fetchNewsAnalyzesUseCaseProvider = fetchNewsAnalyzesUseCaseProvider;
    this.fetchNewsAnalyzesPopularUseCaseProvider = fetchNewsAnalyzesPopularUseCaseProvider;
    this.fetchNewsAnalyzesCategoriesUseCaseProvider = fetchNewsAnalyzesCategoriesUseCaseProvider;
  }

  // Returns a new view model on every call; a null provider shows up here as a
  // NullPointerException, not at create time.
  @Override
  public NewsAnalyzesViewModel get() {
    return newInstance(resourcesProvider.get(), fetchNewsAnalyzesUseCaseProvider.get(), fetchNewsAnalyzesPopularUseCaseProvider.get(), fetchNewsAnalyzesCategoriesUseCaseProvider.get());
  }

  public static NewsAnalyzesViewModel_Factory create(Provider<ResourcesProvider> resourcesProvider,
      Provider<FetchNewsAnalyzesUseCase> fetchNewsAnalyzesUseCaseProvider,
      Provider<FetchNewsAnalyzesPopularUseCase> fetchNewsAnalyzesPopularUseCaseProvider,
      Provider<FetchNewsAnalyzesCategoriesUseCase> fetchNewsAnalyzesCategoriesUseCaseProvider) {
    return new NewsAnalyzesViewModel_Factory(resourcesProvider, fetchNewsAnalyzesUseCaseProvider, fetchNewsAnalyzesPopularUseCaseProvider, fetchNewsAnalyzesCategoriesUseCaseProvider);
  }

  // Argument order must match the NewsAnalyzesViewModel constructor: resources provider, then the
  // plain, popular and categories fetch use cases.
  public static NewsAnalyzesViewModel newInstance(ResourcesProvider resourcesProvider,
      FetchNewsAnalyzesUseCase fetchNewsAnalyzesUseCase,
      FetchNewsAnalyzesPopularUseCase fetchNewsAnalyzesPopularUseCase,
      FetchNewsAnalyzesCategoriesUseCase fetchNewsAnalyzesCategoriesUseCase) {
    return new NewsAnalyzesViewModel(resourcesProvider, fetchNewsAnalyzesUseCase, fetchNewsAnalyzesPopularUseCase, fetchNewsAnalyzesCategoriesUseCase);
  }
}

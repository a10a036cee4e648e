/*
 * Builds NewsAnalyzesViewModel objects for Dagger from four providers, one for each constructor
 * dependency. create stores the providers once. Each call to get asks every provider for a value
 * and passes the four results through newInstance to the constructor, so each call yields a new
 * view model. Callers that already hold the four objects can call newInstance directly and skip
 * the providers.
 */
package com.Synovel.presentation.news_analyzes;

import com.Synovel.common.utils.ResourcesProvider;
import com.Synovel.domain.use_case.remote.get.FetchNewsAnalyzesCategoriesUseCase;
import com.Synovel.domain.use_case.remote.get.FetchNewsAnalyzesPopularUseCase;
import com.Synovel.domain.use_case.remote.get.FetchNewsAnalyzesUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class NewsAnalyzesViewModel_Factory implements Factory<NewsAnalyzesViewModel> {
  /**
   * The providers are asked only inside get. Dependencies are therefore resolved each time a view
   * model is built, not when the factory itself is made.
   */
  private final Provider<ResourcesProvider> resourcesProvider;

  private final Provider<FetchNewsAnalyzesUseCase> fetchNewsAnalyzesUseCaseProvider;

  private final Provider<FetchNewsAnalyzesPopularUseCase> fetchNewsAnalyzesPopularUseCaseProvider;

  private final Provider<FetchNewsAnalyzesCategoriesUseCase> fetchNewsAnalyzesCategoriesUseCaseProvider;

  /**
   * The constructor is private, so instances come only from create. The fields keep the view model
   * constructor's argument order.
   */
  private NewsAnalyzesViewModel_Factory(Provider<ResourcesProvider> resourcesProvider,
      Provider<FetchNewsAnalyzesUseCase> fetchNewsAnalyzesUseCaseProvider,
      Provider<FetchNewsAnalyzesPopularUseCase> fetchNewsAnalyzesPopularUseCaseProvider,
      Provider<FetchNewsAnalyzesCategoriesUseCase> fetchNewsAnalyzesCategoriesUseCaseProvider) {
    this.resourcesProvider = resourcesProvider;
    this.fetchNewsAnalyzesUseCaseProvider = fetchNewsAnalyzesUseCaseProvider;
    this.fetchNewsAnalyzesPopularUseCaseProvider = fetchNewsAnalyzesPopularUseCaseProvider;
    this.fetchNewsAnalyzesCategoriesUseCaseProvider = fetchNewsAnalyzesCategoriesUseCaseProvider;
  }

  @Override
  public NewsAnalyzesViewModel get() {
    // Providers are read left to right in the constructor's parameter order. Whether repeated
    // calls share a dependency depends on what each provider returns.
    return newInstance(resourcesProvider.get(), fetchNewsAnalyzesUseCaseProvider.get(), fetchNewsAnalyzesPopularUseCaseProvider.get(), fetchNewsAnalyzesCategoriesUseCaseProvider.get());
  }

  public static NewsAnalyzesViewModel_Factory create(Provider<ResourcesProvider> resourcesProvider,
      Provider<FetchNewsAnalyzesUseCase> fetchNewsAnalyzesUseCaseProvider,
      Provider<FetchNewsAnalyzesPopularUseCase> fetchNewsAnalyzesPopularUseCaseProvider,
      Provider<FetchNewsAnalyzesCategoriesUseCase> fetchNewsAnalyzesCategoriesUseCaseProvider) {
    return new NewsAnalyzesViewModel_Factory(resourcesProvider, fetchNewsAnalyzesUseCaseProvider, fetchNewsAnalyzesPopularUseCaseProvider, fetchNewsAnalyzesCategoriesUseCaseProvider);
  }

  public static NewsAnalyzesViewModel newInstance(ResourcesProvider resourcesProvider,
      FetchNewsAnalyzesUseCase fetchNewsAnalyzesUseCase,
      FetchNewsAnalyzesPopularUseCase fetchNewsAnalyzesPopularUseCase,
      FetchNewsAnalyzesCategoriesUseCase fetchNewsAnalyzesCategoriesUseCase) {
    return new NewsAnalyzesViewModel(resourcesProvider, fetchNewsAnalyzesUseCase, fetchNewsAnalyzesPopularUseCase, fetchNewsAnalyzesCategoriesUseCase);
  }
}

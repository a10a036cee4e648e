/*
 * Builds ArticlesViewModel instances for dependency injection. The create method stores a
 * resources provider and a use-case provider. Each get call asks both providers for a value and
 * passes them to the static newInstance, which calls the ViewModel constructor.
 */
package com.Synovel.presentation.articles;

import com.Synovel.common.utils.ResourcesProvider;
import com.Synovel.domain.use_case.remote.get.fetch_articles.FetchArticlesUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ArticlesViewModel_Factory implements Factory<ArticlesViewModel> {
  private final Provider<ResourcesProvider> resourcesProvider;

  private final Provider<FetchArticlesUseCase> fetchArticlesUseCaseProvider;

  private ArticlesViewModel_Factory(Provider<ResourcesProvider> resourcesProvider,
      Provider<FetchArticlesUseCase> fetchArticlesUseCaseProvider) {
    this.resourcesProvider = resourcesProvider;
    this.fetchArticlesUseCaseProvider = fetchArticlesUseCaseProvider;
  }

  @Override
  public ArticlesViewModel get() {
    // Providers are queried on every call, so each get returns a new ViewModel, even when the
    // dependencies themselves are shared.
    return newInstance(resourcesProvider.get(), fetchArticlesUseCaseProvider.get());
  }

  public static ArticlesViewModel_Factory create(
      Provider<ResourcesProvider> resourcesProvider,
      Provider<FetchArticlesUseCase> fetchArticlesUseCaseProvider) {
    return new ArticlesViewModel_Factory(resourcesProvider, fetchArticlesUseCaseProvider);
  }

  /**
   * Static, so the ViewModel can be built from ready dependencies. The argument order must match
   * the constructor's.
   */
  public static ArticlesViewModel newInstance(ResourcesProvider resourcesProvider,
      FetchArticlesUseCase fetchArticlesUseCase) {
    return new ArticlesViewModel(resourcesProvider, fetchArticlesUseCase);
  }
}

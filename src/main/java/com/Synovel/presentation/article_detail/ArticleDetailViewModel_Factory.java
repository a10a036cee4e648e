/*
 * Builds ArticleDetailViewModel instances for dependency injection. The create method stores three
 * providers. Each get call asks every provider for a value, in constructor order, and passes the
 * values to the static newInstance, which calls the ViewModel constructor.
 */
package com.Synovel.presentation.article_detail;

import com.Synovel.common.utils.ResourcesProvider;
import com.Synovel.domain.repository.SearchRepository;
import com.Synovel.domain.use_case.remote.get.fetch_article_detail.FetchArticleDetailUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ArticleDetailViewModel_Factory implements Factory<ArticleDetailViewModel> {
  private final Provider<SearchRepository> searchRepositoryProvider;

  private final Provider<ResourcesProvider> resourcesProvider;

  private final Provider<FetchArticleDetailUseCase> fetchArticleDetailUseCaseProvider;

  /**
   * Private, so instances come only through create.
   */
  private ArticleDetailViewModel_Factory(Provider<SearchRepository> searchRepositoryProvider,
      Provider<ResourcesProvider> resourcesProvider,
      Provider<FetchArticleDetailUseCase> fetchArticleDetailUseCaseProvider) {
    this.searchRepositoryProvider = searchRepositoryProvider;
    this.resourcesProvider = resourcesProvider;
    this.fetchArticleDetailUseCaseProvider = fetchArticleDetailUseCaseProvider;
  }

  @Override
  public ArticleDetailViewModel get() {
    // The providers are queried again on every call, so each get returns a new ViewModel. Whether
    // the repository, resources helper and use case are shared between ViewModels depends on how
    // their providers are scoped.
    return newInstance(searchRepositoryProvider.get(), resourcesProvider.get(), fetchArticleDetailUseCaseProvider.get());
  }

  public static ArticleDetailViewModel_Factory create(
      Provider<SearchRepository> searchRepositoryProvider,
      Provider<ResourcesProvider> resourcesProvider,
      Provider<FetchArticleDetailUseCase> fetchArticleDetailUseCaseProvider) {
    return new ArticleDetailViewModel_Factory(searchRepositoryProvider, resourcesProvider, fetchArticleDetailUseCaseProvider);
  }

  /**
   * Static, so code that already holds the three dependencies can build the ViewModel without a
   * factory instance. The argument order must match the constructor's.
   */
  public static ArticleDetailViewModel newInstance(SearchRepository searchRepository,
      ResourcesProvider resourcesProvider, FetchArticleDetailUseCase fetchArticleDetailUseCase) {
    return new ArticleDetailViewModel(searchRepository, resourcesProvider, fetchArticleDetailUseCase);
  }
}

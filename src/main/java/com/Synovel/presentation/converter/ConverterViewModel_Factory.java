/*
 * Builds ConverterViewModel instances for Dagger from four providers: resources, the asset-fetch
 * use case, the data-store manager and the converter asset repository. create stores the providers
 * unchanged. Each get call pulls one value from every provider, in constructor order, and passes
 * them to newInstance, which invokes the constructor.
 */
package com.Synovel.presentation.converter;

import com.Synovel.common.utils.DataStoreManager;
import com.Synovel.common.utils.ResourcesProvider;
import com.Synovel.data.repository.ConverterAssetRepository;
import com.Synovel.domain.use_case.remote.get.FetchAssetsUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ConverterViewModel_Factory implements Factory<ConverterViewModel> {
  private final Provider<ResourcesProvider> resourcesProvider;

  private final Provider<FetchAssetsUseCase> fetchAssetsUseCaseProvider;

  private final Provider<DataStoreManager> dataStoreManagerProvider;

  private final Provider<ConverterAssetRepository> converterAssetRepositoryProvider;

  /**
   * Private, so the only way to obtain a factory is create.
   */
  private ConverterViewModel_Factory(Provider<ResourcesProvider> resourcesProvider,
      Provider<FetchAssetsUseCase> fetchAssetsUseCaseProvider,
      Provider<DataStoreManager> dataStoreManagerProvider,
      Provider<ConverterAssetRepository> converterAssetRepositoryProvider) {
    this.resourcesProvider = resourcesProvider;
    this.fetchAssetsUseCaseProvider = fetchAssetsUseCaseProvider;
    this.dataStoreManagerProvider = dataStoreManagerProvider;
    this.converterAssetRepositoryProvider = converterAssetRepositoryProvider;
  }

  @Override
  public ConverterViewModel get() {
    // The order here must match newInstance's parameters. Because the four types differ, a swap
    // fails to compile rather than passing a wrong object.
    return newInstance(resourcesProvider.get(), fetchAssetsUseCaseProvider.get(), dataStoreManagerProvider.get(), converterAssetRepositoryProvider.get());
  }

  public static ConverterViewModel_Factory create(
      Provider<ResourcesProvider> resourcesProvider,
      Provider<FetchAssetsUseCase> fetchAssetsUseCaseProvider,
      Provider<DataStoreManager> dataStoreManagerProvider,
      Provider<ConverterAssetRepository> converterAssetRepositoryProvider) {
    return new ConverterViewModel_Factory(resourcesProvider, fetchAssetsUseCaseProvider, dataStoreManagerProvider, converterAssetRepositoryProvider);
  }

  /**
   * Static, so a caller that holds ready dependencies can build the view model without going
   * through providers.
   */
  public static ConverterViewModel newInstance(ResourcesProvider resourcesProvider,
      FetchAssetsUseCase fetchAssetsUseCase, DataStoreManager dataStoreManager,
      ConverterAssetRepository converterAssetRepository) {
    return new ConverterViewModel(resourcesProvider, fetchAssetsUseCase, dataStoreManager, converterAssetRepository);
  }
}

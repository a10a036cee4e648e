/*
 * Builds FuelViewModel instances from five providers: a ResourcesProvider, the fuel, asset-archive
 * and news-and-analyses fetch use cases, and a DataStoreManager. The constructor only stores the
 * providers. Each get() resolves all five and forwards them to newInstance, which calls the
 * FuelViewModel constructor. The static create() mirrors the constructor, and newInstance lets a
 * caller build the view model from values it has already resolved.
 */
package com.Synovel.presentation.fuel;

import com.Synovel.common.utils.DataStoreManager;
import com.Synovel.common.utils.ResourcesProvider;
import com.Synovel.domain.use_case.remote.get.FetchFuelUseCase;
import com.Synovel.domain.use_case.remote.get.FetchNewsAnalyzesUseCase;
import com.Synovel.refactor.domain.use_case.remote.get_asset_daily_sparkline_use_case.FetchAssetArchiveUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FuelViewModel_Factory implements Factory<FuelViewModel> {
  /**
   * Despite its name, this holds a Provider of ResourcesProvider, so get() yields the
   * ResourcesProvider object itself rather than a resource.
   */
  private final Provider<ResourcesProvider> resourcesProvider;

  private final Provider<FetchFuelUseCase> fetchFuelUseCaseProvider;

  private final Provider<FetchAssetArchiveUseCase> fetchAssetArchiveUseCaseProvider;

  private final Provider<FetchNewsAnalyzesUseCase> fetchNewsAnalyzesUseCaseProvider;

  private final Provider<DataStoreManager> dataStoreManagerProvider;

  /**
   * The providers are kept unresolved, so none of the five dependencies is created until get()
   * runs.
   */
  public FuelViewModel_Factory(Provider<ResourcesProvider> resourcesProvider,
      Provider<FetchFuelUseCase> fetchFuelUseCaseProvider,
      Provider<FetchAssetArchiveUseCase> fetchAssetArchiveUseCaseProvider,
      Provider<FetchNewsAnalyzesUseCase> fetchNewsAnalyzesUseCaseProvider,
      Provider<DataStoreManager> dataStoreManagerProvider) {
    this.resourcesProvider = resourcesProvider;
    this.fetchFuelUseCaseProvider = fetchFuelUseCaseProvider;
    this.fetchAssetArchiveUseCaseProvider = fetchAssetArchiveUseCaseProvider;
    this.fetchNewsAnalyzesUseCaseProvider = fetchNewsAnalyzesUseCaseProvider;
    this.dataStoreManagerProvider = dataStoreManagerProvider;
  }

  @Override
  public FuelViewModel get() {
    // All five providers are resolved on every call, in the constructor's argument order. Each
    // parameter has a distinct type, so misordered arguments fail to compile instead of passing
    // silently.
    return newInstance(resourcesProvider.get(), fetchFuelUseCaseProvider.get(), fetchAssetArchiveUseCaseProvider.get(), fetchNewsAnalyzesUseCaseProvider.get(), dataStoreManagerProvider.get());
  }

  /**
   * Equivalent to calling the constructor; it gives a static entry point with the same five
   * providers in the same order.
   */
  public static FuelViewModel_Factory create(Provider<ResourcesProvider> resourcesProvider,
      Provider<FetchFuelUseCase> fetchFuelUseCaseProvider,
      Provider<FetchAssetArchiveUseCase> fetchAssetArchiveUseCaseProvider,
      Provider<FetchNewsAnalyzesUseCase> fetchNewsAnalyzesUseCaseProvider,
      Provider<DataStoreManager> dataStoreManagerProvider) {
    return new FuelViewModel_Factory(resourcesProvider, fetchFuelUseCaseProvider, fetchAssetArchiveUseCaseProvider, fetchNewsAnalyzesUseCaseProvider, dataStoreManagerProvider);
  }

  /**
   * Takes dependencies that are already resolved; no provider is consulted here.
   */
  public static FuelViewModel newInstance(ResourcesProvider resourcesProvider,
      FetchFuelUseCase fetchFuelUseCase, FetchAssetArchiveUseCase fetchAssetArchiveUseCase,
      FetchNewsAnalyzesUseCase fetchNewsAnalyzesUseCase, DataStoreManager dataStoreManager) {
    return new FuelViewModel(resourcesProvider, fetchFuelUseCase, fetchAssetArchiveUseCase, fetchNewsAnalyzesUseCase, dataStoreManager);
  }
}

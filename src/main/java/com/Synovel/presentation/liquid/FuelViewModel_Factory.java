/*
 * Builds FuelViewModel instances for Dagger. The factory holds three providers: a
 * FetchFuelUseCase, a FetchAssetArchiveUseCase and a DataStoreManager. Each get call asks all
 * three providers for a value and passes the results in that order to newInstance, which calls the
 * view model constructor. The argument order in get, create and newInstance has to match the
 * constructor, because the two use cases are separate types that the constructor receives in fixed
 * positions.
 */
package com.Synovel.presentation.liquid;

import com.Synovel.common.utils.DataStoreManager;
import com.Synovel.domain.use_case.remote.get.FetchFuelUseCase;
import com.Synovel.refactor.domain.use_case.remote.get_asset_daily_sparkline_use_case.FetchAssetArchiveUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FuelViewModel_Factory implements Factory<FuelViewModel> {
  private final Provider<FetchFuelUseCase> fetchFuelUseCaseProvider;

  private final Provider<FetchAssetArchiveUseCase> fetchAssetArchiveUseCaseProvider;

  private final Provider<DataStoreManager> dataStoreManagerProvider;

  private FuelViewModel_Factory(Provider<FetchFuelUseCase> fetchFuelUseCaseProvider,
      Provider<FetchAssetArchiveUseCase> fetchAssetArchiveUseCaseProvider,
      Provider<DataStoreManager> dataStoreManagerProvider) {
    this.fetchFuelUseCaseProvider = fetchFuelUseCaseProvider;
    this.fetchAssetArchiveUseCaseProvider = fetchAssetArchiveUseCaseProvider;
    this.dataStoreManagerProvider = dataStoreManagerProvider;
  }

  @Override
  public FuelViewModel get() {
    // All three providers are queried on every call, not once at construction, so each view model
    // gets whatever instances its providers yield at that moment.
    return newInstance(fetchFuelUseCaseProvider.get(), fetchAssetArchiveUseCaseProvider.get(), dataStoreManagerProvider.get());
  }

  public static FuelViewModel_Factory create(
      Provider<FetchFuelUseCase> fetchFuelUseCaseProvider,
      Provider<FetchAssetArchiveUseCase> fetchAssetArchiveUseCaseProvider,
      Provider<DataStoreManager> dataStoreManagerProvider) {
    // The constructor is private, so this static method is the only way to obtain a factory from
    // outside the class.
    return new FuelViewModel_Factory(fetchFuelUseCaseProvider, fetchAssetArchiveUseCaseProvider, dataStoreManagerProvider);
  }

  // Static and provider-free, so code that already holds all three dependencies can build the view
  // model without going through a factory instance.
  public static FuelViewModel newInstance(FetchFuelUseCase fetchFuelUseCase,
      FetchAssetArchiveUseCase fetchAssetArchiveUseCase, DataStoreManager dataStoreManager) {
    return new FuelViewModel(fetchFuelUseCase, fetchAssetArchiveUseCase, dataStoreManager);
  }
}

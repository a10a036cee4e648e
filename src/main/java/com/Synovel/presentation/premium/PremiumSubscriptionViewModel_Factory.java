/*
 * Builds PremiumSubscriptionViewModel objects for Dagger from two providers. create stores them
 * once. Each call to get asks both providers for a value, in constructor order, and hands the pair
 * to newInstance, so each call yields a new view model.
 */
package com.Synovel.presentation.premium;

import com.Synovel.common.utils.DataStoreManager;
import com.Synovel.domain.use_case.remote.post.VerifySubscriptionUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PremiumSubscriptionViewModel_Factory implements Factory<PremiumSubscriptionViewModel> {
  private final Provider<VerifySubscriptionUseCase> verifySubscriptionUseCaseProvider;

  private final Provider<DataStoreManager> dataStoreManagerProvider;

  private PremiumSubscriptionViewModel_Factory(
      Provider<VerifySubscriptionUseCase> verifySubscriptionUseCaseProvider,
      Provider<DataStoreManager> dataStoreManagerProvider) {
    this.verifySubscriptionUseCaseProvider = verifySubscriptionUseCaseProvider;
    this.dataStoreManagerProvider = dataStoreManagerProvider;
  }

  @Override
  public PremiumSubscriptionViewModel get() {
    // Providers are queried here rather than in the constructor, so dependencies are looked up
    // each time a view model is made, not once per factory.
    return newInstance(verifySubscriptionUseCaseProvider.get(), dataStoreManagerProvider.get());
  }

  public static PremiumSubscriptionViewModel_Factory create(
      Provider<VerifySubscriptionUseCase> verifySubscriptionUseCaseProvider,
      Provider<DataStoreManager> dataStoreManagerProvider) {
    return new PremiumSubscriptionViewModel_Factory(verifySubscriptionUseCaseProvider, dataStoreManagerProvider);
  }

  /**
   * Lets callers that already hold both objects build the view model without providers.
   */
  public static PremiumSubscriptionViewModel newInstance(
      VerifySubscriptionUseCase verifySubscriptionUseCase, DataStoreManager dataStoreManager) {
    return new PremiumSubscriptionViewModel(verifySubscriptionUseCase, dataStoreManager);
  }
}

/*
 * Builds PaywallViewModel instances from two providers, one for VerifySubscriptionUseCase and one
 * for DataStoreManager. create stores both providers, and get asks each of them for a value and
 * passes the pair to newInstance, which calls the view model's constructor directly.
 */
package com.Synovel.presentation.paywall;

import com.Synovel.common.utils.DataStoreManager;
import com.Synovel.domain.use_case.remote.post.VerifySubscriptionUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PaywallViewModel_Factory implements Factory<PaywallViewModel> {
  private final Provider<VerifySubscriptionUseCase> verifySubscriptionUseCaseProvider;

  private final Provider<DataStoreManager> dataStoreManagerProvider;

  private PaywallViewModel_Factory(
      Provider<VerifySubscriptionUseCase> verifySubscriptionUseCaseProvider,
      Provider<DataStoreManager> dataStoreManagerProvider) {
    this.verifySubscriptionUseCaseProvider = verifySubscriptionUseCaseProvider;
    this.dataStoreManagerProvider = dataStoreManagerProvider;
  }

  @Override
  public PaywallViewModel get() {
    // Both providers are read on every call, in constructor-argument order, so each get returns a
    // new PaywallViewModel.
    return newInstance(verifySubscriptionUseCaseProvider.get(), dataStoreManagerProvider.get());
  }

  public static PaywallViewModel_Factory create(
      Provider<VerifySubscriptionUseCase> verifySubscriptionUseCaseProvider,
      Provider<DataStoreManager> dataStoreManagerProvider) {
    return new PaywallViewModel_Factory(verifySubscriptionUseCaseProvider, dataStoreManagerProvider);
  }

  public static PaywallViewModel newInstance(VerifySubscriptionUseCase verifySubscriptionUseCase,
      DataStoreManager dataStoreManager) {
    return new PaywallViewModel(verifySubscriptionUseCase, dataStoreManager);
  }
}

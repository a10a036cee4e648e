/*
 * Builds CreditDetailViewModel instances for Dagger from a SavedStateHandle provider and a
 * credit-detail fetch use case provider. create keeps both providers. Each get call reads the
 * handle and then the use case, and hands them to newInstance, which calls the constructor.
 */
package com.Synovel.presentation.credit_detail;

import androidx.lifecycle.SavedStateHandle;

import com.Synovel.domain.use_case.remote.get.FetchCreditDetailUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CreditDetailViewModel_Factory implements Factory<CreditDetailViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<FetchCreditDetailUseCase> fetchCreditDetailUseCaseProvider;

  private CreditDetailViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<FetchCreditDetailUseCase> fetchCreditDetailUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.fetchCreditDetailUseCaseProvider = fetchCreditDetailUseCaseProvider;
  }

  @Override
  public CreditDetailViewModel get() {
    // Each call asks the providers anew, so the handle and use case are whatever those providers
    // return at that moment.
    return newInstance(savedStateHandleProvider.get(), fetchCreditDetailUseCaseProvider.get());
  }

  public static CreditDetailViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<FetchCreditDetailUseCase> fetchCreditDetailUseCaseProvider) {
    return new CreditDetailViewModel_Factory(savedStateHandleProvider, fetchCreditDetailUseCaseProvider);
  }

  /**
   * Static, so tests or callers can pass a handle and use case directly.
   */
  public static CreditDetailViewModel newInstance(SavedStateHandle savedStateHandle,
      FetchCreditDetailUseCase fetchCreditDetailUseCase) {
    return new CreditDetailViewModel(savedStateHandle, fetchCreditDetailUseCase);
  }
}

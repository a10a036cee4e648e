/*
 * Builds IpoDetailViewModel instances for Dagger. The factory holds providers for a
 * SavedStateHandle and a FetchIpoUseCase. Each get call asks both providers for a value and passes
 * the results to newInstance, which calls the view model constructor.
 */
package com.Synovel.presentation.ipo.detail;

import androidx.lifecycle.SavedStateHandle;

import com.Synovel.domain.use_case.remote.get.FetchIpoUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class IpoDetailViewModel_Factory implements Factory<IpoDetailViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<FetchIpoUseCase> fetchIpoUseCaseProvider;

  private IpoDetailViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<FetchIpoUseCase> fetchIpoUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.fetchIpoUseCaseProvider = fetchIpoUseCaseProvider;
  }

  @Override
  public IpoDetailViewModel get() {
    // Both providers are queried on every call, not once at construction, so each view model gets
    // whatever instances its providers yield at that moment.
    return newInstance(savedStateHandleProvider.get(), fetchIpoUseCaseProvider.get());
  }

  public static IpoDetailViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<FetchIpoUseCase> fetchIpoUseCaseProvider) {
    // The constructor is private, so this static method is the only way to obtain a factory from
    // outside the class.
    return new IpoDetailViewModel_Factory(savedStateHandleProvider, fetchIpoUseCaseProvider);
  }

  // Static and provider-free, so code that already holds both dependencies can build the view
  // model without going through a factory instance.
  public static IpoDetailViewModel newInstance(SavedStateHandle savedStateHandle,
      FetchIpoUseCase fetchIpoUseCase) {
    return new IpoDetailViewModel(savedStateHandle, fetchIpoUseCase);
  }
}

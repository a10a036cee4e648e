/*
 * Builds CalculationsViewModel objects for Dagger from seven use-case providers. The static create
 * method wraps the providers in a new factory. Each get call asks every provider for an instance,
 * in the order of the constructor's parameters, and passes the results to newInstance, which calls
 * the view model constructor directly. The factory holds only the final provider references.
 * Whether a use case is shared between view models or created fresh depends on what each Provider
 * returns.
 */
package com.Synovel.presentation.calculations;

import com.Synovel.domain.use_case.remote.get.FetchAvailableIncomeTaxYearsUseCase;
import com.Synovel.domain.use_case.remote.get.FetchCreditTermsUseCase;
import com.Synovel.domain.use_case.remote.get.FetchCreditsUseCase;
import com.Synovel.domain.use_case.remote.get.FetchMVTVariablesUseCase;
import com.Synovel.domain.use_case.remote.post.CalculateIncomeTaxUseCase;
import com.Synovel.domain.use_case.remote.post.CalculateMVTUseCase;
import com.Synovel.domain.use_case.remote.post.CalculateTimeDepositUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CalculationsViewModel_Factory implements Factory<CalculationsViewModel> {
  /**
   * The factory keeps providers rather than instances so that the use cases are resolved each time
   * a view model is built, not once when the factory is created.
   */
  private final Provider<FetchCreditTermsUseCase> fetchCreditTermsUseCaseProvider;

  private final Provider<FetchCreditsUseCase> fetchCreditsUseCaseProvider;

  private final Provider<FetchAvailableIncomeTaxYearsUseCase> fetchIncomeTaxYearsUseCaseProvider;

  private final Provider<CalculateIncomeTaxUseCase> calculateIncomeTaxUseCaseProvider;

  private final Provider<FetchMVTVariablesUseCase> fetchMVTVariablesUseCaseProvider;

  private final Provider<CalculateMVTUseCase> calculateMVTUseCaseProvider;

  private final Provider<CalculateTimeDepositUseCase> calculateTimeDepositUseCaseProvider;

  /**
   * Private, so the only way to obtain a factory is through create.
   */
  private CalculationsViewModel_Factory(
      Provider<FetchCreditTermsUseCase> fetchCreditTermsUseCaseProvider,
      Provider<FetchCreditsUseCase> fetchCreditsUseCaseProvider,
      Provider<FetchAvailableIncomeTaxYearsUseCase> fetchIncomeTaxYearsUseCaseProvider,
      Provider<CalculateIncomeTaxUseCase> calculateIncomeTaxUseCaseProvider,
      Provider<FetchMVTVariablesUseCase> fetchMVTVariablesUseCaseProvider,
      Provider<CalculateMVTUseCase> calculateMVTUseCaseProvider,
      Provider<CalculateTimeDepositUseCase> calculateTimeDepositUseCaseProvider) {
    this.fetchCreditTermsUseCaseProvider = fetchCreditTermsUseCaseProvider;
    this.fetchCreditsUseCaseProvider = fetchCreditsUseCaseProvider;
    this.fetchIncomeTaxYearsUseCaseProvider = fetchIncomeTaxYearsUseCaseProvider;
    this.calculateIncomeTaxUseCaseProvider = calculateIncomeTaxUseCaseProvider;
    this.fetchMVTVariablesUseCaseProvider = fetchMVTVariablesUseCaseProvider;
    this.calculateMVTUseCaseProvider = calculateMVTUseCaseProvider;
    this.calculateTimeDepositUseCaseProvider = calculateTimeDepositUseCaseProvider;
  }

  @Override
  public CalculationsViewModel get() {
    // Calls get on all seven providers on every call, so two calls give two separate view models.
    // Those view models share a use case only if its provider returns the same object both times.
    return newInstance(fetchCreditTermsUseCaseProvider.get(), fetchCreditsUseCaseProvider.get(), fetchIncomeTaxYearsUseCaseProvider.get(), calculateIncomeTaxUseCaseProvider.get(), fetchMVTVariablesUseCaseProvider.get(), calculateMVTUseCaseProvider.get(), calculateTimeDepositUseCaseProvider.get());
  }

  /**
   * Stores the providers exactly as given. A null provider is not rejected here and only fails
   * with a NullPointerException once get dereferences it.
   */
  public static CalculationsViewModel_Factory create(
      Provider<FetchCreditTermsUseCase> fetchCreditTermsUseCaseProvider,
      Provider<FetchCreditsUseCase> fetchCreditsUseCaseProvider,
      Provider<FetchAvailableIncomeTaxYearsUseCase> fetchIncomeTaxYearsUseCaseProvider,
      Provider<CalculateIncomeTaxUseCase> calculateIncomeTaxUseCaseProvider,
      Provider<FetchMVTVariablesUseCase> fetchMVTVariablesUseCaseProvider,
      Provider<CalculateMVTUseCase> calculateMVTUseCaseProvider,
      Provider<CalculateTimeDepositUseCase> calculateTimeDepositUseCaseProvider) {
    return new CalculationsViewModel_Factory(fetchCreditTermsUseCaseProvider, fetchCreditsUseCaseProvider, fetchIncomeTaxYearsUseCaseProvider, calculateIncomeTaxUseCaseProvider, fetchMVTVariablesUseCaseProvider, calculateMVTUseCaseProvider, calculateTimeDepositUseCaseProvider);
  }

  /**
   * Builds the view model from use cases that are already resolved, so it can be called without
   * any Provider.
   */
  public static CalculationsViewModel newInstance(FetchCreditTermsUseCase fetchCreditTermsUseCase,
      FetchCreditsUseCase fetchCreditsUseCase,
      FetchAvailableIncomeTaxYearsUseCase fetchIncomeTaxYearsUseCase,
      CalculateIncomeTaxUseCase calculateIncomeTaxUseCase,
      FetchMVTVariablesUseCase fetchMVTVariablesUseCase, CalculateMVTUseCase calculateMVTUseCase,
      CalculateTimeDepositUseCase calculateTimeDepositUseCase) {
    return new CalculationsViewModel(fetchCreditTermsUseCase, fetchCreditsUseCase, fetchIncomeTaxYearsUseCase, calculateIncomeTaxUseCase, fetchMVTVariablesUseCase, calculateMVTUseCase, calculateTimeDepositUseCase);
  }
}

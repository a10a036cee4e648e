/*
 * Builds InAppSurveyViewModel instances for Dagger. create stores a SurveyUseCase provider, and
 * each get call resolves it and hands the value to newInstance, which calls the constructor.
 */
package com.Synovel.presentation.in_app_survey;

import com.Synovel.domain.use_case.remote.post.SurveyUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class InAppSurveyViewModel_Factory implements Factory<InAppSurveyViewModel> {
  private final Provider<SurveyUseCase> surveyUseCaseProvider;

  private InAppSurveyViewModel_Factory(Provider<SurveyUseCase> surveyUseCaseProvider) {
    this.surveyUseCaseProvider = surveyUseCaseProvider;
  }

  @Override
  public InAppSurveyViewModel get() {
    // The provider is resolved on every call, so whether the use case is shared depends on its
    // scope.
    return newInstance(surveyUseCaseProvider.get());
  }

  public static InAppSurveyViewModel_Factory create(
      Provider<SurveyUseCase> surveyUseCaseProvider) {
    return new InAppSurveyViewModel_Factory(surveyUseCaseProvider);
  }

  public static InAppSurveyViewModel newInstance(SurveyUseCase surveyUseCase) {
    return new InAppSurveyViewModel(surveyUseCase);
  }
}

/*
 * Wraps a SynovelRepository provider so the Dagger graph can obtain SendSurveyResultUseCase
 * instances, with create building the factory and newInstance doing the construction.
 */
package com.Synovel.domain.use_case.remote.post.send_survey_result;

import com.Synovel.domain.repository.SynovelRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory producing a new SendSurveyResultUseCase per get call from the supplied
 * SynovelRepository provider.
 */
public final class SendSurveyResultUseCase_Factory implements Factory<SendSurveyResultUseCase> {
  /**
   * Held, not resolved, so no repository is obtained until get is called.
   */
  private final Provider<SynovelRepository> synovelRepositoryProvider;

  public SendSurveyResultUseCase_Factory(Provider<SynovelRepository> synovelRepositoryProvider) {
    this.synovelRepositoryProvider = synovelRepositoryProvider;
  }

  @Override
  public SendSurveyResultUseCase get() {
    // Each call asks the provider again; whether the repository is shared across use cases depends
    // on that provider's binding.
    return newInstance(synovelRepositoryProvider.get());
  }

  public static SendSurveyResultUseCase_Factory create(
      Provider<SynovelRepository> synovelRepositoryProvider) {
    return new SendSurveyResultUseCase_Factory(synovelRepositoryProvider);
  }

  /**
   * Builds the use case directly from a given repository, bypassing the provider.
   */
  public static SendSurveyResultUseCase newInstance(SynovelRepository synovelRepository) {
    return new SendSurveyResultUseCase(synovelRepository);
  }
}

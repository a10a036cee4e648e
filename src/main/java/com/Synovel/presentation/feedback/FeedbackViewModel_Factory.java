/*
 * Builds FeedbackViewModel for Dagger from a single SendFeedbackUseCase provider. create wraps the
 * provider, and get resolves it and passes the result to newInstance, which calls the constructor.
 */
package com.Synovel.presentation.feedback;

import com.Synovel.domain.use_case.remote.post.SendFeedbackUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class FeedbackViewModel_Factory implements Factory<FeedbackViewModel> {
  private final Provider<SendFeedbackUseCase> sendFeedbackUseCaseProvider;

  // Private, so instances come only from create.
  private FeedbackViewModel_Factory(Provider<SendFeedbackUseCase> sendFeedbackUseCaseProvider) {
    this.sendFeedbackUseCaseProvider = sendFeedbackUseCaseProvider;
  }

  @Override
  public FeedbackViewModel get() {
    // The provider is resolved on every call, so each get returns a new view model.
    return newInstance(sendFeedbackUseCaseProvider.get());
  }

  public static FeedbackViewModel_Factory create(
      Provider<SendFeedbackUseCase> sendFeedbackUseCaseProvider) {
    return new FeedbackViewModel_Factory(sendFeedbackUseCaseProvider);
  }

  public static FeedbackViewModel newInstance(SendFeedbackUseCase sendFeedbackUseCase) {
    return new FeedbackViewModel(sendFeedbackUseCase);
  }
}

/*
 * create captures the providers. Each get() asks every provider for one value in
 * constructor-parameter order and forwards the values to newInstance, which invokes the view model
 * constructor, so every get() yields a new TorviMexDetailViewModel. The dependencies are a
 * DataStoreManager, a CommentManager, use cases to fetch, add, update and delete comments, and use
 * cases to react to news and remove a news reaction. newInstance is public and static, so callers
 * that already hold resolved dependencies can build the view model without providers.
 */
package com.Synovel.presentation.news_analysis_detail.child;

import com.Synovel.common.utils.DataStoreManager;
import com.Synovel.domain.use_case.remote.delete.DeleteCommentUseCase;
import com.Synovel.domain.use_case.remote.delete.RemoveNewsReactionUseCase;
import com.Synovel.domain.use_case.remote.get.FetchCommentsUseCase;
import com.Synovel.domain.use_case.remote.post.AddCommentUseCase;
import com.Synovel.domain.use_case.remote.put.ReactToNewsUseCase;
import com.Synovel.domain.use_case.remote.put.UpdateCommentUseCase;
import com.Synovel.presentation.comments.CommentManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds TorviMexDetailViewModel from eight providers, one for each constructor parameter.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class TorviMexDetailViewModel_Factory implements Factory<TorviMexDetailViewModel> {
  // Yields the DataStoreManager that is passed first to the view model constructor.
  private final Provider<DataStoreManager> dataStoreManagerProvider;

  private final Provider<CommentManager> commentManagerProvider;

  private final Provider<FetchCommentsUseCase> fetchCommentsUseCaseProvider;

  private final Provider<AddCommentUseCase> addCommentUseCaseProvider;

  private final Provider<UpdateCommentUseCase> updateCommentUseCaseProvider;

  private final Provider<DeleteCommentUseCase> deleteCommentUseCaseProvider;

  private final Provider<ReactToNewsUseCase> reactToNewsUseCaseProvider;

  // Yields the last constructor argument, the RemoveNewsReactionUseCase.
  private final Provider<RemoveNewsReactionUseCase> removeNewsReactionUseCaseProvider;

  // Private, so create is the only entry point; no provider is checked for null here.
  private TorviMexDetailViewModel_Factory(
      Provider<DataStoreManager> dataStoreManagerProvider,
      Provider<CommentManager> commentManagerProvider,
      Provider<FetchCommentsUseCase> fetchCommentsUseCaseProvider,
      Provider<AddCommentUseCase> addCommentUseCaseProvider,
      Provider<UpdateCommentUseCase> updateCommentUseCaseProvider,
      Provider<DeleteCommentUseCase> deleteCommentUseCaseProvider,
      Provider<ReactToNewsUseCase> reactToNewsUseCaseProvider,
      Provider<RemoveNewsReactionUseCase> removeNewsReactionUseCaseProvider) {
    this.dataStoreManagerProvider = dataStoreManagerProvider;
    this.commentManagerProvider = commentManagerProvider;
    this.fetchCommentsUseCaseProvider = fetchCommentsUseCaseProvider;
    this.addCommentUseCaseProvider = addCommentUseCaseProvider;
    this.updateCommentUseCaseProvider = updateCommentUseCaseProvider;
    this.deleteCommentUseCaseProvider = deleteCommentUseCaseProvider;
    this.reactToNewsUseCaseProvider = reactToNewsUseCaseProvider;
    this.removeNewsReactionUseCaseProvider = removeNewsReactionUseCaseProvider;
  }

  @Override
  public TorviMexDetailViewModel get() {
    // A null provider fails here with a NullPointerException. Because all arguments are evaluated
    // first, an exception from any provider's get() stops construction before the view model
    // exists.
    return newInstance(dataStoreManagerProvider.get(), commentManagerProvider.get(), fetchCommentsUseCaseProvider.get(), addCommentUseCaseProvider.get(), updateCommentUseCaseProvider.get(), deleteCommentUseCaseProvider.get(), reactToNewsUseCaseProvider.get(), removeNewsReactionUseCaseProvider.get());
  }

  // Returns a fresh factory on each call; factories built from the same providers behave alike
  // because they hold no other state.
  public static TorviMexDetailViewModel_Factory create(
      Provider<DataStoreManager> dataStoreManagerProvider,
      Provider<CommentManager> commentManagerProvider,
      Provider<FetchCommentsUseCase> fetchCommentsUseCaseProvider,
      Provider<AddCommentUseCase> addCommentUseCaseProvider,
      Provider<UpdateCommentUseCase> updateCommentUseCaseProvider,
      Provider<DeleteCommentUseCase> deleteCommentUseCaseProvider,
      Provider<ReactToNewsUseCase> reactToNewsUseCaseProvider,
      Provider<RemoveNewsReactionUseCase> removeNewsReactionUseCaseProvider) {
    return new TorviMexDetailViewModel_Factory(dataStoreManagerProvider, commentManagerProvider, fetchCommentsUseCaseProvider, addCommentUseCaseProvider, updateCommentUseCaseProvider, deleteCommentUseCaseProvider, reactToNewsUseCaseProvider, removeNewsReactionUseCaseProvider);
  }

  // Parameter order mirrors the TorviMexDetailViewModel constructor; adding a constructor
  // parameter needs a new field, a new create argument and a new get() argument, each in the
  // matching position.
  public static TorviMexDetailViewModel newInstance(DataStoreManager dataStoreManager,
      CommentManager commentManager, FetchCommentsUseCase fetchCommentsUseCase,
      AddCommentUseCase addCommentUseCase, UpdateCommentUseCase updateCommentUseCase,
      DeleteCommentUseCase deleteCommentUseCase, ReactToNewsUseCase reactToNewsUseCase,
      RemoveNewsReactionUseCase removeNewsReactionUseCase) {
    return new TorviMexDetailViewModel(dataStoreManager, commentManager, fetchCommentsUseCase, addCommentUseCase, updateCommentUseCase, deleteCommentUseCase, reactToNewsUseCase, removeNewsReactionUseCase);
  }
}

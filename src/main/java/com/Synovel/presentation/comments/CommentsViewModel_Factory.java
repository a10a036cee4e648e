/*
 * Creates CommentsViewModel objects for Dagger from a CommentManager provider and five comment
 * use-case providers, for fetching one comment, fetching a list, adding, updating and deleting.
 * The static create method keeps the six providers. Each get call resolves all of them in the
 * order of the constructor's parameters and hands the results to newInstance, which invokes the
 * constructor. Only the final provider fields are held, so every get call produces a new view
 * model.
 */
package com.Synovel.presentation.comments;

import com.Synovel.domain.use_case.remote.delete.DeleteCommentUseCase;
import com.Synovel.domain.use_case.remote.get.FetchCommentUseCase;
import com.Synovel.domain.use_case.remote.get.FetchCommentsUseCase;
import com.Synovel.domain.use_case.remote.post.AddCommentUseCase;
import com.Synovel.domain.use_case.remote.put.UpdateCommentUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CommentsViewModel_Factory implements Factory<CommentsViewModel> {
  /**
   * CommentManager is held as a Provider like the use cases, so it is resolved on every get call.
   * It is shared or new depending on the scope of its binding.
   */
  private final Provider<CommentManager> commentManagerProvider;

  private final Provider<FetchCommentUseCase> fetchCommentUseCaseProvider;

  private final Provider<FetchCommentsUseCase> fetchCommentsUseCaseProvider;

  private final Provider<AddCommentUseCase> addCommentUseCaseProvider;

  private final Provider<UpdateCommentUseCase> updateCommentUseCaseProvider;

  private final Provider<DeleteCommentUseCase> deleteCommentUseCaseProvider;

  private CommentsViewModel_Factory(Provider<CommentManager> commentManagerProvider,
      Provider<FetchCommentUseCase> fetchCommentUseCaseProvider,
      Provider<FetchCommentsUseCase> fetchCommentsUseCaseProvider,
      Provider<AddCommentUseCase> addCommentUseCaseProvider,
      Provider<UpdateCommentUseCase> updateCommentUseCaseProvider,
      Provider<DeleteCommentUseCase> deleteCommentUseCaseProvider) {
    this.commentManagerProvider = commentManagerProvider;
    this.fetchCommentUseCaseProvider = fetchCommentUseCaseProvider;
    this.fetchCommentsUseCaseProvider = fetchCommentsUseCaseProvider;
    this.addCommentUseCaseProvider = addCommentUseCaseProvider;
    this.updateCommentUseCaseProvider = updateCommentUseCaseProvider;
    this.deleteCommentUseCaseProvider = deleteCommentUseCaseProvider;
  }

  @Override
  public CommentsViewModel get() {
    // Resolves all six dependencies on every call. When CommentManager is unscoped,
    // CommentManager_Factory builds a separate one for each view model.
    return newInstance(commentManagerProvider.get(), fetchCommentUseCaseProvider.get(), fetchCommentsUseCaseProvider.get(), addCommentUseCaseProvider.get(), updateCommentUseCaseProvider.get(), deleteCommentUseCaseProvider.get());
  }

  public static CommentsViewModel_Factory create(
      Provider<CommentManager> commentManagerProvider,
      Provider<FetchCommentUseCase> fetchCommentUseCaseProvider,
      Provider<FetchCommentsUseCase> fetchCommentsUseCaseProvider,
      Provider<AddCommentUseCase> addCommentUseCaseProvider,
      Provider<UpdateCommentUseCase> updateCommentUseCaseProvider,
      Provider<DeleteCommentUseCase> deleteCommentUseCaseProvider) {
    return new CommentsViewModel_Factory(commentManagerProvider, fetchCommentUseCaseProvider, fetchCommentsUseCaseProvider, addCommentUseCaseProvider, updateCommentUseCaseProvider, deleteCommentUseCaseProvider);
  }

  /**
   * Static way to build the view model from ready instances, without any Provider.
   */
  public static CommentsViewModel newInstance(CommentManager commentManager,
      FetchCommentUseCase fetchCommentUseCase, FetchCommentsUseCase fetchCommentsUseCase,
      AddCommentUseCase addCommentUseCase, UpdateCommentUseCase updateCommentUseCase,
      DeleteCommentUseCase deleteCommentUseCase) {
    return new CommentsViewModel(commentManager, fetchCommentUseCase, fetchCommentsUseCase, addCommentUseCase, updateCommentUseCase, deleteCommentUseCase);
  }
}

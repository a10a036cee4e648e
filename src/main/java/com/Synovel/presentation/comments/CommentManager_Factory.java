/*
 * Creates CommentManager objects for Dagger from providers of a vote use case, a vote-removal use
 * case and the repository. The static create method stores the three providers. Each get call
 * resolves all three, in the order of the constructor's parameters, and passes them to
 * newInstance, which calls the constructor. Nothing is cached here, so every get call constructs a
 * new CommentManager. Any sharing must come from how the binding that uses this factory is scoped.
 */
package com.Synovel.presentation.comments;

import com.Synovel.domain.repository.SynovelRepository;
import com.Synovel.domain.use_case.remote.delete.RemoveCommentVoteUseCase;
import com.Synovel.domain.use_case.remote.post.VoteCommentUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CommentManager_Factory implements Factory<CommentManager> {
  private final Provider<VoteCommentUseCase> voteCommentUseCaseProvider;

  private final Provider<RemoveCommentVoteUseCase> removeCommentVoteUseCaseProvider;

  private final Provider<SynovelRepository> synovelRepositoryProvider;

  private CommentManager_Factory(Provider<VoteCommentUseCase> voteCommentUseCaseProvider,
      Provider<RemoveCommentVoteUseCase> removeCommentVoteUseCaseProvider,
      Provider<SynovelRepository> synovelRepositoryProvider) {
    this.voteCommentUseCaseProvider = voteCommentUseCaseProvider;
    this.removeCommentVoteUseCaseProvider = removeCommentVoteUseCaseProvider;
    this.synovelRepositoryProvider = synovelRepositoryProvider;
  }

  @Override
  public CommentManager get() {
    // Queries each provider on every call, so whether the dependencies are shared depends on each
    // provider's own scoping.
    return newInstance(voteCommentUseCaseProvider.get(), removeCommentVoteUseCaseProvider.get(), synovelRepositoryProvider.get());
  }

  public static CommentManager_Factory create(
      Provider<VoteCommentUseCase> voteCommentUseCaseProvider,
      Provider<RemoveCommentVoteUseCase> removeCommentVoteUseCaseProvider,
      Provider<SynovelRepository> synovelRepositoryProvider) {
    return new CommentManager_Factory(voteCommentUseCaseProvider, removeCommentVoteUseCaseProvider, synovelRepositoryProvider);
  }

  /**
   * Constructs the manager directly from instances that are already resolved, with no Provider
   * involved.
   */
  public static CommentManager newInstance(VoteCommentUseCase voteCommentUseCase,
      RemoveCommentVoteUseCase removeCommentVoteUseCase, SynovelRepository synovelRepository) {
    return new CommentManager(voteCommentUseCase, removeCommentVoteUseCase, synovelRepository);
  }
}

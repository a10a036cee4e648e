/*
 * Removes a comment vote given an integer id, passing the id and continuation to the repository
 * and returning its result unchanged.
 */
package com.Synovel.domain.use_case.remote.delete;

import bg.Continuation;

import p7.SynovelRepository;

public final class RemoveCommentVoteUseCase {
    public final SynovelRepository repository;

    public RemoveCommentVoteUseCase(SynovelRepository repository) {
        super();
        this.repository = repository;
    }

    public final java.lang.Object invoke(int id, Continuation continuation) {
        return repository.removeCommentVote(id, continuation);
    }
}

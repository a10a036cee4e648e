/*
 * Deletes a comment by integer id by passing the id and continuation to the repository and
 * returning whatever it returns unchanged.
 */
package com.Synovel.domain.use_case.remote.delete;

import bg.Continuation;

import p7.SynovelRepository;

public final class DeleteCommentUseCase {
    public final SynovelRepository repository;

    public DeleteCommentUseCase(SynovelRepository repository) {
        super();
        this.repository = repository;
    }

    public final java.lang.Object invoke(int id, Continuation continuation) {
        return repository.deleteComment(id, continuation);
    }
}

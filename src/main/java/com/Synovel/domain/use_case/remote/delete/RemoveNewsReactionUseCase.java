/*
 * Removes a reaction from a news item given the item's id, passing it and the continuation to the
 * repository and returning the repository's result as is.
 */
package com.Synovel.domain.use_case.remote.delete;

import bg.Continuation;

import p7.SynovelRepository;

public final class RemoveNewsReactionUseCase {
    public final SynovelRepository repository;

    public RemoveNewsReactionUseCase(SynovelRepository repository) {
        super();
        this.repository = repository;
    }

    public final java.lang.Object invoke(int newsId, Continuation continuation) {
        return repository.removeNewsReaction(newsId, continuation);
    }
}

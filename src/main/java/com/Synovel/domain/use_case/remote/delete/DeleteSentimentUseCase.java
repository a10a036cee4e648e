/*
 * Deletes a market sentiment entry by its integer id; the id and continuation go straight to the
 * repository, and its result is returned as is.
 */
package com.Synovel.domain.use_case.remote.delete;

import bg.Continuation;

import p7.SynovelRepository;

public final class DeleteSentimentUseCase {
    public final SynovelRepository repository;

    public DeleteSentimentUseCase(SynovelRepository repository) {
        super();
        this.repository = repository;
    }

    public final java.lang.Object invoke(int marketSentimentId, Continuation continuation) {
        return repository.deleteSentiment(marketSentimentId, continuation);
    }
}

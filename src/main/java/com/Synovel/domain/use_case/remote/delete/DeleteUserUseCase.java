/*
 * Deletes a user identified by a string id, passing the id and continuation to the repository and
 * returning its result without change.
 */
package com.Synovel.domain.use_case.remote.delete;

import bg.Continuation;

import p7.SynovelRepository;

public final class DeleteUserUseCase {
    public final SynovelRepository repository;

    public DeleteUserUseCase(SynovelRepository repository) {
        super();
        this.repository = repository;
    }

    public final java.lang.Object invoke(java.lang.String userId, Continuation continuation) {
        return repository.deleteUser(userId, continuation);
    }
}

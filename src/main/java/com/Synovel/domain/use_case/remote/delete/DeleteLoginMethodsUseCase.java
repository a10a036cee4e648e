/*
 * Removes a login method, named by a string, by passing it with the continuation straight to the
 * repository and returning the repository's result unchanged.
 */
package com.Synovel.domain.use_case.remote.delete;

import bg.Continuation;

import p7.SynovelRepository;

public final class DeleteLoginMethodsUseCase {
    public final SynovelRepository repository;

    public DeleteLoginMethodsUseCase(SynovelRepository repository) {
        super();
        this.repository = repository;
    }

    public final java.lang.Object invoke(java.lang.String loginMethod, Continuation continuation) {
        return repository.deleteLoginMethods(loginMethod, continuation);
    }
}

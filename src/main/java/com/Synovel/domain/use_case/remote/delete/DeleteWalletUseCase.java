/*
 * Deletes a wallet by its integer id as a thin pass-through: the repository receives the id and
 * continuation, and its result is returned.
 */
package com.Synovel.domain.use_case.remote.delete;

import bg.Continuation;

import p7.SynovelRepository;

public final class DeleteWalletUseCase {
    public final SynovelRepository repository;

    public DeleteWalletUseCase(SynovelRepository repository) {
        super();
        this.repository = repository;
    }

    public final java.lang.Object invoke(int walletId, Continuation continuation) {
        return repository.deleteWallet(walletId, continuation);
    }
}

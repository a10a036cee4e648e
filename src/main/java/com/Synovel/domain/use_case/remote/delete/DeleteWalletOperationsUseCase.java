/*
 * Deletes an operation from a wallet: the wallet id and then the operation id go to the repository
 * in that order, and its result is returned unchanged.
 */
package com.Synovel.domain.use_case.remote.delete;

import bg.Continuation;

import p7.SynovelRepository;

public final class DeleteWalletOperationsUseCase {
    public final SynovelRepository repository;

    public DeleteWalletOperationsUseCase(SynovelRepository repository) {
        super();
        this.repository = repository;
    }

    public final java.lang.Object invoke(int walletId, int operationID, Continuation continuation) {
        return repository.deleteWalletOperations(walletId, operationID, continuation);
    }
}

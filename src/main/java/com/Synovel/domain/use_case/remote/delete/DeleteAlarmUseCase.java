/*
 * Deletes an alarm by id through the repository and, as a suspending call, returns either the
 * coroutine suspension marker or Unit once the deletion finishes.
 */
package com.Synovel.domain.use_case.remote.delete;

import bg.Continuation;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import p7.SynovelRepository;

import wf.Unit;

public final class DeleteAlarmUseCase {
    public final SynovelRepository repository;

    public DeleteAlarmUseCase(SynovelRepository repository) {
        super();
        this.repository = repository;
    }

    public final java.lang.Object invoke(int id, Continuation continuation) {
        // Any value the repository returns on completion is dropped, so callers only ever see Unit
        // or the suspension marker.
        java.lang.Object result = repository.deleteAlarm(id, continuation);
        // Pass the suspension marker through; otherwise the call has completed
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
        }
        return Unit.INSTANCE;
    }
}

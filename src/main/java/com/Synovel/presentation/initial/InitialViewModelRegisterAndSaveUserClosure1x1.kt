package com.Synovel.presentation.initial

/**
 * Waits for the pending work, then updates the user.
 */
internal class InitialViewModelRegisterAndSaveUserClosure1x1(
    private val model: InitialViewModel,
) : suspend () -> Unit {
    override suspend fun invoke() {
        // This must finish before updateUser, since the calls run in order.
        model.scope.await()
        model.updateUser()
    }
}

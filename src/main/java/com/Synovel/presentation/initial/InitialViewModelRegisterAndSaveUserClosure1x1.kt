package com.Synovel.presentation.initial

/**
 * Waits for the pending work, then updates the user.
 */
internal class InitialViewModelRegisterAndSaveUserClosure1x1(
    private val model: InitialViewModel,
) : suspend () -> Unit {
    override suspend fun invoke() {
        // This must finish before updateUserAction, since the calls run in order.
        model.lastNotification.c0()
        model.updateUserAction()
    }
}

package com.Synovel.presentation.initial

/**
 * Fetches the user after registration.
 */
internal class InitialViewModelRegisterAndSaveUserClosure1x2(
    private val model: InitialViewModel,
) : suspend () -> Unit {
    override suspend fun invoke() {
        // Runs only fetchUser, with no extra state passed in.
        model.fetchUser()
    }
}

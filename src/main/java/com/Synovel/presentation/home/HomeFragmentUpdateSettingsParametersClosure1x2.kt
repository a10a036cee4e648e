/*
 * Runs as a coroutine body that asks the home view model to connect to its socket.
 */
package com.Synovel.presentation.home

import kotlinx.coroutines.CoroutineScope

internal class HomeFragmentUpdateSettingsParametersClosure1x2(private val fragment: HomeFragment) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewModel.connectToSocket()
    }
}

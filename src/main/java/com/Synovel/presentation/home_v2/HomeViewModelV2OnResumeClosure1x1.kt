package com.Synovel.presentation.home_v2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.withLock

// Re-subscribe all portfolio symbols to the realtime socket
internal class HomeViewModelV2OnResumeClosure1x1(
    private val viewModel: HomeViewModelV2
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Copy the keys under the lock so the subscription set isn't affected by later portfolio
        // changes.
        val personalSymbols = viewModel.sessionMutex.withLock {
            viewModel.portfolioAssets.keys.toSet()
        }

        // Both locks are taken separately, so the portfolio can change between the snapshot and
        // this flag update.
        if (personalSymbols.isEmpty()) {
            // Empty portfolio: mark the batch as flushed
            viewModel.sessionMutex.withLock { viewModel.batchFlushed = true }
            return
        }

        // Reset the socket batch before resubscribing
        viewModel.resetSocketBatch(personalSymbols.size)
        // Subscribes only after the batch reset, sized to the number of symbols requested.
        viewModel.socket.updateSubscriptions(personalSymbols)
    }
}

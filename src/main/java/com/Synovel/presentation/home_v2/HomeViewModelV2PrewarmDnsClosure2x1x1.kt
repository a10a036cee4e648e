package com.Synovel.presentation.home_v2

import kotlinx.coroutines.CoroutineScope
import java.net.InetAddress

// Resolves all addresses of the host, capturing any failure in the result.
internal class HomeViewModelV2PrewarmDnsClosure2x1x1(
    private val host: String,
) : suspend (CoroutineScope) -> Result<Array<InetAddress>> {

    /**
     * Lookup failures such as an unknown host are returned as a failed Result rather than thrown;
     * the call blocks the current thread.
     */
    override suspend fun invoke(scope: CoroutineScope): Result<Array<InetAddress>> =
        runCatching { InetAddress.getAllByName(host) }
}

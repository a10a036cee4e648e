package com.Synovel.common.utils

import kotlinx.coroutines.flow.FlowCollector

// Logs the failure and falls back to emitting an empty string
class DataStoreManagerReadJsonFlowClosure : suspend (FlowCollector<String>, Throwable) -> Unit {
    /**
     * The empty string is emitted as a value, so collectors keep running and receive it like a
     * stored empty string.
     */
    override suspend fun invoke(collector: FlowCollector<String>, e: Throwable) {
        e.printStackTrace()
        collector.emit("")
    }
}

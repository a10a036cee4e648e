package com.Synovel.common.utils.extensions

import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

// Runs every task concurrently and waits for all of their results.
internal suspend fun <T> asyncWaitAll(vararg tasks: suspend () -> T) = coroutineScope {
  // coroutineScope makes any failing task cancel the others and rethrow, and results keep the
  // order of tasks.
  tasks.map { async { it() } }.awaitAll()
}

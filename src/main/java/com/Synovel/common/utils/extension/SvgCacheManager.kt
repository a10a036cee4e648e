/*
 * Tracks, per SVG URL, when it was last marked loaded together with a bucket timestamp, and tells
 * callers whether to reload and which bucket value to use. A caller asks getCacheInfo, loads if
 * needsRefresh is true, then calls markAsLoaded with the returned bucketTimestamp. Entries expire
 * 180000 ms after being marked. Expired entries are pruned after every 50 markAsLoaded calls, or
 * when the map grows past 500 entries. All state lives in this singleton's concurrent map and
 * counter.
 */
package com.Synovel.common.utils.extension

import java.util.concurrent.ConcurrentHashMap
import timber.log.Timber

/**
 * SVG cache manager - handles TTL-based caching for SVGs
 */
object SvgCacheManager {
    private const val CACHE_DURATION_MILLIS = 180_000L // 3 minutes in milliseconds
    private const val CACHE_DURATION_MINUTES = 3L
    private const val MAX_ENTRIES = 500
    private const val CLEANUP_THRESHOLD = 50

    private val cacheEntries = ConcurrentHashMap<String, CacheEntry>()
    /**
     * Counts markAsLoaded calls since the last threshold prune. It is reset by that prune and by
     * invalidateAll, but not by the size-triggered prune.
     */
    private var entriesAddedSinceCleanup = 0

    /**
     * Cache entry with timestamp tracking
     */
    private data class CacheEntry(
        val timestamp: Long,
        val bucketTimestamp: Long
    )

    /**
     * Cache information result
     */
    data class CacheInfo(
        val needsRefresh: Boolean,
        val bucketTimestamp: Long
    )

    /**
     * Get cache information for a URL
     * Returns whether cache needs refresh and the appropriate bucket timestamp
     */
    fun getCacheInfo(
        url: String,
        forceRefresh: Boolean = false
    ): CacheInfo {
        if (forceRefresh) {
            return CacheInfo(
                needsRefresh = true,
                bucketTimestamp = getCurrentBucketTimestamp()
            )
        }

        val cacheEntry = cacheEntries[url]
        val now = System.currentTimeMillis()
        val currentBucket = getCurrentBucketTimestamp()

        return if (cacheEntry == null) {
            CacheInfo(
                needsRefresh = true,
                bucketTimestamp = currentBucket
            )
        } else {
            val cacheAge = now - cacheEntry.timestamp
            // Worked example: for an entry marked at t=1000, age 179999 at t=180999 is still
            // valid, while at t=181000 it has expired.
            val cacheValid = cacheAge < CACHE_DURATION_MILLIS
            CacheInfo(
                needsRefresh = !cacheValid,
                bucketTimestamp = if (cacheValid) cacheEntry.bucketTimestamp else currentBucket
            )
        }
    }

    /**
     * Check if cache entry is still valid
     */
    fun isCacheValid(url: String): Boolean {
        val cacheEntry = cacheEntries[url] ?: return false
        val now = System.currentTimeMillis()
        return now - cacheEntry.timestamp < CACHE_DURATION_MILLIS
    }

    /**
     * Mark SVG as loaded (reset cache timer)
     */
    fun markAsLoaded(
        url: String,
        bucketTimestamp: Long
    ) {
        val now = System.currentTimeMillis()
        cacheEntries[url] = CacheEntry(now, bucketTimestamp)
        entriesAddedSinceCleanup++

        if (entriesAddedSinceCleanup >= CLEANUP_THRESHOLD) {
            cleanupExpiredEntries()
            entriesAddedSinceCleanup = 0
        }

        // Cleanup removes only expired entries, so the map can stay above 500 while all of them
        // are fresh.
        if (cacheEntries.size > MAX_ENTRIES) {
            cleanupExpiredEntries()
        }
    }

    /**
     * Get current bucket timestamp, rounded down to the cache duration
     */
    private fun getCurrentBucketTimestamp(): Long {
        // Integer division floors to a multiple of 180000 ms: at now=400000 the bucket is 360000.
        // Every call within one window gets the same value.
        return System.currentTimeMillis() / CACHE_DURATION_MILLIS * CACHE_DURATION_MILLIS
    }

    /**
     * Remove expired cache entries
     */
    private fun cleanupExpiredEntries() {
        val now = System.currentTimeMillis()
        val initialSize = cacheEntries.size
        var removedCount = 0

        val iterator = cacheEntries.entries.iterator()
        while (iterator.hasNext()) {
            val entry = iterator.next()
            // Using >= is the exact complement of the < in isCacheValid, so both treat an entry at
            // exactly 180000 ms as expired.
            if (now - entry.value.timestamp >= CACHE_DURATION_MILLIS) {
                iterator.remove()
                removedCount++
            }
        }

        if (removedCount > 0) {
            Timber.d("SVG Cache cleanup: removed $removedCount expired entries (${initialSize} \u2192 ${cacheEntries.size})")
        }
    }

    /**
     * Invalidate all cached SVGs
     */
    fun invalidateAll() {
        val count = cacheEntries.size
        cacheEntries.clear()
        entriesAddedSinceCleanup = 0
        Timber.d("SVG Cache invalidated: cleared $count entries")
    }

    /**
     * Get cache statistics
     */
    fun getCacheStats(): String {
        val now = System.currentTimeMillis()
        // Applies the same age rule as isCacheValid. Expired entries still count in the total
        // until a cleanup removes them.
        val validEntries = cacheEntries.values.count { now - it.timestamp < CACHE_DURATION_MILLIS }
        val expiredEntries = cacheEntries.size - validEntries

        return "Total: ${cacheEntries.size}, Valid: $validEntries, Expired: $expiredEntries"
    }
}

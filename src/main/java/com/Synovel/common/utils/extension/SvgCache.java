/*
 * Records, per key, when an SVG was last stored and which 3-minute time bucket it was given, so
 * callers can decide whether to fetch again and which bucket timestamp to use. getCacheInfo
 * answers that question, put records a fetch, evictExpired drops entries 180000 ms or older, and
 * invalidate wipes everything. Sweeps run after every 50 puts or whenever the map holds more than
 * 500 entries. All state is static, shared through the singleton.
 */
package com.Synovel.common.utils.extension;

import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import timber.log.Timber;

public final class SvgCache {
    public static final SvgCache INSTANCE = new SvgCache();
    /**
     * A ConcurrentHashMap lets lookups and puts come from several threads, and its iterator is
     * weakly consistent, so a sweep can run alongside puts.
     */
    public static final ConcurrentHashMap<String, CacheEntry> entries = new ConcurrentHashMap<>();
    /**
     * Counts puts since the last periodic sweep or invalidate; it goes back to 0 when it reaches
     * 50.
     */
    public static int insertCount;

    /**
     * Ages are measured against one time taken at the start of the sweep, and the log line with
     * before and after sizes appears only when something was removed.
     */
    public final void evictExpired() {
        long currentTimeMillis = System.currentTimeMillis();
        ConcurrentHashMap<String, CacheEntry> concurrentHashMap = entries;
        int size = concurrentHashMap.size();
        int removed = 0;
        Iterator<Map.Entry<String, CacheEntry>> iterator = concurrentHashMap.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, CacheEntry> next = iterator.next();
            // The boundary is inclusive: an entry stored at t=0 is removed by a sweep at t=180000
            // but kept at t=179999.
            if (currentTimeMillis - next.getValue().getTimestamp() >= 180000L) {
                iterator.remove();
                removed++;
            }
        }
        if (removed > 0) {
            Timber.d("SVG Cache cleanup: removed " + removed + " expired entries (" + size + " → " + concurrentHashMap.size() + ")");
        }
    }

    /**
     * Rounds the current time down to a multiple of 180000 ms: at 1000000 ms, integer division
     * gives 5, so the result is 900000.
     */
    public final long currentBucketTimestamp() {
        long currentTimeMillis = System.currentTimeMillis();
        long bucketSize = 180000;
        return (currentTimeMillis / bucketSize) * bucketSize;
    }

    /**
     * A forced refresh, a missing key or an entry at least 180000 ms old all report needsRefresh
     * with the current bucket. Only a fresh entry reports no refresh and returns the bucket it was
     * stored with, so a key keeps its bucket until it expires: stored at 170000 with bucket 0, it
     * still returns 0 at 200000 even though the current bucket is 180000. Stale entries are
     * reported here but not removed.
     */
    public final CacheInfo getCacheInfo(String key, boolean forceRefresh) {
        if (forceRefresh) {
            return new CacheInfo(true, currentBucketTimestamp());
        }
        CacheEntry cacheEntry = entries.get(key);
        long currentTimeMillis = System.currentTimeMillis();
        long currentBucketTimestamp = currentBucketTimestamp();
        if (cacheEntry == null) {
            return new CacheInfo(true, currentBucketTimestamp);
        }
        long age = currentTimeMillis - cacheEntry.getTimestamp();
        boolean needsRefresh = age >= 180000L;
        return new CacheInfo(needsRefresh, !needsRefresh ? cacheEntry.getBucketTimestamp() : currentBucketTimestamp);
    }

    public final void invalidate() {
        ConcurrentHashMap<String, CacheEntry> concurrentHashMap = entries;
        int size = concurrentHashMap.size();
        concurrentHashMap.clear();
        // Resetting the counter means the next periodic sweep waits for another 50 puts.
        insertCount = 0;
        Timber.d("SVG Cache invalidated: cleared " + size + " entries");
    }

    /**
     * Any older entry for the key is replaced; the age restarts from now, while the bucket is
     * whatever the caller passes in.
     */
    public final void put(String key, long bucketTimestamp) {
        long currentTimeMillis = System.currentTimeMillis();
        ConcurrentHashMap<String, CacheEntry> concurrentHashMap = entries;
        concurrentHashMap.put(key, new CacheEntry(currentTimeMillis, bucketTimestamp));
        int count = insertCount + 1;
        insertCount = count;
        // Every 50th put sweeps and restarts the count. Separately, a map over 500 entries is
        // swept on each put, so one put can sweep twice. If all entries are under 3 minutes old,
        // the map stays above 500 and sweeps repeat on each put.
        if (count >= 50) {
            evictExpired();
            insertCount = 0;
        }
        if (concurrentHashMap.size() > 500) {
            evictExpired();
        }
    }

    /**
     * Immutable pair of the wall-clock millis when a key was stored and the bucket timestamp given
     * to put; equality and hashing use both fields.
     */
    public static final class CacheEntry {
        public final long bucketTimestamp;
        public final long timestamp;

        public CacheEntry(long timestamp, long bucketTimestamp) {
            this.timestamp = timestamp;
            this.bucketTimestamp = bucketTimestamp;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof CacheEntry)) {
                return false;
            }
            CacheEntry cacheEntry = (CacheEntry) other;
            return this.timestamp == cacheEntry.timestamp && this.bucketTimestamp == cacheEntry.bucketTimestamp;
        }

        public final long getBucketTimestamp() {
            return this.bucketTimestamp;
        }

        public final long getTimestamp() {
            return this.timestamp;
        }

        @Override
        public int hashCode() {
            return (Long.hashCode(this.timestamp) * 31) + Long.hashCode(this.bucketTimestamp);
        }

        @Override
        public String toString() {
            return "CacheEntry(timestamp=" + this.timestamp + ", bucketTimestamp=" + this.bucketTimestamp + ")";
        }
    }

    /**
     * Result of getCacheInfo: whether the caller should fetch again, and the bucket timestamp it
     * should use.
     */
    public static final class CacheInfo {
        public final long bucketTimestamp;
        public final boolean needsRefresh;

        public CacheInfo(boolean needsRefresh, long bucketTimestamp) {
            this.needsRefresh = needsRefresh;
            this.bucketTimestamp = bucketTimestamp;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof CacheInfo)) {
                return false;
            }
            CacheInfo cacheInfo = (CacheInfo) other;
            return this.needsRefresh == cacheInfo.needsRefresh && this.bucketTimestamp == cacheInfo.bucketTimestamp;
        }

        public final long getBucketTimestamp() {
            return this.bucketTimestamp;
        }

        public final boolean getNeedsRefresh() {
            return this.needsRefresh;
        }

        @Override
        public int hashCode() {
            return (Boolean.hashCode(this.needsRefresh) * 31) + Long.hashCode(this.bucketTimestamp);
        }

        @Override
        public String toString() {
            return "CacheInfo(needsRefresh=" + this.needsRefresh + ", bucketTimestamp=" + this.bucketTimestamp + ")";
        }
    }
}

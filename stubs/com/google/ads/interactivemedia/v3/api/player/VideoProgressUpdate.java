// Stand-in for Google IMA (see ImaSdkFactory): playback progress.
package com.google.ads.interactivemedia.v3.api.player;

/**
 * Lacks IMA's VIDEO_TIME_NOT_READY and the getters in seconds.
 */
public class VideoProgressUpdate {
    private final long currentTimeMs;
    private final long durationMs;

    public VideoProgressUpdate(long currentTimeMs, long durationMs) {
        this.currentTimeMs = currentTimeMs;
        this.durationMs = durationMs;
    }

    public long getCurrentTimeMs() {
        return currentTimeMs;
    }

    public long getDurationMs() {
        return durationMs;
    }
}

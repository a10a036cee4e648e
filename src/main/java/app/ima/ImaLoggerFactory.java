/*
 * Singleton factory for player callbacks that log ad events under a given tag.
 */
package app.ima;

import com.google.ads.interactivemedia.v3.api.player.VideoAdPlayer;

public final class ImaLoggerFactory {
    public static final ImaLoggerFactory INSTANCE = new ImaLoggerFactory();

    public final VideoAdPlayer.VideoAdPlayerCallback createCallback(String str) {
        // A null tag throws NullPointerException here.
        str.getClass();
        return new LoggingVideoAdCallback(str);
    }
}

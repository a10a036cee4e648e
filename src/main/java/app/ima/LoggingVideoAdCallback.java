/*
 * Player callback that writes a tagged log line for content completion and most ad lifecycle
 * events, while progress and buffering updates are only checked. Each method that takes an
 * AdMediaInfo first rejects null with NullPointerException. The tag prefixes every message, and a
 * null tag is printed as the text null.
 */
package app.ima;

import com.google.ads.interactivemedia.v3.api.player.AdMediaInfo;
import com.google.ads.interactivemedia.v3.api.player.VideoAdPlayer;
import com.google.ads.interactivemedia.v3.api.player.VideoProgressUpdate;

import net.lordevan.mobile.ads.core.Logger;

public final class LoggingVideoAdCallback implements VideoAdPlayer.VideoAdPlayerCallback {
    /**
     * Message prefix; tag "Player" yields "Player: VideoAdPlayerCallback: onPlay".
     */
    public final String tag;

    public LoggingVideoAdCallback(String str) {
        this.tag = str;
    }

    /**
     * Null-checks both arguments and logs nothing.
     */
    @Override // VideoAdPlayer.VideoAdPlayerCallback
    public void onAdProgress(AdMediaInfo videoAd, VideoProgressUpdate videoProgressUpdate) {
        videoAd.getClass();
        videoProgressUpdate.getClass();
    }

    /**
     * Null-checked but not logged.
     */
    @Override // VideoAdPlayer.VideoAdPlayerCallback
    public void onBuffering(AdMediaInfo videoAd) {
        videoAd.getClass();
    }

    /**
     * The only callback without an ad argument, so it has no null check.
     */
    @Override // VideoAdPlayer.VideoAdPlayerCallback
    public void onContentComplete() {
        Logger.log(Logger.INSTANCE, this.tag + ": VideoAdPlayerCallback: onContentComplete", null, null, 6, null);
    }

    @Override // VideoAdPlayer.VideoAdPlayerCallback
    public void onEnded(AdMediaInfo videoAd) {
        videoAd.getClass();
        Logger.log(Logger.INSTANCE, this.tag + ": VideoAdPlayerCallback: onEnded", null, null, 6, null);
    }

    /**
     * Only the event name is logged; the ad info is left out of the message.
     */
    @Override // VideoAdPlayer.VideoAdPlayerCallback
    public void onError(AdMediaInfo videoAd) {
        videoAd.getClass();
        Logger.log(Logger.INSTANCE, this.tag + ": VideoAdPlayerCallback: onError", null, null, 6, null);
    }

    @Override // VideoAdPlayer.VideoAdPlayerCallback
    public void onLoaded(AdMediaInfo videoAd) {
        videoAd.getClass();
        Logger.log(Logger.INSTANCE, this.tag + ": VideoAdPlayerCallback: onLoaded", null, null, 6, null);
    }

    @Override // VideoAdPlayer.VideoAdPlayerCallback
    public void onPause(AdMediaInfo videoAd) {
        videoAd.getClass();
        Logger.log(Logger.INSTANCE, this.tag + ": VideoAdPlayerCallback: onPause", null, null, 6, null);
    }

    @Override // VideoAdPlayer.VideoAdPlayerCallback
    public void onPlay(AdMediaInfo videoAd) {
        videoAd.getClass();
        Logger.log(Logger.INSTANCE, this.tag + ": VideoAdPlayerCallback: onPlay", null, null, 6, null);
    }

    @Override // VideoAdPlayer.VideoAdPlayerCallback
    public void onResume(AdMediaInfo videoAd) {
        videoAd.getClass();
        Logger.log(Logger.INSTANCE, this.tag + ": VideoAdPlayerCallback: onResume", null, null, 6, null);
    }
}

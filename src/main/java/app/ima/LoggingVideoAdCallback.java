package app.ima;

import adplayer.VideoAd;
import adplayer.VideoAdPlayer;
import adplayer.VideoProgressUpdate;

import net.lordevan.mobile.ads.core.Logger;

/**
 * Logs each player callback with the tag as a prefix. Progress and buffering are only null-checked
 * and never logged.
 */
public final class LoggingVideoAdCallback implements VideoAdPlayer.VideoAdPlayerCallback {
    public final String tag;

    public LoggingVideoAdCallback(String str) {
        this.tag = str;
    }

    /**
     * Each getClass call throws NullPointerException on a null argument. Nothing is logged here,
     * unlike the other callbacks.
     */
    @Override // adplayer.VideoAdPlayer.VideoAdPlayerCallback
    public void onAdProgress(VideoAd videoAd, VideoProgressUpdate videoProgressUpdate) {
        videoAd.getClass();
        videoProgressUpdate.getClass();
    }

    @Override // adplayer.VideoAdPlayer.VideoAdPlayerCallback
    public void onBuffering(VideoAd videoAd) {
        videoAd.getClass();
    }

    @Override // adplayer.VideoAdPlayer.VideoAdPlayerCallback
    public void onContentComplete() {
        // The trailing 6 leaves both null logger arguments at their defaults. This callback
        // receives no ad, so nothing is null-checked.
        Logger.log$default(Logger.INSTANCE, this.tag + ": VideoAdPlayerCallback: onContentComplete", null, null, 6, null);
    }

    @Override // adplayer.VideoAdPlayer.VideoAdPlayerCallback
    public void onEnded(VideoAd videoAd) {
        videoAd.getClass();
        Logger.log$default(Logger.INSTANCE, this.tag + ": VideoAdPlayerCallback: onEnded", null, null, 6, null);
    }

    @Override // adplayer.VideoAdPlayer.VideoAdPlayerCallback
    public void onError(VideoAd videoAd) {
        videoAd.getClass();
        Logger.log$default(Logger.INSTANCE, this.tag + ": VideoAdPlayerCallback: onError", null, null, 6, null);
    }

    @Override // adplayer.VideoAdPlayer.VideoAdPlayerCallback
    public void onLoaded(VideoAd videoAd) {
        videoAd.getClass();
        Logger.log$default(Logger.INSTANCE, this.tag + ": VideoAdPlayerCallback: onLoaded", null, null, 6, null);
    }

    @Override // adplayer.VideoAdPlayer.VideoAdPlayerCallback
    public void onPause(VideoAd videoAd) {
        videoAd.getClass();
        Logger.log$default(Logger.INSTANCE, this.tag + ": VideoAdPlayerCallback: onPause", null, null, 6, null);
    }

    @Override // adplayer.VideoAdPlayer.VideoAdPlayerCallback
    public void onPlay(VideoAd videoAd) {
        videoAd.getClass();
        Logger.log$default(Logger.INSTANCE, this.tag + ": VideoAdPlayerCallback: onPlay", null, null, 6, null);
    }

    @Override // adplayer.VideoAdPlayer.VideoAdPlayerCallback
    public void onResume(VideoAd videoAd) {
        videoAd.getClass();
        Logger.log$default(Logger.INSTANCE, this.tag + ": VideoAdPlayerCallback: onResume", null, null, 6, null);
    }
}

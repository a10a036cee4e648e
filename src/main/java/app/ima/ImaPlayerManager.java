/*
 * Wraps a muted media3 player and an IMA ads loader to fetch and show video ads in a view with no
 * controls. initialize must run first, because it builds the view, the loader with the stored
 * listeners, and the player, then binds all three together. loadAd queues a bundled placeholder
 * whose ads configuration carries the ad tag URL, so the media source factory asks the loader to
 * insert the ad. pause, resume and stop act on the live player. release tears everything down and
 * nulls the fields, after which initialize can build them again.
 */
package app.ima;

import android.content.Context;
import android.net.Uri;

import androidx.media3.datasource.DefaultDataSource;
import androidx.media3.datasource.RawResourceDataSource;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory;
import androidx.media3.ui.PlayerView;

import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.ima.ImaAdsLoader;

import com.Synovel.R;
import com.google.ads.interactivemedia.v3.api.AdErrorEvent;
import com.google.ads.interactivemedia.v3.api.AdEvent;
import com.google.ads.interactivemedia.v3.api.ImaSdkSettings;
import com.google.ads.interactivemedia.v3.api.player.VideoAdPlayer;

import net.lordevan.mobile.ads.api.EMAManager;
import net.lordevan.mobile.ads.api.EMASettings;
import net.lordevan.mobile.ads.core.Logger;

public final class ImaPlayerManager {
    public final AdEvent.AdEventListener adEvent;
    /**
     * Null until initialize and again after release; the provider lambda reads it on every
     * request.
     */
    public ImaAdsLoader adsLoader;
    public final AdErrorEvent.AdErrorListener adContainer;
    /**
     * May be null; initialize then leaves the loader's player callback unset.
     */
    public final VideoAdPlayer.VideoAdPlayerCallback callback;
    /**
     * Application context derived from the constructor's argument, used to build the view, loader
     * and player.
     */
    public final Context context;
    /**
     * Null until initialize and after release; every player call below is guarded for that.
     */
    public ExoPlayer player;
    public PlayerView playerView;

    /**
     * Context, event listener and error listener throw NullPointerException when null; the
     * callback is stored unchecked.
     */
    public ImaPlayerManager(Context context, AdEvent.AdEventListener adEventListener, AdErrorEvent.AdErrorListener adErrorListener, VideoAdPlayer.VideoAdPlayerCallback videoAdPlayerCallback) {
        context.getClass();
        adEventListener.getClass();
        adErrorListener.getClass();
        this.adEvent = adEventListener;
        this.adContainer = adErrorListener;
        this.callback = videoAdPlayerCallback;
        Context applicationContext = context.getApplicationContext();
        applicationContext.getClass();
        this.context = applicationContext;
    }

    /**
     * Ads loader provider: null-checks the requested configuration, then returns the current
     * loader whatever that configuration is.
     */
    public static final androidx.media3.exoplayer.source.ads.AdsLoader loadAd$lambda$1(ImaPlayerManager imaPlayerManager, MediaItem.AdsConfiguration adsConfiguration) {
        adsConfiguration.getClass();
        return imaPlayerManager.adsLoader;
    }

    public final void loadAd(String str) {
        // A null URL throws before anything is logged.
        str.getClass();
        Logger.log(Logger.INSTANCE, "ImaPlayerManager: Loading ad from URL: ".concat(str), null, null, 6, null);
        // The ad tag URL becomes the item's ads configuration, which the media source factory
        // resolves through the provider lambda.
        MediaItem.AdsConfiguration adsConfiguration = new MediaItem.AdsConfiguration.Builder(Uri.parse(str)).build();
        MediaItem.Builder mediaItemBuilder = new MediaItem.Builder();
        // The content is a bundled placeholder; the ad itself comes through the ads configuration
        Uri placeholderUri = RawResourceDataSource.buildRawResourceUri(R.raw.placeholder);
        placeholderUri.getClass();
        MediaItem mediaItem = mediaItemBuilder.setUri(placeholderUri).setAdsConfiguration(adsConfiguration).build();
        // The item is set before prepare, and play-when-ready false holds the ad until resume
        // calls play; without initialize each step is skipped.
        Player player = this.player;
        if (player != null) {
            player.setMediaItem(mediaItem);
        }
        Player player2 = this.player;
        if (player2 != null) {
            player2.prepare();
        }
        Player player3 = this.player;
        if (player3 != null) {
            player3.setPlayWhenReady(false);
        }
    }

    /**
     * Pauses the player before the view; resume reverses that order.
     */
    public final void pause() {
        Player player = this.player;
        if (player != null) {
            player.pause();
        }
        PlayerView playerView = this.playerView;
        if (playerView != null) {
            playerView.onPause();
        }
    }

    /**
     * Stops and clears the player, detaches view and loader from it, releases the player and then
     * the loader, and nulls the fields so later calls skip their work.
     */
    public final void release() {
        Player player = this.player;
        if (player != null) {
            player.stop();
        }
        Player player2 = this.player;
        if (player2 != null) {
            player2.clearMediaItems();
        }
        PlayerView playerView = this.playerView;
        if (playerView != null) {
            playerView.onPause();
        }
        PlayerView playerView2 = this.playerView;
        if (playerView2 != null) {
            playerView2.setPlayer(null);
        }
        PlayerView playerView3 = this.playerView;
        if (playerView3 != null) {
            playerView3.removeAllViews();
        }
        ImaAdsLoader imaAdsLoader = this.adsLoader;
        if (imaAdsLoader != null) {
            imaAdsLoader.setPlayer(null);
        }
        ExoPlayer exoPlayer = this.player;
        if (exoPlayer != null) {
            exoPlayer.release();
        }
        ImaAdsLoader imaAdsLoader2 = this.adsLoader;
        if (imaAdsLoader2 != null) {
            imaAdsLoader2.release();
        }
        this.player = null;
        this.adsLoader = null;
        this.playerView = null;
    }

    /**
     * Resumes the view first, then starts playback, including an ad that loadAd prepared paused.
     */
    public final void resume() {
        PlayerView playerView = this.playerView;
        if (playerView != null) {
            playerView.onResume();
        }
        Player player = this.player;
        if (player != null) {
            player.play();
        }
    }

    /**
     * Keeps the player, view and loader alive, so loadAd can queue another ad afterwards.
     */
    public final void stop() {
        Player player = this.player;
        if (player != null) {
            player.stop();
        }
        Player player2 = this.player;
        if (player2 != null) {
            player2.clearMediaItems();
        }
    }

    public final PlayerView getPlayerView() {
        return this.playerView;
    }

    public final void initialize() {
        // The view has no controller and keeps its last frame when the player resets.
        PlayerView playerView = new PlayerView(this.context);
        playerView.setUseController(false);
        playerView.setResizeMode(2);
        playerView.setKeepContentOnPlayerReset(true);
        this.playerView = playerView;
        // Settings come from the shared manager; debug mode follows the global setting at build
        // time.
        ImaSdkSettings imaSdkSettings = EMAManager.INSTANCE.getOrCreateImaSdkSettings();
        ImaAdsLoader.Builder debugBuilder = new ImaAdsLoader.Builder(this.context).setImaSdkSettings(imaSdkSettings).setDebugModeEnabled(EMASettings.INSTANCE.getDebugMode());
        AdEvent.AdEventListener adEventListener = this.adEvent;
        ImaAdsLoader.Builder eventBuilder = debugBuilder.setAdEventListener(adEventListener);
        AdErrorEvent.AdErrorListener adErrorListener = this.adContainer;
        ImaAdsLoader.Builder builder = eventBuilder.setAdErrorListener(adErrorListener);
        VideoAdPlayer.VideoAdPlayerCallback videoAdPlayerCallback = this.callback;
        if (videoAdPlayerCallback != null) {
            builder.setVideoAdPlayerCallback(videoAdPlayerCallback);
        }
        this.adsLoader = builder.build();
        DefaultDataSource.Factory dataSourceFactory = new DefaultDataSource.Factory(this.context);
        // Ad insertion gets the loader through the provider lambda and uses the view as the ad
        // overlay container.
        DefaultMediaSourceFactory mediaSourceFactory = new DefaultMediaSourceFactory(dataSourceFactory).setLocalAdInsertionComponents(adsConfiguration -> loadAd$lambda$1(this, adsConfiguration), playerView);
        mediaSourceFactory.getClass();
        ExoPlayer exoPlayer = new ExoPlayer.Builder(this.context).setMediaSourceFactory(mediaSourceFactory).build();
        this.player = exoPlayer;
        if (exoPlayer != null) {
            // Volume zero mutes the placeholder and any ad played through this player.
            exoPlayer.setVolume(0.0f);
        }
        // The view and the loader are bound to this same player.
        playerView.setPlayer(this.player);
        ImaAdsLoader imaAdsLoader = this.adsLoader;
        if (imaAdsLoader != null) {
            imaAdsLoader.setPlayer(this.player);
        }
    }
}

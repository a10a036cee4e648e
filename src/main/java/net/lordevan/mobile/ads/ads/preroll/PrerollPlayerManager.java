/*
 * Builds a preroll playback chain in a given PlayerView. It creates an ads loader from the
 * constructor's three listeners and the shared IMA SDK settings, plus an ExoPlayer whose media
 * source factory supplies that loader. loadAd then plays content with the ad tag attached. attach
 * must run before loadAd, play, pause or resume, since player and playerView are null until then
 * and every player call is skipped while they are. release clears all three fields, so a later
 * attach builds a new chain.
 */
package net.lordevan.mobile.ads.ads.preroll;

import android.content.Context;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.source.d_2;
import androidx.media3.ui.PlayerView;

import com.google.ads.interactivemedia.v3.api.AdEvent;

import net.lordevan.mobile.ads.api.EMAManager;
import net.lordevan.mobile.ads.api.EMASettings;
import net.lordevan.mobile.ads.core.Logger;

import p3.r_2;

import ya.p_2;

public final class PrerollPlayerManager {

    @NonNull
    public final AdEvent.a_2 prerollAdEvent;
    @NonNull
    public final com.google.ads.interactivemedia.v3.api.a_2.a_3 prerollErrorListener;
    @Nullable
    public final ab.c_2.a_2 prerollEventListener;

    @NonNull
    public final Context context;
    @Nullable
    public b4.e_2 adsLoader;
    @Nullable
    public ExoPlayer player;
    @Nullable
    public PlayerView playerView;

    public PrerollPlayerManager(
            @NonNull Context context,
            @NonNull AdEvent.a_2 prerollAdEvent,
            @NonNull com.google.ads.interactivemedia.v3.api.a_2.a_3 prerollErrorListener,
            @Nullable ab.c_2.a_2 prerollEventListener
    ) {
        this.prerollAdEvent = prerollAdEvent;
        this.prerollErrorListener = prerollErrorListener;
        this.prerollEventListener = prerollEventListener;
        // The application context keeps the manager from holding the caller's Activity.
        this.context = context.getApplicationContext();
    }

    public void attach(@NonNull PlayerView exoPlayerView, boolean muted) {
        playerView = exoPlayerView;

        exoPlayerView.setUseController(false);
        exoPlayerView.setKeepContentOnPlayerReset(true);

        p_2 imaSdkSettings = EMAManager.INSTANCE.getOrCreateImaSdkSettings$empower_mobile_ads_release();

        b4.e_2.b_2 prerollAdsLoaderBuilder = new b4.e_2.b_2(context)
                .e(imaSdkSettings)
                .d(EMASettings.INSTANCE.getDebugMode())
                .c(prerollAdEvent)
                .b(prerollErrorListener);

        // The event listener is optional and is added to the builder only when one was given.
        if (this.prerollEventListener != null) {
            prerollAdsLoaderBuilder.f(this.prerollEventListener);
        }

        adsLoader = prerollAdsLoaderBuilder.a();

        androidx.media3.datasource.b_2.a_2 dataSourceFactory = new androidx.media3.datasource.b_2.a_2(context);

        d_2 mediaSourceFactory = new d_2(dataSourceFactory)
                .t(content -> {
                    // Reads the adsLoader field each time the factory asks for it, so it returns
                    // whatever loader is current at that moment, or null after release.
                    return adsLoader;
                }, exoPlayerView);

        player = new ExoPlayer.b_2(context)
                .g(mediaSourceFactory)
                .f();

        // 0f is passed to the player only when muted was requested.
        if (muted && player != null) {
            player.e(0f);
        }

        exoPlayerView.setPlayer(player);
        // The same call is made with null in release before the player is released.
        if (adsLoader != null) {
            adsLoader.n(player);
        }
    }

    /**
     * Turns the controller on, which attach had turned off, and makes the same player call that
     * ends loadAd.
     */
    public void play() {
        if (playerView != null) playerView.setUseController(true);
        if (player != null) player.q(true);
    }

    /**
     * Both strings are parsed without checks; a malformed tag or content URL is handed to the
     * player as parsed.
     */
    public void loadAd(@NonNull String adTagUrl, @NonNull String contentVideoUrl) {
        Logger.INSTANCE.log("PrerollPlayerManager: Loading ad from URL: " + adTagUrl, null, null);
        Uri adTagUri = Uri.parse(adTagUrl);
        Uri contentUri = Uri.parse(contentVideoUrl);

        // Create a content media item with the ad tag attached.
        r_2 contentMediaItem = new r_2.c_2()
                .j(contentUri)
                .b(new r_2.b_2.a_2(adTagUri).c())
                .a();

        if (player != null) player.B(contentMediaItem);

        if (player != null) {
            player.a();
        }
        if (player != null) {
            player.q(true);
        }
    }

    /**
     * pause acts on the player before the view, and resume acts on the view before the player.
     */
    public void pause() {
        if (player != null) {
            player.pause();
        }
        if (playerView != null) {
            playerView.N();
        }
    }

    public void resume() {
        if (playerView != null) {
            playerView.O();
        }

        if (player != null) {
            player.f();
        }
    }


    /**
     * Teardown order: stop the player, detach it from the view and from the ads loader, release
     * the player, then finish with the loader. Nulling all three fields afterwards makes later
     * calls no-ops until attach runs again.
     */
    public void release() {
        if (player != null) {
            player.stop();
        }
        if (player != null) {
            player.i();
        }
        if (playerView != null) {
            playerView.setUseController(false);
        }
        if (playerView != null) {
            playerView.N();
        }
        if (playerView != null) {
            playerView.setPlayer(null);
        }
        if (adsLoader != null) {
            adsLoader.n(null);
        }

        if (player != null) {
            player.release();
        }
        if (adsLoader != null) {
            adsLoader.l();
        }
        player = null;
        adsLoader = null;
        playerView = null;
    }
}

/*
 * Drives one preroll ad for one VAST entry. load checks whether the ad may play, sends start and
 * view events, creates a DefaultPrerollPlayer and hands it a LoadHandler. The handler turns player
 * callbacks into status changes or ad-model events. Every status change goes through updateStatus,
 * which ignores changes after destroy or once COMPLETE_PLAYING, SKIPPED or FAILED is reached, and
 * notifies the status listener otherwise. The destroyed flag is checked first in each entry point
 * and callback, so nothing acts after destroy.
 */
package net.lordevan.mobile.ads.ads.preroll;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.media3.ui.PlayerView;

import mh.DefaultPrerollPlayer;

import net.lordevan.mobile.ads.api.EMASettings;
import net.lordevan.mobile.ads.core.AdSessionsManager;
import net.lordevan.mobile.ads.core.Logger;
import net.lordevan.mobile.ads.data.models.PrerollAdModel;
import net.lordevan.mobile.ads.data.models.PrerollVastEntry;
import net.lordevan.mobile.ads.util.AdStatus;

/**
 * Manages a single preroll ad instance: loading, status tracking and forwarding
 * of player callbacks.
 *
 * All ad logic is delegated to PrerollPlayer implementations.
 */
public final class PrerollAdManager {

    @NonNull
    public final PrerollAdModel ad;

    @NonNull
    public final PrerollVastEntry adUnit;

    /**
     * Replaced on each load; the previous instance is destroyed first.
     */
    @Nullable
    public PrerollPlayer player;

    /**
     * Set to null by destroy, so no status reaches it afterwards.
     */
    @Nullable 
    public PrerollStatusListener statusListener;

    @NonNull
    public AdStatus status = AdStatus.UNDEFINED;

    /**
     * Declared volatile so a destroy on one thread is seen by the checks made in callbacks on
     * another.
     */
    public volatile boolean destroyed = false;

    public PrerollAdManager(@NonNull PrerollAdModel ad, @NonNull PrerollVastEntry adUnit, @Nullable PrerollStatusListener statusListener) {
        this.ad = ad;
        this.adUnit = adUnit;
        this.statusListener = statusListener;
    }

    @NonNull
    public AdStatus getStatus() {
        return status;
    }

    @NonNull
    public PrerollVastEntry getAdUnit() {
        return adUnit;
    }

    /**
     * Loads the ad into the given PlayerView.
     *
     * @param playerView The PlayerView to show the ad in
     * @param withSound Sound flag passed on to the player
     * @param vastTagUrl The VAST tag URL passed on to the player
     */
    public void load(
            @NonNull PlayerView playerView,
            boolean withSound,
            @NonNull String vastTagUrl
    ) {
        log("load() called, currentStatus=" + status);

        if (destroyed) return;

        // A refused load sets FAILED, which is terminal, so every later status update for this
        // manager is ignored. A second load while the status is INITIALIZING also ends here and
        // marks the manager FAILED.
        if (!canLoad()) {
            updateStatus(AdStatus.FAILED);
            return;
        }

        // Set before the player is created, so a repeated load call during setup is refused by
        // canLoad.
        updateStatus(AdStatus.INITIALIZING);

        if (player != null) {
            player.destroy();
        }

        player = new DefaultPrerollPlayer();

        // These events are sent before the player starts, so they are counted whether or not the
        // ad later loads.
        ad.sendPrerollStart(adUnit);
        ad.sendAdView();

        log("loader created, starting load()");

        if (player != null) {
            player.load(adUnit, playerView, withSound, vastTagUrl, new LoadHandler());
        }
    }

    /**
     * Checks in this order: ads disabled globally, a load already initializing, then the session
     * check on the ad's session ids. READY and SHOWN still allow a new load.
     */
    public boolean canLoad() {
        if (EMASettings.INSTANCE.isAdsDisabled()) {
            log("load() aborted: ads disabled");
            return false;
        }
        if (status == AdStatus.INITIALIZING) {
            log("load() aborted: already initializing");
            return false;
        }
        if (!AdSessionsManager.INSTANCE.areSessionsSatisfied(ad.getSessionIds())) {
            log("load() aborted: ad is in session");
            return false;
        }
        return true;
    }

    /**
     * Pauses the preroll ad.
     */
    public void pause() {
        // pause and resume are no-ops after destroy or before the first load.
        if (destroyed) return;
        if (player != null) {
            player.pause();
        }
    }

    /**
     * Resumes the preroll ad.
     */
    public void resume() {
        if (destroyed) return;
        if (player != null) {
            player.resume();
        }
    }

    /**
     * Destroys this preroll ad manager and releases all resources.
     */
    public void destroy() {
        log("destroy() called");
        // Set before the player is destroyed, so callbacks fired during the player's teardown are
        // ignored. The status itself is left unchanged.
        destroyed = true;

        if (player != null) {
            player.destroy();
        }
        player = null;
        statusListener = null;
    }

    public void updateStatus(@NonNull AdStatus newStatus) {
        if (destroyed) return;

        // Once in a terminal state, don't allow changes
        if (status == AdStatus.COMPLETE_PLAYING ||
                status == AdStatus.SKIPPED ||
                status == AdStatus.FAILED) {
            log("updateStatus: ignoring " + newStatus + ", already in terminal state " + status);
            return;
        }

        log("updateStatus: " + status + " -> " + newStatus);
        status = newStatus;
        // Copied to a local so a destroy that nulls the field cannot take effect between the null
        // check and the call.
        PrerollStatusListener listener = statusListener;
        if (listener != null) {
            // The listener receives the manager and reads the new value through getStatus.
            listener.onStatusChanged(this);
        }
    }

    public void log(@NonNull String message) {
        // The unit's priority in the prefix tells apart the logs of managers running side by side.
        Logger.INSTANCE.log("PrerollAdManager[" + adUnit.getPriority() + "]: " + message, null, null);
    }

    /**
     * Handles callbacks from the PrerollPlayer.
     */
    public final class LoadHandler implements PrerollPlayer.PrerollPlayerListener {

        @Override
        public void onAdLoaded() {
            if (destroyed) return;
            log("LoadHandler.onAdLoaded()");

            // Sessions are started before READY is published, so a listener reacting to READY
            // already sees them started.
            AdSessionsManager.INSTANCE.startSessions(ad.getSessionIds());
            updateStatus(AdStatus.READY);
        }

        @Override
        public void onAdStarted() {
            if (destroyed) return;
            log("LoadHandler.onAdStarted()");
            updateStatus(AdStatus.SHOWN);
        }

        @Override
        public void onAdCompleted() {
            if (destroyed) return;
            log("LoadHandler.onAdCompleted()");
            updateStatus(AdStatus.COMPLETE_PLAYING);
        }

        @Override
        public void onAdSkipped() {
            if (destroyed) return;
            log("LoadHandler.onAdSkipped()");
            updateStatus(AdStatus.SKIPPED);
        }

        @Override
        public void onAdFailed(@NonNull String message) {
            if (destroyed) return;
            log("LoadHandler.onAdFailed: " + message);
            updateStatus(AdStatus.FAILED);
        }

        /**
         * Impressions and clicks only forward events to the ad model and leave the status as it
         * is.
         */
        @Override
        public void onAdImpression() {
            if (destroyed) return;
            log("LoadHandler.onAdImpression()");
            ad.sendViewEvent();
        }

        @Override
        public void onAdClicked() {
            if (destroyed) return;
            log("LoadHandler.onAdClicked()");
            ad.sendClickEvent();
        }
    }
}

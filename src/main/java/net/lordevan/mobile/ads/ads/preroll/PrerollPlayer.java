/*
 * Contract for a preroll player. load receives the VAST entry, the view, the sound flag, the tag
 * and a listener. PrerollAdManager turns that listener's callbacks into status changes or ad-model
 * events.
 */
package net.lordevan.mobile.ads.ads.preroll;

import androidx.annotation.NonNull;
import androidx.media3.ui.PlayerView;

import net.lordevan.mobile.ads.data.models.PrerollVastEntry;

public interface PrerollPlayer {
    void load(@NonNull PrerollVastEntry adUnit, @NonNull PlayerView playerView, boolean withSound, String vastTag, @NonNull PrerollPlayerListener listener);
    void pause();
    void resume();
    void destroy();

    interface PrerollPlayerListener {
        void onAdStarted();
        void onAdSkipped();
        void onAdLoaded();
        void onAdCompleted();
        void onAdFailed(@NonNull String message);
        void onAdClicked();
        void onAdImpression();
    }
}

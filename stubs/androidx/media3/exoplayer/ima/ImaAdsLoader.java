// Stand-in for media3's IMA extension (media3-exoplayer-ima, not served here) over the IMA
// stand-in: every ad tag gets an empty answer, reported as an IMA ad error, and the player is
// told there are no ads, so it plays the content.
package androidx.media3.exoplayer.ima;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.media3.common.AdPlaybackState;
import androidx.media3.common.AdViewProvider;
import androidx.media3.common.Player;
import androidx.media3.datasource.DataSpec;
import androidx.media3.exoplayer.source.ads.AdsLoader;
import androidx.media3.exoplayer.source.ads.AdsMediaSource;

import com.google.ads.interactivemedia.v3.api.AdError;
import com.google.ads.interactivemedia.v3.api.AdErrorEvent;
import com.google.ads.interactivemedia.v3.api.AdEvent;
import com.google.ads.interactivemedia.v3.api.ImaSdkSettings;
import com.google.ads.interactivemedia.v3.api.player.VideoAdPlayer;

import java.io.IOException;

public final class ImaAdsLoader implements AdsLoader {
    private final AdErrorEvent.AdErrorListener adErrorListener;
    private final Handler main = new Handler(Looper.getMainLooper());
    private Player player;

    private ImaAdsLoader(AdErrorEvent.AdErrorListener adErrorListener) {
        this.adErrorListener = adErrorListener;
    }

    public static final class Builder {
        private AdErrorEvent.AdErrorListener adErrorListener;

        /**
         * The context and every setter's value except the error listener are dropped, where the
         * real builder keeps them for the IMA SDK.
         */
        public Builder(Context context) {
        }

        public Builder setImaSdkSettings(ImaSdkSettings settings) {
            return this;
        }

        public Builder setDebugModeEnabled(boolean enabled) {
            return this;
        }

        public Builder setAdEventListener(AdEvent.AdEventListener listener) {
            return this;
        }

        public Builder setAdErrorListener(AdErrorEvent.AdErrorListener listener) {
            adErrorListener = listener;
            return this;
        }

        public Builder setVideoAdPlayerCallback(VideoAdPlayer.VideoAdPlayerCallback callback) {
            return this;
        }

        public ImaAdsLoader build() {
            return new ImaAdsLoader(adErrorListener);
        }
    }

    @Override
    public void setPlayer(Player player) {
        this.player = player;
    }

    @Override
    public void release() {
        player = null;
    }

    @Override
    public void setSupportedContentTypes(int... contentTypes) {
    }

    @Override
    public void start(AdsMediaSource adsMediaSource, DataSpec adTagDataSpec, Object adsId,
            AdViewProvider adViewProvider, EventListener eventListener) {
        // Requests no ads, unlike the real loader: it posts an AdPlaybackState with no ad groups
        // for adsId, then a VAST_EMPTY_RESPONSE error if a listener was set.
        main.post(() -> {
            eventListener.onAdPlaybackState(new AdPlaybackState(adsId));
            if (adErrorListener != null) {
                AdError error = new AdError(AdError.AdErrorCode.VAST_EMPTY_RESPONSE, "No ads in the VAST response: " + adTagDataSpec.uri);
                adErrorListener.onAdError(() -> error);
            }
        });
    }

    @Override
    public void stop(AdsMediaSource adsMediaSource, EventListener eventListener) {
    }

    @Override
    public void handlePrepareComplete(AdsMediaSource adsMediaSource, int adGroupIndex, int adIndexInAdGroup) {
    }

    @Override
    public void handlePrepareError(AdsMediaSource adsMediaSource, int adGroupIndex, int adIndexInAdGroup, IOException exception) {
    }
}

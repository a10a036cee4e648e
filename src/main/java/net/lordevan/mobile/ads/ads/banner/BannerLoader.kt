package net.lordevan.mobile.ads.ads.banner

import android.view.View
import android.view.ViewGroup
import net.lordevan.mobile.ads.data.models.EmpowerAdUnit

/**
 * Common interface for all banner ad loaders (Google, Applovin, Video, Virgul).
 *
 * This decouples SDK-specific banner loading logic from the [BannerAdManager]
 * state machine.
 */
interface BannerLoader {

    /** The provider name, used for logging and debugging. */
    val providerName: String

    /** The View object representing the banner ad, or null while none is loaded. */
    fun getAdView(): View?

    /**
     * Loads a banner ad into the provided container.
     *
     * @param container The [ViewGroup] to attach the banner into.
     * @param adUnit The ad unit configuration.
     * @param customParameters Provider-specific custom parameters, or null.
     * @param callback Callback for load/impression/click events.
     */
    fun load(
        container: ViewGroup,
        adUnit: EmpowerAdUnit,
        customParameters: String?,
        callback: LoadCallback,
    )

    /** Pauses the banner. */
    fun onPause() {}

    /** Resumes the banner. */
    fun onResume() {}

    /** Destroys the underlying banner view and releases resources. */
    fun destroy()

    /**
     * Internal callback for loader events.
     */
    interface LoadCallback {
        /** Banner ad loaded and ready to display. */
        fun onLoaded()

        /** Banner ad failed to load. */
        fun onFailed(error: String)

        /** Banner ad impression recorded. */
        fun onImpression()

        /** Banner was clicked. */
        fun onClicked()

        /** Video in banner completed. */
        fun onVideoCompleted() {}

        /** Video in banner skipped or closed by the user. */
        fun onVideoSkipped() {}
    }
}

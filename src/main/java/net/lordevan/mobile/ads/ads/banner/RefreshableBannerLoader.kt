package net.lordevan.mobile.ads.ads.banner

import android.view.ViewGroup

/**
 * Extension for [BannerLoader] implementations that support refresh caching.
 *
 * Providers that don't support refresh simply don't implement this interface.
 */
interface RefreshableBannerLoader : BannerLoader {

    /** Returns true if a loaded ad is cached and ready for refresh/swap. */
    fun isLoadedInCache(): Boolean

    /**
     * Re-parents a previously cached view to the given container.
     *
     * @param container The new parent container.
     */
    fun attachToContainer(container: ViewGroup)

    /**
     * Starts a refresh for the next ad load.
     *
     * @param callback Called when the new ad is ready or failed.
     * @return true if the refresh was accepted and the load started.
     */
    fun refresh(callback: BannerLoader.LoadCallback): Boolean
}

/*
 * Extends BaseAdapter so that AppLovinAd entries in the list show as inline banner rows under view
 * type 999, while every other view type goes to createFallbackViewHolder. Loaded ads are cached in
 * banners by adapter position, reused on rebind, paused on detach and resumed on attach. Once more
 * than five positions are cached, a recycled row's ad view is removed and its request stopped.
 */
package com.Synovel.common.base

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.Synovel.common.ad.AmazonAd
import com.Synovel.common.ad.AppLovinAd
import com.Synovel.common.ad.InlineBannerAdViewHolder
import com.Synovel.databinding.LayoutBannerAdTemplateBinding
import timber.log.Timber

abstract class BaseAdAdapter<T>(
    diffUtilCallBack: BaseDiffCallBack<T> = BaseDiffCallBack()) : BaseAdapter<T>(diffUtilCallBack) {
    /**
     * Maps an adapter position to the ad last bound there; a null value means no ad is held for
     * that position.
     */
    val banners = HashMap<Int, AmazonAd?>()


    /**
     * Any AppLovinAd at the position gets type 999, so an ad at position 3 returns 999; other
     * items and out-of-range positions defer to the base type.
     */
    override fun getItemViewType(position: Int): Int {
        return when (objects.getOrNull(position)) {
            is AppLovinAd -> 999
            else -> super.getItemViewType(position)
        }
    }

    /**
     * Type 999 must match getItemViewType; any other type goes to the fallback, which throws
     * unless a subclass overrides it.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            999 -> {
                val binding  =  LayoutBannerAdTemplateBinding.inflate(layoutInflater, parent, false)
                InlineBannerAdViewHolder(binding)
            }
            else -> createFallbackViewHolder(parent, viewType)
        }
    }

    /**
     * Override this in subclasses to add custom view types
     * Called only when viewType doesn't match the banner view type
     */
    protected open fun createFallbackViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        throw IllegalArgumentException("Invalid view type: $viewType. Subclasses must override createFallbackViewHolder to handle custom view types.")
    }

    /**
     * Only ad rows are bound here; the cached ad for the holder's position is reused when its view
     * still hangs under this row, else it is replaced.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (val item = objects.getOrNull(position)) {
            is AppLovinAd -> {
                (holder as? InlineBannerAdViewHolder)?.let { vh ->
                    if (item != null) {
                        // Keyed by the holder's absoluteAdapterPosition rather than the position
                        // parameter.
                        val cached = banners[vh.absoluteAdapterPosition]
                        if(cached == null || cached.adView?.parent != vh.itemView){
                            // The stale ad's view is detached from whatever parent holds it and
                            // its request stopped before a new ad is loaded.
                            cached?.let { old ->
                                (old.adView?.parent as? ViewGroup)?.removeView(old.adView)
                                old.destroyAd()
                            }
                            Timber.e("InlineBannerAdViewHolder onBindViewHolder ${vh.absoluteAdapterPosition}")
                            // bind can return null, which is cached and makes the next bind load
                            // again.
                            banners[vh.absoluteAdapterPosition] = vh.bind(item)

                        }else {
                            Timber.e("InlineBannerAdViewHolder onBindViewHolder ${vh.absoluteAdapterPosition}")
                            // Reusing the cached ad only restarts its refresh.
                            vh.resumeAd()
                        }
                    }
                }
            }
        }
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)

        when (holder) {
            is InlineBannerAdViewHolder -> {
                Timber.e("InlineBannerAdViewHolder onViewRecycled ${holder.absoluteAdapterPosition}")
                // Eviction starts only once the map holds more than five keys; entries are set to
                // null rather than removed, so the size never drops and every later recycle
                // evicts.
                if (banners.size > 5) {
                    val banner = banners[holder.absoluteAdapterPosition]
                    (holder.itemView as ViewGroup).removeView(banner?.adView)
                    banner?.destroyAd()
                    banners[holder.absoluteAdapterPosition] = null

                }

            }
        }
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        when (holder) {
            is InlineBannerAdViewHolder -> {
                Timber.e("InlineBannerAdViewHolder onViewAttachedToWindow ${holder.absoluteAdapterPosition}")

                // Resuming here and pausing on detach keep refresh running only for banners on
                // screen.
                holder.resumeAd()

            }
        }
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)

        when (holder) {

            is InlineBannerAdViewHolder -> {
                Timber.e("InlineBannerAdViewHolder onViewDetachedFromWindow ${holder.absoluteAdapterPosition}")

                // Pairs with the resume in onViewAttachedToWindow.
                holder.pauseAd()

            }
        }
    }
}

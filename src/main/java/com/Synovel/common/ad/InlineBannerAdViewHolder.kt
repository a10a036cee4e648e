package com.Synovel.common.ad

import androidx.recyclerview.widget.RecyclerView
import com.Synovel.databinding.LayoutBannerAdTemplateBinding
import timber.log.Timber

class InlineBannerAdViewHolder(val binding: LayoutBannerAdTemplateBinding) : RecyclerView.ViewHolder(binding.root) {

    private var amazonAd: AmazonAd? = null
    /**
     * Returns the row's ad, or null when none can be had (premium, or no AppLovin unit known).
     */
    fun bind(item: AppLovinAd): AmazonAd?{
        Timber.e("InlineBannerAdViewHolder bind ${item.adFormat.label}")
        binding.stickyBannerLayout.apply {
            amazonAd?.let { removeView(it.adView) }
            amazonAd = SynovelAdManager.loadInlineBannerAd(context, item.adFormat)?.also { addView(it.adView) }
        }
        return amazonAd
    }


    /**
     * Does nothing while no ad is held.
     */
    fun resumeAd(){
        amazonAd?.resumeAd()
    }

    fun pauseAd(){
        amazonAd?.pauseAd()
    }

}

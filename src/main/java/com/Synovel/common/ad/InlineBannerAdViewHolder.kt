package com.Synovel.common.ad

import androidx.recyclerview.widget.RecyclerView
import com.Synovel.databinding.LayoutBannerAdTemplateBinding
import timber.log.Timber

class InlineBannerAdViewHolder(val binding: LayoutBannerAdTemplateBinding) : RecyclerView.ViewHolder(binding.root) {

    private var amazonAd: AmazonAd? = null
    /**
     * Returns the holder's stored ad, which stays null unless something assigns it.
     */
    fun bind(item: AppLovinAd): AmazonAd?{
        Timber.e("InlineBannerAdViewHolder bind ${item.adFormat.label}")
        binding.stickyBannerLayout.apply {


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

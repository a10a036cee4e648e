/*
 * Shows PopularAsset entries from BaseAdapter's untyped item list as rows. getItemViewType gives 0
 * for a PopularAsset and -1 for anything else, and onCreateViewHolder throws for -1. The click
 * listener is handed to each holder when it is created.
 */
package com.Synovel.presentation.onboarding

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.Synovel.common.InvalidViewTypeException
import com.Synovel.common.base.BaseAdapter
import com.Synovel.databinding.ItemLayoutConverterSearchChildBinding
import com.Synovel.domain.model.asset_model.PopularAsset

class OnboardingAdapterV2 : BaseAdapter<Any>() {

    var assetClickedListener : ((asset: PopularAsset) -> Unit)? = null

    override fun getItemViewType(position: Int): Int {
        return if (objects.getOrNull(position) is PopularAsset) {
            0
        } else
            -1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = with(LayoutInflater.from(parent.context)) {
        return when (viewType) {
            0 -> OnboardingViewHolder(
                ItemLayoutConverterSearchChildBinding.inflate(this, parent, false),
                assetClickedListener
            )

            else -> throw InvalidViewTypeException()
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // An out-of-range position or a non-PopularAsset item leaves the holder unbound instead of
        // throwing.
        val data = objects.getOrNull(position) ?: return

        when (holder) {
            is OnboardingViewHolder -> holder.bind((data as? PopularAsset) ?: return)
        }
    }
}

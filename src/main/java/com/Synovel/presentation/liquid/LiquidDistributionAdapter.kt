/*
 * Adapter for the province and district rows of the location sheet, which creates one view holder
 * per row and binds it to the item at its position in objects.
 */
package com.Synovel.presentation.liquid

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.Synovel.common.base.BaseAdapter
import com.Synovel.databinding.ItemLayoutLiquidDistributionBinding

class LiquidDistributionAdapter : BaseAdapter<LiquidDistributionLocationUIModel>() {

    var onLiquidDistributionListener: ((Int, String) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // The listener is copied into each holder when it is created, so it must be assigned
        // before the first holders exist; assigning it later does not reach holders already built.
        return LiquidDistributionViewHolder(
            ItemLayoutLiquidDistributionBinding.inflate(layoutInflater, parent, false),
            onLiquidDistributionListener
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A position outside objects skips binding, and the holder keeps whatever it last showed.
        objects.getOrNull(position)?.let {
            if (holder is LiquidDistributionViewHolder) {
                holder.bind(it)
            }
        }
    }
}

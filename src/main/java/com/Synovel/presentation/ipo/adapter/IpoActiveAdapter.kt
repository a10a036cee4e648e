/*
 * Shows active IPO entries as inner rows that all use one layout and one holder type. The Int
 * click callback from the constructor is given to every holder this adapter creates.
 */
package com.Synovel.presentation.ipo.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.Synovel.common.base.BaseAdapter
import com.Synovel.databinding.ItemLayoutActiveInnerIpoBinding
import com.Synovel.domain.model.ipo.Ipo
import com.Synovel.presentation.ipo.viewholder.IpoActiveInnerViewHolder

class IpoActiveAdapter(private val listener: (Int) -> Unit) :
    BaseAdapter<Any>() {

    /**
     * viewType is ignored, so every row gets an IpoActiveInnerViewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return IpoActiveInnerViewHolder(
            listener,
            ItemLayoutActiveInnerIpoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // An out-of-range position or an item that is not an Ipo leaves the holder unbound.
        objects.getOrNull(position)?.let {
            when (holder) {
                is IpoActiveInnerViewHolder -> {
                    (it as? Ipo)?.let { ipo -> holder.bind(ipo) }
                }
            }
        }
    }
}

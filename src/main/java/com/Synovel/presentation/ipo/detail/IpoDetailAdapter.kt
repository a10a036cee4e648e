/*
 * Shows an IPO detail screen as a RecyclerView list that mixes one header item with section items,
 * held as Any in the BaseAdapter. getItemViewType picks a view type from each item's runtime
 * class, and onCreateViewHolder builds the matching holder from that type. onBindViewHolder then
 * casts the item before binding it. Section holders wrap a WebView, so they get the link-click
 * listener when they are created and are reset when RecyclerView recycles them.
 */
package com.Synovel.presentation.ipo.detail

import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.Synovel.common.base.BaseAdapter
import com.Synovel.databinding.ItemLayoutIpoDetailHeaderBinding
import com.Synovel.databinding.ItemLayoutIpoDetailSectionBinding
import com.Synovel.domain.model.ipo.IpoDetailHeaderDetails
import com.Synovel.domain.model.ipo.IpoDetailViewType
import com.Synovel.domain.model.ipo.Section
import com.Synovel.presentation.ipo.detail.viewholder.IpoDetailHeaderViewHolder
import com.Synovel.presentation.ipo.detail.viewholder.IpoDetailSectionViewHolder

class IpoDetailAdapter : BaseAdapter<Any>() {

    /**
     * This is read only when a section holder is created, so it must be set before the list first
     * lays out; holders built earlier keep a null listener.
     */
    var onUrlClickedListener: ((Uri) -> Unit)? = null

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        // Only section holders are reset here, which stops their WebView loading while it sits in
        // the recycle pool.
        if (holder is IpoDetailSectionViewHolder) {
            holder.onViewRecycled()
        }
    }

    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        return when (item) {
            is IpoDetailHeaderDetails -> IpoDetailViewType.HEADER.viewType
            is Section -> IpoDetailViewType.SECTION.viewType
            else -> IpoDetailViewType.SECTION.viewType
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            IpoDetailViewType.HEADER.viewType -> IpoDetailHeaderViewHolder(
                ItemLayoutIpoDetailHeaderBinding.inflate(layoutInflater, parent, false),
            )

            IpoDetailViewType.SECTION.viewType -> IpoDetailSectionViewHolder(
                ItemLayoutIpoDetailSectionBinding.inflate(layoutInflater, parent, false),
                onUrlClickedListener,
            )

            else -> throw IllegalArgumentException("Invalid view type: $viewType")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A position outside objects returns without binding.
        val item = objects.getOrNull(position) ?: return

        when (holder) {
            is IpoDetailHeaderViewHolder -> {
                (item as? IpoDetailHeaderDetails)?.let {
                    holder.bind(it)
                }
            }

            is IpoDetailSectionViewHolder -> {
                (item as? Section)?.let {
                    holder.bind(it)
                }
            }
        }
    }
}

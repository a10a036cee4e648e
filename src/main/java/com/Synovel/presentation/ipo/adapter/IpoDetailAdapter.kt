/*
 * Lays out an IPO detail page as HeaderDetails and Section rows, choosing the holder from each
 * item's class. Section holders receive onUrlClickedListener when they are created, so taps inside
 * a section can be reported as a Uri. During binding, the section at position 2 is flagged to
 * start expanded.
 */
package com.Synovel.presentation.ipo.adapter

import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.Synovel.common.base.BaseAdAdapter
import com.Synovel.common.base.BaseDiffCallBack
import com.Synovel.databinding.ItemLayoutIpoDetailHeaderBinding
import com.Synovel.databinding.ItemLayoutIpoDetailSectionBinding
import com.Synovel.domain.model.ipo.HeaderDetails
import com.Synovel.domain.model.ipo.IpoDetailViewType
import com.Synovel.domain.model.ipo.Section
import com.Synovel.presentation.ipo.viewholder.IpoDetailHeaderViewHolder
import com.Synovel.presentation.ipo.viewholder.IpoDetailSectionViewHolder

class IpoDetailAdapter : BaseAdAdapter<Any>(BaseDiffCallBack()) {

    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is HeaderDetails -> IpoDetailViewType.HEADER.viewType
            is Section -> IpoDetailViewType.SECTION.viewType
            else -> super.getItemViewType(position)
        }
    }

    /**
     * Read in onCreateViewHolder, so it must be set before section rows are created. Each holder
     * keeps whatever value it received then.
     */
    var onUrlClickedListener: ((Uri) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        val inflater = LayoutInflater.from(parent.context)

        return when (viewType) {
            IpoDetailViewType.HEADER.viewType -> IpoDetailHeaderViewHolder(
                ItemLayoutIpoDetailHeaderBinding.inflate(
                    inflater,
                    parent,
                    false
                )
            )
            // Only section rows get the URL listener; header rows take none.
            IpoDetailViewType.SECTION.viewType -> IpoDetailSectionViewHolder(
                onUrlClickedListener,
                ItemLayoutIpoDetailSectionBinding.inflate(inflater, parent, false)
            )
            else -> super.onCreateViewHolder(parent, viewType)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Nothing is bound for a missing position or for an item whose class does not match the
        // holder.
        objects.getOrNull(position)?.let {
            when (holder) {
                is IpoDetailHeaderViewHolder -> {
                    (it as? HeaderDetails)?.let { details -> holder.bind(details) }
                }
                is IpoDetailSectionViewHolder -> {
                    (it as? Section)?.let { section ->
                        if (position == 2) holder.shouldInitialItemExpand = true
                        holder.bind(section)
                    }
                }
                else -> super.onBindViewHolder(holder, position)
            }
        }
    }
}

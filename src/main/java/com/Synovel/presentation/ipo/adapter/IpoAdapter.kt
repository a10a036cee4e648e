/*
 * Builds the main IPO list from a mixed list of headers, ActiveIpoAdapter groups, single Ipo items
 * and IpoShowAll rows. getItemViewType maps each item's class to an IpoAdapterViewType code, and
 * onCreateViewHolder turns that code into the matching holder and layout. onBindViewHolder then
 * casts the item back to the type that holder expects. The three click listeners are read only
 * when a holder is created, so they must be assigned before rows are built. Anything these three
 * steps do not recognise falls through to the base adapter.
 */
package com.Synovel.presentation.ipo.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.Synovel.common.base.BaseAdAdapter
import com.Synovel.common.base.BaseDiffCallBack
import com.Synovel.databinding.ItemLayoutActiveIpoBinding
import com.Synovel.databinding.ItemLayoutIpoDraftBinding
import com.Synovel.databinding.ItemLayoutIpoHeaderBinding
import com.Synovel.databinding.ItemLayoutIpoPastBinding
import com.Synovel.databinding.ItemLayoutShowAllBinding
import com.Synovel.domain.model.ipo.ActiveIpoAdapter
import com.Synovel.domain.model.ipo.Ipo
import com.Synovel.domain.model.ipo.IpoAdapterViewType
import com.Synovel.domain.model.ipo.IpoHeaderAdapter
import com.Synovel.domain.model.ipo.IpoType
import com.Synovel.presentation.ipo.IpoShowAll
import com.Synovel.presentation.ipo.viewholder.IpoActiveViewHolder
import com.Synovel.presentation.ipo.viewholder.IpoDraftViewHolder
import com.Synovel.presentation.ipo.viewholder.IpoHeaderViewHolder
import com.Synovel.presentation.ipo.viewholder.IpoPastViewHolder
import com.Synovel.presentation.ipo.viewholder.IpoShowAllViewHolder

/**
 * the [RecyclerView] Adapter
 */
class IpoAdapter : BaseAdAdapter<Any>(BaseDiffCallBack()) {

    /**
     * Handed to each IpoShowAllViewHolder when it is created; reassigning it later does not reach
     * holders that already exist.
     */
    var showAllClickListener: ((IpoType) -> Unit)? = null

    /**
     * Shared by the active and draft holders, which report clicks with an Int.
     */
    var ipoClickedListener: ((Int) -> Unit)? = null

    /**
     * Used only by past-IPO holders, which report clicks with a String rather than the Int used
     * elsewhere.
     */
    var pastIpoClickedListener: ((String) -> Unit)? = null

    /**
     * Ipo items are split by ipoType. An Ipo with ipoType DRAFT gets DRAFT_IPOS, and an Ipo with
     * any other ipoType gets PAST_IPOS. Only header, ActiveIpoAdapter and IpoShowAll items select
     * the remaining layouts.
     */
    override fun getItemViewType(position: Int): Int {
        return when (val data = getItem(position)) {
            is IpoHeaderAdapter -> IpoAdapterViewType.HEADER.viewType
            is Ipo ->
                if (data.ipoType == IpoType.DRAFT) IpoAdapterViewType.DRAFT_IPOS.viewType else IpoAdapterViewType.PAST_IPOS.viewType
            is ActiveIpoAdapter -> IpoAdapterViewType.ACTIVE_IPOS.viewType
            is IpoShowAll -> IpoAdapterViewType.SHOW_ALL.viewType
            else -> super.getItemViewType(position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        val inflater = LayoutInflater.from(parent.context)
        // The codes compared here must match those returned by getItemViewType, or rows fall to
        // the base adapter's holder.
        return when (viewType) {
            IpoAdapterViewType.HEADER.viewType -> IpoHeaderViewHolder(
                ItemLayoutIpoHeaderBinding.inflate(
                    inflater,
                    parent,
                    false
                )
            )
            IpoAdapterViewType.ACTIVE_IPOS.viewType -> IpoActiveViewHolder(
                ipoClickedListener,
                ItemLayoutActiveIpoBinding.inflate(inflater, parent, false)
            )
            IpoAdapterViewType.DRAFT_IPOS.viewType -> IpoDraftViewHolder(
                ipoClickedListener,
                ItemLayoutIpoDraftBinding.inflate(inflater, parent, false)
            )
            IpoAdapterViewType.PAST_IPOS.viewType -> IpoPastViewHolder(
                pastIpoClickedListener,
                ItemLayoutIpoPastBinding.inflate(inflater, parent, false)
            )
            IpoAdapterViewType.SHOW_ALL.viewType -> IpoShowAllViewHolder(
                showAllClickListener,
                ItemLayoutShowAllBinding.inflate(inflater, parent, false)
            )
            else -> super.onCreateViewHolder(parent, viewType)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // getOrNull skips binding when the position is beyond objects, and each as? cast skips an
        // item whose class does not fit the holder.
        objects.getOrNull(position)?.let {
            when (holder) {
                is IpoHeaderViewHolder -> {
                    (it as? IpoHeaderAdapter)?.let { header -> holder.bind(header) }
                }
                is IpoActiveViewHolder -> {
                    (it as? ActiveIpoAdapter)?.let { active -> holder.bind(active) }
                }
                is IpoDraftViewHolder -> {
                    (it as? Ipo)?.let { ipo -> holder.bind(ipo) }
                }
                is IpoPastViewHolder -> {
                    (it as? Ipo)?.let { ipo -> holder.bind(ipo) }
                }
                is IpoShowAllViewHolder -> {
                    (it as? IpoShowAll)?.let { showAll -> holder.bind(showAll) }
                }
                else -> super.onBindViewHolder(holder, position)
            }

        }
    }
}

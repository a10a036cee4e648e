/*
 * Drives a paged list of draft and past IPOs, with a PaginationLoadingUIModel item rendered as a
 * loading row. Items are routed by class to the draft, past or loading holder, and Ipo items are
 * further split by ipoType. After each change of the current list, the adapter calls
 * onListChangedListener so the screen can react once new data is in place.
 */
package com.Synovel.presentation.ipo.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.Synovel.common.base.BaseAdAdapter
import com.Synovel.common.base.BaseDiffCallBack
import com.Synovel.common.utils.PaginationLoadingUIModel
import com.Synovel.databinding.ItemLayoutIpoDraftBinding
import com.Synovel.databinding.ItemLayoutIpoPastBinding
import com.Synovel.databinding.ItemLoadingBinding
import com.Synovel.domain.model.ipo.Ipo
import com.Synovel.domain.model.ipo.IpoAdapterViewType
import com.Synovel.domain.model.ipo.IpoType
import com.Synovel.presentation.ipo.viewholder.IpoDraftViewHolder
import com.Synovel.presentation.ipo.viewholder.IpoPastViewHolder
import com.Synovel.presentation.news_analyzes.viewHolder.LoadingViewHolder

/**
 * the [RecyclerView] Adapter
 */
class IpoListAdapter : BaseAdAdapter<Any>(BaseDiffCallBack()) {

    var ipoClickedListener: ((Int) -> Unit)? = null

    var pastIpoClickedListener: ((String) -> Unit)? = null

    /**
     * Takes no arguments, so receivers learn only that the list changed, not what changed.
     */
    var onListChangedListener: (() -> Unit)? = null

    /**
     * The base handling runs before the listener, so the listener fires only after the superclass
     * has processed the new list.
     */
    override fun onCurrentListChanged(previousList: List<Any>, currentList: List<Any>) {
        super.onCurrentListChanged(previousList, currentList)
        onListChangedListener?.invoke()
    }

    override fun getItemViewType(position: Int): Int {
        // An Ipo with ipoType DRAFT uses the draft layout, and every other Ipo uses the past
        // layout. Items that are neither Ipo nor PaginationLoadingUIModel fall to the base
        // adapter.
        return when (val data = getItem(position)) {
            is Ipo ->
                if (data.ipoType == IpoType.DRAFT) IpoAdapterViewType.DRAFT_IPOS.viewType else IpoAdapterViewType.PAST_IPOS.viewType
            is PaginationLoadingUIModel -> IpoAdapterViewType.LOADING_MORE.viewType
            else -> super.getItemViewType(position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        val inflater = LayoutInflater.from(parent.context)

        return when (viewType) {
            // Draft rows report clicks through the Int listener and past rows through the String
            // listener. Each listener is captured when its holder is built, so both must be
            // assigned before the list first renders.
            IpoAdapterViewType.DRAFT_IPOS.viewType -> IpoDraftViewHolder(
                ipoClickedListener,
                ItemLayoutIpoDraftBinding.inflate(inflater, parent, false)
            )
            IpoAdapterViewType.PAST_IPOS.viewType -> IpoPastViewHolder(
                pastIpoClickedListener,
                ItemLayoutIpoPastBinding.inflate(inflater, parent, false)
            )
            // The loading row takes no listener and has only a layout.
            IpoAdapterViewType.LOADING_MORE.viewType -> LoadingViewHolder(
                ItemLoadingBinding.inflate(inflater, parent, false)
            )
            else -> super.onCreateViewHolder(parent, viewType)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        objects.getOrNull(position)?.let {
            // Loading rows have no branch here, so they go to super.onBindViewHolder along with
            // any other holder not matched above.
            when (holder) {
                is IpoDraftViewHolder -> {
                    (it as? Ipo)?.let { ipo -> holder.bind(ipo) }
                }
                is IpoPastViewHolder -> {
                    (it as? Ipo)?.let { ipo -> holder.bind(ipo) }
                }
                else -> super.onBindViewHolder(holder, position)
            }

        }
    }
}

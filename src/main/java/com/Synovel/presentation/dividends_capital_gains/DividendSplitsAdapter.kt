/*
 * Shows one mixed list of dividend entries, splits and loading shimmer cards in a RecyclerView,
 * and picks a view holder from the runtime class of each item. Dividend and split cards use the
 * same card layout but bind through different holders. Shimmer items have their own layout and are
 * never bound. Item ids carry a type tag, so stable ids stay distinct across the three kinds, and
 * the adapter installs its own view pool when it is attached. A caller-supplied commit callback
 * runs after each list change until the adapter is detached or the callback is cleared.
 */
package com.Synovel.presentation.dividends_capital_gains

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.Synovel.common.base.BaseListAdapter
import com.Synovel.common.utils.SkeletonUIModel
import com.Synovel.databinding.ItemLayoutCardSkeletonLoadingBinding
import com.Synovel.databinding.ItemLayoutCardViewBinding
import com.Synovel.domain.model.DividendEntry
import com.Synovel.domain.model.Split

import com.Synovel.presentation.dividends_capital_gains.utils.DividendSplitsAdapterCallback
import com.Synovel.presentation.dividends_capital_gains.viewholders.DividendCardViewHolder
import com.Synovel.presentation.dividends_capital_gains.viewholders.SkeletonCardViewHolder
import com.Synovel.presentation.dividends_capital_gains.viewholders.SplitCardViewHolder

class DividendSplitsAdapter : BaseListAdapter(DividendSplitsAdapterCallback()) {

    /**
     * Passed to each dividend or split holder when the holder is created, so set it before the
     * first holders are made; holders built earlier keep the value they were given.
     */
    private var itemClickListener: ((String) -> Unit)? = null
    /**
     * Invoked once per list change from onCurrentListChanged; while null, nothing runs.
     */
    private var clickCallbackCommit: (() -> Unit)? = null
    private var recyclerView: RecyclerView? = null

    init {
        // Stable ids need getItemId to return a fixed value for each item, and the tagged ids
        // below provide that.
        setHasStableIds(true)
    }

    /**
     * The adapter owns this pool rather than the RecyclerView, so every RecyclerView it is
     * attached to uses these same caps.
     */
    private val viewPool = RecyclerView.RecycledViewPool().apply {
        // Define max views per ViewHolder type to optimize pooling
        setMaxRecycledViews(TYPE_DIVIDEND, 15)
        setMaxRecycledViews(TYPE_SPLIT, 15)
        setMaxRecycledViews(TYPE_SKELETON, 5)
    }

    /**
     * For example, dividend id 5 gives (5 shl 2) or 1 = 21 and split id 5 gives 22, so equal ids
     * from the two kinds still differ; shimmer ids come from the position, so a shimmer at
     * position 3 gives 13.
     */
    override fun getItemId(position: Int): Long {
        // The low two bits hold a type tag, so dividend, split and shimmer ids never overlap.
        return when (val item = getItem(position)) {
            is DividendEntry -> (item.id.toLong() shl 2) or 1L
            is Split -> (item.id.toLong() shl 2) or 2L
            is SkeletonUIModel -> (position.toLong() shl 2) or 3L
            else -> position.toLong()
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Items of any other class fall back to the dividend card type.
        return when (val item = getItem(position)) {
            is DividendEntry -> TYPE_DIVIDEND
            is Split -> TYPE_SPLIT
            is SkeletonUIModel -> TYPE_SKELETON
            else -> TYPE_DIVIDEND
        }
    }

    override fun onCurrentListChanged(previousList: MutableList<Any>, currentList: MutableList<Any>) {
        super.onCurrentListChanged(previousList, currentList)
        // Fires once per committed list, after the base class has handled the change.
        clickCallbackCommit?.invoke()
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
        // Replaces the RecyclerView's own pool with the adapter's capped one.
        recyclerView.setRecycledViewPool(viewPool)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        // Only matching item and holder pairs are bound; shimmer holders need no data, and a
        // mismatched pair is left untouched.
        when {
            item is DividendEntry && holder is DividendCardViewHolder -> {
                holder.bind(item)
            }

            item is Split && holder is SplitCardViewHolder -> {
                holder.bind(item)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // The else branch cannot be reached with the types getItemViewType returns, since it only
        // yields 0, 1 or 2.
        return when (viewType) {
            TYPE_DIVIDEND -> {
                val binding = ItemLayoutCardViewBinding.inflate(inflater, parent, false)
                DividendCardViewHolder(binding, itemClickListener)
            }

            TYPE_SPLIT -> {
                // Splits reuse the dividend card layout; only the holder's binding differs.
                val binding = ItemLayoutCardViewBinding.inflate(inflater, parent, false)
                SplitCardViewHolder(binding, itemClickListener)
            }

            TYPE_SKELETON -> {
                val binding = ItemLayoutCardSkeletonLoadingBinding.inflate(inflater, parent, false)
                SkeletonCardViewHolder(binding)
            }

            else -> throw IllegalArgumentException("Invalid view type: $viewType")
        }
    }

    override fun onDetachedFromRecyclerView(view: RecyclerView) {
        recyclerView = null
        // After this, a reattached adapter stays silent until setCommitCallback is called again.
        this.clickCallbackCommit = null
        super.onDetachedFromRecyclerView(view)
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        // Stops any running animation and resets holder state before the view goes back to the
        // pool, so a reused card does not show leftover state from its previous item.
        holder.itemView.clearAnimation()
        when (holder) {
            is DividendCardViewHolder -> holder.resetState()
            is SplitCardViewHolder -> holder.resetState()
        }
        super.onViewRecycled(holder)
    }

    fun clearCommitCallback() {
        this.clickCallbackCommit = null
    }

    fun setItemClickListener(listener: ((String) -> Unit)?) {
        this.itemClickListener = listener
    }

    fun setCommitCallback(callback: (() -> Unit)?) {
        this.clickCallbackCommit = callback
    }

    companion object {
        private const val TYPE_DIVIDEND = 0
        private const val TYPE_SPLIT = 1
        private const val TYPE_SKELETON = 2
    }
}

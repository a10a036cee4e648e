/*
 * Shows a mixed list of watchlist headers and market-tab rows for editing. getItemViewType picks a
 * view type from each item's class, onCreateViewHolder inflates the matching binding, and
 * onBindViewHolder casts the item and binds it. Section rows report two events to the host. A tap
 * on the icon sends the tab name to onLabelClickListener, and a drag request sends the holder
 * itself to onItemClickListener, but only for rows that are not hidden. SectionViewHolder is an
 * inner class, so it reads the adapter's current listeners at the moment of each event. List
 * updates are diffed with ItemDiffCallback.
 */
package com.Synovel.presentation.market.settings

import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.Synovel.R
import com.Synovel.databinding.ItemLayoutEditSectionBinding
import com.Synovel.databinding.ItemWatchlistHeaderBinding
import com.Synovel.presentation.home_v2.WatchlistHeaderViewHolder
import com.Synovel.presentation.home_v2.watchlist.WatchlistUIModel

class WatchlistEditAdapter : ListAdapter<Any, RecyclerView.ViewHolder>(ItemDiffCallback) {

    /**
     * Called with the holder itself from a long press on the row or from a touch-down on the order
     * handle, in both cases only when isDraggable is true.
     */
    var onItemClickListener: ((SectionViewHolder) -> Unit)? = null
    /**
     * Gets the tab name when imgDelete is tapped. bind shows a close icon on visible tabs and a
     * plus icon on hidden ones, so the same callback serves both.
     */
    var onLabelClickListener: ((String) -> Unit)? = null

    /**
     * Only Header and MarketTabUIModel may be submitted. Any other item throws when it is laid out.
     */
    override fun getItemViewType(position: Int): Int = when (val item = getItem(position)) {
        is WatchlistUIModel.WatchlistHeaderUIModel -> VIEW_TYPE_WATCHLIST_HEADER
        is MarketTabUIModel -> VIEW_TYPE_SECTION
        else -> throw IllegalArgumentException("Unknown item type at position $position")
    }

    /**
     * The casts hold because the holder was created from the view type of the same item. A holder
     * of any other class is skipped without binding.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is WatchlistHeaderViewHolder -> {
                val header = getItem(position) as WatchlistUIModel.WatchlistHeaderUIModel
                holder.bind(header)
            }
            is SectionViewHolder -> {
                val item = getItem(position) as MarketTabUIModel
                holder.bind(item)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)

        return when (viewType) {
            VIEW_TYPE_WATCHLIST_HEADER -> {
                val binding = ItemWatchlistHeaderBinding.inflate(layoutInflater, parent, false)
                WatchlistHeaderViewHolder(binding)
            }
            VIEW_TYPE_SECTION -> {
                val binding = ItemLayoutEditSectionBinding.inflate(layoutInflater, parent, false)
                SectionViewHolder(binding)
            }
            else -> throw IllegalArgumentException("Unknown view type: $viewType")
        }
    }

    inner class SectionViewHolder(val binding: ItemLayoutEditSectionBinding) : RecyclerView.ViewHolder(binding.root) {
        var isDraggable: Boolean = false
        /**
         * Stays empty until bind runs, so the isNotEmpty check ignores taps on an unbound row.
         */
        private var sectionId: String = ""

        init {
            binding.imgDelete.setOnClickListener {
                if (sectionId.isNotEmpty()) {
                    onLabelClickListener?.invoke(sectionId)
                }
            }

            binding.root.setOnLongClickListener {
                if (isDraggable) {
                    onItemClickListener?.invoke(this)
                }
                // Returns true so the long press counts as handled even when the row cannot be
                // dragged.
                true
            }

            binding.imgOrder.setOnTouchListener { v, event ->
                if (event.actionMasked == MotionEvent.ACTION_DOWN) {
                    if (isDraggable) {
                        onItemClickListener?.invoke(this)
                    }
                }

                // Returning false leaves the touch unconsumed, so the view's other touch handling
                // still gets the event.
                return@setOnTouchListener false
            }
        }

        fun bind(data: MarketTabUIModel) {
            sectionId = data.name
            isDraggable = !data.isHidden
            binding.tvTitle.text = binding.root.context.getString(data.titleRes)
            binding.imgOrder.visibility = if (data.isHidden) View.GONE else View.VISIBLE
            binding.tvTitle.setTextColor(binding.root.context.getColor(if (data.isHidden) R.color.color_combination_gray_3_gray_2 else R.color.color_combination_black_1_white_1))
            binding.imgDelete.setImageResource(if (data.isHidden) R.drawable.ic_plus_16_dp else R.drawable.ic_close_16_dp)
        }
    }

    companion object {
        private const val VIEW_TYPE_SECTION = 1
        private const val VIEW_TYPE_WATCHLIST_HEADER = 0
    }

    object ItemDiffCallback : DiffUtil.ItemCallback<Any>() {
        /**
         * Identity uses full equals, so areContentsTheSame is asked only about pairs that are
         * already equal, and it then compares just titleRes or name.
         */
        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean = oldItem == newItem

        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
            // The class check runs first so that the casts inside the when branches cannot fail.
            return if (oldItem::class.java == newItem::class.java) {
                when (oldItem) {
                    is WatchlistUIModel.WatchlistHeaderUIModel -> {
                        (oldItem.titleRes == (newItem as WatchlistUIModel.WatchlistHeaderUIModel).titleRes)
                    }
                    is MarketTabUIModel -> {
                        (oldItem.name == (newItem as MarketTabUIModel).name)
                    }
                    else -> oldItem == newItem
                }
            } else {
                false
            }
        }
    }
}

/*
 * Shows a list that mixes watchlist-header rows with market-tab rows. Items come in through
 * submitList and are diffed by DiffCallback, and the two view-type constants link getItemViewType
 * to onCreateViewHolder. Tab rows only report taps, through the onToggleClick and onDragHandle
 * callbacks the owner sets. The adapter itself never changes its list.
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
import com.Synovel.presentation.home_v2.HomeHeaderViewHolder
import com.Synovel.presentation.home_v2.watchlist.WatchlistUIModel.WatchlistHeaderUIModel

class MarketTabAdapter : ListAdapter<Any, RecyclerView.ViewHolder>(DiffCallback) {

	companion object {
		const val VIEW_TYPE_HEADER = 0
		const val VIEW_TYPE_MARKET_TAB = 1
	}

	var onToggleClick: ((String) -> Unit)? = null
	var onDragHandle: ((RecyclerView.ViewHolder) -> Unit)? = null

	/**
	 * Any item other than the two model types throws IllegalStateException here, before a holder
	 * is created.
	 */
	override fun getItemViewType(position: Int): Int = when (getItem(position)) {
		is WatchlistHeaderUIModel -> VIEW_TYPE_HEADER
		is MarketTabUIModel -> VIEW_TYPE_MARKET_TAB
		else -> error("Unknown item type at position $position")
	}

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
		val inflater = LayoutInflater.from(parent.context)
		return when (viewType) {
			VIEW_TYPE_HEADER -> HomeHeaderViewHolder(
				ItemWatchlistHeaderBinding.inflate(inflater, parent, false)
			)
			VIEW_TYPE_MARKET_TAB -> MarketTabViewHolder(
				ItemLayoutEditSectionBinding.inflate(inflater, parent, false)
			)
			else -> error("Unknown view type: $viewType")
		}
	}

	override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
		// Casts the item to suit the holder's class. This relies on getItemViewType and
		// onCreateViewHolder keeping each item type paired with its holder.
		fun <T : Any> bind(item: T) = when {
			holder is HomeHeaderViewHolder -> holder.bind(item as WatchlistHeaderUIModel)
			holder is MarketTabViewHolder -> holder.bind(item as MarketTabUIModel)
			else -> {}
		}
		bind(getItem(position))
	}

	inner class MarketTabViewHolder(
		private val binding: ItemLayoutEditSectionBinding
	) : RecyclerView.ViewHolder(binding.root) {

		/**
		 * Set in bind so that the listeners, created once in init, act on whichever tab the
		 * recycled row now shows.
		 */
		private var isDraggable = false
		private var tabName = ""

		init {
			binding.imgDelete.setOnClickListener {
				// An empty tabName means the row was never bound, so the tap is dropped.
				if (tabName.isNotEmpty()) onToggleClick?.invoke(tabName)
			}
			binding.root.setOnLongClickListener {
				if (isDraggable) onDragHandle?.invoke(this@MarketTabViewHolder)
				// Returning true consumes the long press even when the row is not draggable.
				true
			}
			binding.imgOrder.setOnTouchListener { _, event ->
				if (event.actionMasked == MotionEvent.ACTION_DOWN && isDraggable) {
					onDragHandle?.invoke(this@MarketTabViewHolder)
				}
				// Returns false so the touch is not consumed and the view's other handling still
				// runs.
				false
			}
		}

		fun bind(tab: MarketTabUIModel) {
			tabName = tab.name
			// Hidden tabs cannot be dragged. They show no order handle, a gray title and a plus
			// icon, while visible tabs show the handle and a close icon.
			isDraggable = !tab.isHidden
			binding.tvTitle.text = binding.root.context.getString(tab.titleRes)
			binding.imgOrder.visibility = if (tab.isHidden) View.GONE else View.VISIBLE
			val colorRes = if (tab.isHidden) {
				R.color.color_combination_gray_3_gray_2
			} else {
				R.color.color_combination_black_1_white_1
			}
			binding.tvTitle.setTextColor(binding.root.context.getColor(colorRes))
			val iconRes = if (tab.isHidden) R.drawable.ic_plus_16_dp else R.drawable.ic_close_16_dp
			binding.imgDelete.setImageResource(iconRes)
		}
	}

	private object DiffCallback : DiffUtil.ItemCallback<Any>() {
		override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
			// The class check comes first, so the casts below only meet matching types. Headers
			// match by title and tabs by name, so an isHidden flip counts as a content change on
			// the same item.
			if (oldItem::class != newItem::class) return false
			return when(oldItem) {
				is WatchlistHeaderUIModel -> oldItem.title == (newItem as WatchlistHeaderUIModel).title
				is MarketTabUIModel -> oldItem.name == (newItem as MarketTabUIModel).name
				else -> oldItem == newItem
			}
		}

		override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean = oldItem == newItem
	}
}

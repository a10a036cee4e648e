/*
 * Shows an editable list that mixes three kinds of items in one ListAdapter over Any: watchlist
 * header models, portfolio assets and home section entries. Each item's runtime class picks a view
 * type (0, 1 or 2), and that type picks the view holder. ItemDiffCallback compares items first by
 * class and then by a key for each type, so a newly submitted list updates rows in place or moves
 * them instead of rebuilding. Asset and section rows report icon taps through onItemClick and ask
 * for dragging through onStartDrag. The host sets both callbacks, and the adapter never reorders
 * its own list.
 */
package com.Synovel.presentation.home_v2.settings

import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.Synovel.R
import com.Synovel.data.local.enitity.PortfolioAssetEntity
import com.Synovel.databinding.ItemLayoutEditSectionBinding
import com.Synovel.databinding.ItemLayoutEditWatchlistBinding
import com.Synovel.databinding.ItemWatchlistHeaderBinding
import com.Synovel.domain.model.asset_model.Image
import com.Synovel.presentation.home_v2.WatchlistHeaderViewHolder
import com.Synovel.presentation.home_v2.watchlist.WatchlistUIModel
import timber.log.Timber

class EditWatchlistAdapter : ListAdapter<Any, RecyclerView.ViewHolder>(ItemDiffCallback) {

    companion object

    /**
     * Receives the asset key of an asset row or the title of a section row when its delete or plus
     * icon is tapped. Both row kinds share this one callback, so the receiver has to tell a key
     * from a title itself. Empty keys and titles are never sent.
     */
    var onItemClick: ((String) -> Unit)? = null
    /**
     * Called with the holder that should start dragging. The adapter only signals here, and
     * whoever sets this does the actual moving.
     */
    var onStartDrag: ((RecyclerView.ViewHolder) -> Unit)? = null

    object ItemDiffCallback : DiffUtil.ItemCallback<Any>() {
        /**
         * DiffUtil calls this only after areItemsTheSame returned true, and that requires equal
         * classes, so the cast of newItem below always meets a PortfolioAssetEntity. Assets
         * compare only name, full name and the two images, which are the fields the row shows, so
         * a change in any other field of the entity does not rebind the row.
         */
        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
            return when {
                oldItem is WatchlistUIModel.WatchlistHeaderUIModel -> oldItem == newItem
                oldItem is PortfolioAssetEntity -> {
                    oldItem.assetName == (newItem as PortfolioAssetEntity).assetName &&
                            oldItem.fullName == newItem.fullName &&
                            oldItem.baseCurrencyImage == newItem.baseCurrencyImage &&
                            oldItem.quoteCurrencyImage == newItem.quoteCurrencyImage
                }
                oldItem is HomeSectionItem -> oldItem == newItem
                else -> oldItem == newItem
            }
        }

        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
            return when {
                // Items of different classes are never the same item, and this check is what makes
                // the casts here and in areContentsTheSame hold. Identity is the header's
                // titleRes, the asset's assetKey or the section's title. For example, an asset
                // whose name changes but keeps its key counts as the same item with changed
                // contents, so its row is rebound in place.
                oldItem::class.java != newItem::class.java -> false
                oldItem is WatchlistUIModel.WatchlistHeaderUIModel -> oldItem.titleRes == (newItem as WatchlistUIModel.WatchlistHeaderUIModel).titleRes
                oldItem is PortfolioAssetEntity -> oldItem.assetKey == (newItem as PortfolioAssetEntity).assetKey
                oldItem is HomeSectionItem -> oldItem.title == (newItem as HomeSectionItem).title
                else -> oldItem == newItem
            }
        }
    }

    /**
     * These numbers must match the branches in onCreateViewHolder: 0 for a header, 1 for an asset,
     * 2 for a section.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is WatchlistUIModel.WatchlistHeaderUIModel -> 0
            is PortfolioAssetEntity -> 1
            is HomeSectionItem -> 2
            else -> run {
                Timber.e("Unknown item type at position $position")
                0 // Default to header
            }
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            0 -> {
                WatchlistHeaderViewHolder(ItemWatchlistHeaderBinding.inflate(inflater, parent, false))
            }

            1 -> {
                EditWatchlistViewHolder(ItemLayoutEditWatchlistBinding.inflate(inflater, parent, false))
            }

            2 -> {
                EditSectionViewHolder(ItemLayoutEditSectionBinding.inflate(inflater, parent, false))
            }

            else -> {
                Timber.e("Unknown view type: $viewType")
                throw IllegalStateException()
            }
        }
    }

    /**
     * The holder's class was fixed by getItemViewType for this position, so each cast matches the
     * item bound at that position.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is WatchlistHeaderViewHolder -> {
                holder.bind(getItem(position) as WatchlistUIModel.WatchlistHeaderUIModel)
            }

            is EditWatchlistViewHolder -> {
                holder.bind(getItem(position) as PortfolioAssetEntity)
            }

            is EditSectionViewHolder -> {
                holder.bind(getItem(position) as HomeSectionItem)
            }
        }
    }


    inner class EditWatchlistViewHolder(
        val binding: ItemLayoutEditWatchlistBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Set by bind on every reuse of the holder. While it is empty, the delete listener ignores
         * taps.
         */
        var assetKey: String = ""

        init {
            binding.imgDelete.setOnClickListener {
                if (assetKey.isNotEmpty()) {
                    onItemClick?.invoke(assetKey)
                }
            }

            // Returning false leaves the touch unconsumed, so the icon keeps its normal handling.
            // The drag starts at finger down, without waiting for a long press.
            binding.imgOrder.setOnTouchListener { _, event ->
                if (event.actionMasked == MotionEvent.ACTION_DOWN) {
                    onStartDrag?.invoke(this)
                }
                false
            }

            // A long press anywhere on the row also starts a drag, and returning true consumes it.
            // Unlike section rows, asset rows can always be dragged.
            binding.root.setOnLongClickListener {
                onStartDrag?.invoke(this)
                true
            }
        }

        fun bind(watchlistItem: PortfolioAssetEntity) {
            assetKey = watchlistItem.assetKey
            binding.tvAssetName.text = watchlistItem.assetName
            binding.tvAssetFullName.text = watchlistItem.fullName

            // Load icon
            Image(
                watchlistItem.baseCurrencyImage,
                watchlistItem.quoteCurrencyImage
            ).loadAssetImage(
                itemView.context,
                binding.imgIcon,
                binding.imgBaseIcon,
                binding.imgQuoteIcon
            )
        }

    }

    /**
     * A section row looks and behaves according to its hidden flag. A visible section shows the
     * drag handle, a dark title and a close icon, and it can be dragged. A hidden one hides the
     * handle, greys the title and shows a plus icon, and it cannot be dragged. A tap on the icon
     * still reports the title in both cases.
     */
    inner class EditSectionViewHolder(val binding: ItemLayoutEditSectionBinding) : RecyclerView.ViewHolder(binding.root) {
        var isEditable = false
        var sectionTitle = ""

        init {
            binding.imgDelete.setOnClickListener { handleClick(this,this@EditWatchlistAdapter,it) }
            binding.root.setOnLongClickListener { handleLongClick(this,this@EditWatchlistAdapter,it) }
            binding.imgOrder.setOnTouchListener { view, event -> handleTouch(this,this@EditWatchlistAdapter,view, event) }
        }
        private fun handleClick(viewHolder: EditSectionViewHolder, adapter: EditWatchlistAdapter, v: View) {
            if (viewHolder.sectionTitle.isNotEmpty()) {
                adapter.onItemClick?.invoke(viewHolder.sectionTitle)
            }
        }

        /**
         * The long press is consumed in both cases, so on a hidden section it does nothing at all.
         */
        private fun handleLongClick(viewHolder: EditSectionViewHolder, adapter: EditWatchlistAdapter, v: View): Boolean {
            if (viewHolder.isEditable) {
                adapter.onStartDrag?.invoke(viewHolder)
            }
            return true
        }

        private fun handleTouch(viewHolder: EditSectionViewHolder, adapter: EditWatchlistAdapter, view: View, event: MotionEvent): Boolean {
            if (event.actionMasked == MotionEvent.ACTION_DOWN && viewHolder.isEditable) {
                adapter.onStartDrag?.invoke(viewHolder)
            }
            return false
        }

        fun bind(item: HomeSectionItem) {
            sectionTitle = item.title
            // The listeners read isEditable when the event happens. It is reset on every bind
            // because recycled holders carry the previous section's value.
            isEditable = !item.isHidden
            binding.tvTitle.text = item.title
            binding.imgOrder.visibility = if (!item.isHidden) View.VISIBLE else View.GONE

            val titleColor = if (item.isHidden) {
                R.color.color_combination_gray_3_gray_2
            } else {
                R.color.color_combination_black_1_white_1
            }

            binding.tvTitle.setTextColor(binding.root.context.getColor(titleColor))

            val deleteImageDrawable = if (item.isHidden) {
                R.drawable.ic_plus_16_dp
            } else {
                R.drawable.ic_close_16_dp
            }

            binding.imgDelete.setImageResource(deleteImageDrawable)
        }
    }
}

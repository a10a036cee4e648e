/*
 * Feeds a RecyclerView a mixed list of watchlist header models, watchlist asset entities and home
 * sections, with one view holder kind for each. getItemViewType picks a view type from the item's
 * runtime class, and onCreateViewHolder turns that type into a holder. onBindViewHolder then casts
 * the item back to the class that matches the holder. Holders report drag starts and delete taps
 * through two callback properties that the owner sets. The diff callback matches items by class
 * plus a key field, so reordering moves rows instead of rebuilding them.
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
import com.Synovel.presentation.home_v2.HomeHeaderViewHolder
import com.Synovel.presentation.home_v2.watchlist.WatchlistUIModel

class WatchlistOrderAdapter :
    ListAdapter<Any, RecyclerView.ViewHolder>(DiffCallback) {

    /**
     * Called with the holder whose drag should begin; the owner decides what starting a drag does.
     * While null, drag requests are dropped.
     */
    var onDragHandle: ((RecyclerView.ViewHolder) -> Unit)? = null
    /**
     * Receives an asset key from asset rows and a section title from section rows, so one callback
     * serves both and must tell them apart by the string alone.
     */
    var onDeleteClick: ((String) -> Unit)? = null

    companion object {
        const val VIEW_TYPE_HEADER = 0
        const val VIEW_TYPE_WATCHLIST_ASSET = 1
        const val VIEW_TYPE_SECTION = 2
    }

    /**
     * Only these three classes are accepted; any other item in the submitted list throws here,
     * before a holder is created.
     */
    override fun getItemViewType(position: Int): Int {
        return when (val item = getItem(position)) {
            is WatchlistUIModel.WatchlistHeaderUIModel -> VIEW_TYPE_HEADER
            is PortfolioAssetEntity -> VIEW_TYPE_WATCHLIST_ASSET
            is HomeSection -> VIEW_TYPE_SECTION
            else -> throw IllegalStateException("Unknown item type at position $position")
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        return when (viewType) {
            VIEW_TYPE_HEADER -> {
                val binding = ItemWatchlistHeaderBinding.inflate(inflater, parent, false)
                HomeHeaderViewHolder(binding)
            }

            VIEW_TYPE_WATCHLIST_ASSET -> {
                val binding = ItemLayoutEditWatchlistBinding.inflate(inflater, parent, false)
                WatchlistOrderViewHolder(binding)
            }

            VIEW_TYPE_SECTION -> {
                val binding = ItemLayoutEditSectionBinding.inflate(inflater, parent, false)
                HomeSectionViewHolder(binding)
            }

            else -> throw IllegalStateException("Unknown view type: $viewType")
        }
    }

    /**
     * The casts hold because the holder was created for the view type derived from this same
     * item's class; a holder of any other type is left unbound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is HomeHeaderViewHolder -> {
                holder.bind(getItem(position) as WatchlistUIModel.WatchlistHeaderUIModel)
            }

            is WatchlistOrderViewHolder -> {
                holder.bind(getItem(position) as PortfolioAssetEntity)
            }

            is HomeSectionViewHolder -> {
                holder.bind(getItem(position) as HomeSection)
            }
        }
    }


    /**
     * Inner, so its listeners read the adapter's current onDeleteClick and onDragHandle instead of
     * copies taken at creation.
     */
    inner class HomeSectionViewHolder(
        private val binding: ItemLayoutEditSectionBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Cached on each bind because the listeners are attached once in init and must act on
         * whichever section is bound now; the empty default makes a tap before any bind do
         * nothing.
         */
        private var sectionTitle: String = ""
        private var isDraggable: Boolean = false

        fun bind(section: HomeSection) {
            sectionTitle = section.title
            // Hidden sections cannot be dragged, and the next lines also hide their order handle.
            isDraggable = !section.isHidden

            binding.tvTitle.text = section.title
            binding.imgOrder.visibility = if (!section.isHidden) View.VISIBLE else View.GONE

            binding.tvTitle.setTextColor(
                if (section.isHidden)
                    binding.root.context.getColor(R.color.color_combination_gray_3_gray_2)
                else
                    binding.root.context.getColor(R.color.color_combination_black_1_white_1)
            )

            // Both icons send the title through onDeleteClick in the same way, so the receiver
            // gets no other signal of the section's state.
            binding.imgDelete.setImageResource(
                if (section.isHidden)
                    R.drawable.ic_plus_16_dp
                else
                    R.drawable.ic_close_16_dp
            )
        }

        init {
            binding.imgDelete.setOnClickListener {
                if (sectionTitle.isNotEmpty()) {
                    onDeleteClick?.invoke(sectionTitle)
                }
            }
            binding.root.setOnLongClickListener {
                if (isDraggable) {
                    onDragHandle?.invoke(this)
                }
                // Returning true consumes the long press even when the section is hidden and no
                // drag starts.
                true
            }

            // Starts the drag on finger down, without waiting for a long press; returning false
            // leaves the touch unconsumed so the view still handles it.
            binding.imgOrder.setOnTouchListener { _, event ->
                if (event.actionMasked == MotionEvent.ACTION_DOWN && isDraggable) {
                    onDragHandle?.invoke(this)
                }
                false
            }
        }
    }

    inner class WatchlistOrderViewHolder(
        private val binding: ItemLayoutEditWatchlistBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Holds the bound asset's key for the delete listener; it stays empty until the first
         * bind, and a delete tap is ignored while empty.
         */
        private var assetKey: String = ""

        fun bind(asset: PortfolioAssetEntity) {
            assetKey = asset.assetKey
            binding.tvAssetName.text = asset.assetName
            binding.tvAssetFullName.text = asset.fullName

            val image = Image(
                asset.baseCurrencyImage,
                asset.quoteCurrencyImage
            )

            image.loadAssetImage(
                context = itemView.context,
                imageView = binding.imgIcon,
                baseImageView = binding.imgBaseIcon,
                imgQuoteIcon = binding.imgQuoteIcon
            )
        }

        init {
            binding.imgDelete.setOnClickListener {
                if (assetKey.isNotEmpty()) {
                    onDeleteClick?.invoke(assetKey)
                }
            }
            binding.imgOrder.setOnTouchListener { _, event ->
                if (event.actionMasked == MotionEvent.ACTION_DOWN) {
                    onDragHandle?.invoke(this)
                }
                false
            }

            // Unlike section rows, asset rows have no hidden state, so a long press always
            // requests a drag.
            binding.root.setOnLongClickListener {
                onDragHandle?.invoke(this)
                true
            }
        }
    }


    // region DiffCallback (Multi-Type)
    private object DiffCallback : DiffUtil.ItemCallback<Any>() {

        /**
         * The class check comes first, which makes the casts below safe. Example: two HomeSection
         * items titled "A" count as the same item even if isHidden differs, and areContentsTheSame
         * then catches the change and rebinds the row.
         */
        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
            return when {
                oldItem::class != newItem::class -> false
                oldItem is WatchlistUIModel.WatchlistHeaderUIModel -> oldItem.title == (newItem as WatchlistUIModel.WatchlistHeaderUIModel).title
                oldItem is PortfolioAssetEntity -> oldItem.assetKey == (newItem as PortfolioAssetEntity).assetKey
                oldItem is HomeSection -> oldItem.title == (newItem as HomeSection).title
                else -> oldItem == newItem
            }
        }

        /**
         * Only called for pairs that areItemsTheSame matched, so both items share a class and the
         * casts hold.
         */
        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
            return when {
                oldItem is WatchlistUIModel.WatchlistHeaderUIModel -> oldItem == newItem
                oldItem is PortfolioAssetEntity -> {
                    // Compares only the fields the row displays; changes to any other entity field
                    // will not trigger a rebind.
                    oldItem.assetName == (newItem as PortfolioAssetEntity).assetName &&
                            oldItem.fullName == newItem.fullName &&
                            oldItem.baseCurrencyImage == newItem.baseCurrencyImage &&
                            oldItem.quoteCurrencyImage == newItem.quoteCurrencyImage

                }

                // Data class equality includes isHidden, so toggling a section rebinds it and
                // updates its icon, colour and handle.
                oldItem is HomeSection -> oldItem == newItem
                else -> oldItem == newItem
            }
        }
    }
}

/*
 * Shows gainer/loser pair rows and loading rows in a RecyclerView, diffing each submitted list
 * against the previous one. DIFF_CALLBACK matches pairs by both asset keys. When a matched pair's
 * contents differ, it reports which half changed. The payload bind path then redraws only that
 * half, while the plain bind path redraws both. Each holder keeps its last bound pair in the root
 * view's tag, and its click handlers read that tag to send the tapped side's asset key to the
 * constructor callback. Each half's background width is set as a ConstraintLayout percent width
 * equal to half the item's scale.
 */
package com.Synovel.presentation.gainer_looser

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.Synovel.common.utils.LoadingItem
import com.Synovel.common.utils.extensions.loadImage
import com.Synovel.databinding.ItemGainerLooserPairBinding
import com.Synovel.databinding.ItemLoadingBinding
import com.Synovel.presentation.search.LoadingViewHolder
import support.ErrorLogger

/**
 * Lists are given through ListAdapter's submitList as mixed elements, and every element must be
 * either a GainerLoserPairUIModel or a LoadingItem for getItemViewType to classify it.
 */
class GainerLoserAdapter(
    private val assetClickListener: (String) -> Unit,
) : ListAdapter<Any, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    companion object {
        /**
         * These type codes link getItemViewType to onCreateViewHolder, so the two values must stay
         * distinct.
         */
        private const val VIEW_TYPE_ITEM = 0
        private const val VIEW_TYPE_LOADING = 1

        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Any>() {
            override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
                return when {
                    // For example, an old (A, B) and a new (A, C) are different items, so DiffUtil
                    // treats the row as removed and inserted rather than updated. Two pairs whose
                    // sides are both null count as the same item.
                    oldItem is GainerLoserPairUIModel && newItem is GainerLoserPairUIModel -> {
                        // Items are uniquely identified by both asset keys together
                        oldItem.gainer?.assetKey == newItem.gainer?.assetKey &&
                            oldItem.loser?.assetKey == newItem.loser?.assetKey
                    }
                    oldItem is LoadingItem && newItem is LoadingItem -> {
                        // A loading row keeps its identity through its id, so one with the same id
                        // in both lists is matched rather than replaced.
                        oldItem.id == newItem.id
                    }
                    else -> false
                }
            }

            // DiffUtil calls this only for items already matched by areItemsTheSame, so for pairs
            // the asset keys agree and any difference comes from names, rates, images or widths.
            override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
                return when {
                    oldItem is GainerLoserPairUIModel && newItem is GainerLoserPairUIModel -> {
                        // Data class equality compares every field
                        oldItem == newItem
                    }
                    oldItem is LoadingItem && newItem is LoadingItem -> {
                        oldItem == newItem
                    }
                    else -> false
                }
            }

            // DiffUtil calls this for matched items whose contents differ, and the returned list
            // arrives in onBindViewHolder's payloads. For example, if only the loser's
            // changeRateStr differs, the result is [LoserChange] and only the loser half is
            // redrawn.
            override fun getChangePayload(oldItem: Any, newItem: Any): Any? {
                return when {
                    oldItem is GainerLoserPairUIModel && newItem is GainerLoserPairUIModel -> {
                        val changes = mutableListOf<Change>()

                        // Check for gainer content changes
                        if (oldItem.gainer != newItem.gainer) {
                            changes.add(Change.GainerChange)
                        }

                        // Check for loser content changes
                        if (oldItem.loser != newItem.loser) {
                            changes.add(Change.LoserChange)
                        }

                        // Return changes if any, otherwise null for full rebind
                        if (changes.isEmpty()) null else changes
                    }
                    else -> null
                }
            }
        }
    }

    /**
     * These markers travel inside payload lists, and bindPayloads matches on them to pick which
     * half to refresh.
     */
    private sealed class Change {
        data object GainerChange : Change()
        data object LoserChange : Change()
    }

    /**
     * An unknown row type throws.
     */
    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        return when {
            item is GainerLoserPairUIModel -> VIEW_TYPE_ITEM
            item is LoadingItem -> VIEW_TYPE_LOADING
            else -> ErrorLogger.throwIllegalArgument("Unknown item type at position ", position)
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // Payloads are empty on a first bind or when no payload was produced. The super call then
        // reaches the two-argument onBindViewHolder below.
        if (payloads.isEmpty()) {
            // No payloads, perform full bind
            super.onBindViewHolder(holder, position, payloads)
        } else {
            // Payloads present, perform partial update
            val item = getItem(position)
            // Loading holders get no partial bind, so any payloads for them are ignored.
            when (holder) {
                is PairViewHolder -> {
                    if (item is GainerLoserPairUIModel) {
                        holder.bindPayloads(item, payloads)
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Any other type code reaches the error branch, and no holder is created for it.
        return when (viewType) {
            VIEW_TYPE_ITEM -> {
                // Each pair holder receives the adapter's callback, so clicks from any row reach
                // the same listener.
                PairViewHolder(
                    binding = ItemGainerLooserPairBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false,
                    ),
                    clickListener = assetClickListener
                )
            }
            VIEW_TYPE_LOADING -> {
                LoadingViewHolder(
                    ItemLoadingBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
            else -> ErrorLogger.throwIllegalArgument("Unknown view type: ", viewType)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        // Only pair holders are filled in, while loading holders keep their inflated layout as is.
        when (holder) {
            is PairViewHolder -> {
                if (item is GainerLoserPairUIModel) {
                    holder.bind(item)
                }
            }
        }
    }

    class PairViewHolder(
        private val binding: ItemGainerLooserPairBinding,
        private val clickListener: (String) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Listeners are set once per holder, not on each bind. Because they read the item from the
         * root tag when clicked, a recycled holder reports the asset of the row it currently
         * shows.
         */
        init {
            binding.gainerClickArea.setOnClickListener { view ->
                onGainerClick(view)
            }

            binding.loserClickArea.setOnClickListener { view ->
                onLoserClick(view)
            }
        }

        private fun onGainerClick(view: View) {
            // The safe cast gives null before the first bind, and a missing gainer or key also
            // gives null; in those cases the click does nothing.
            val currentItem = binding.root.tag as? GainerLoserPairUIModel
            currentItem?.gainer?.assetKey?.let { assetKey ->
                clickListener.invoke(assetKey)
            }
        }

        private fun onLoserClick(view: View) {
            val currentItem = binding.root.tag as? GainerLoserPairUIModel
            currentItem?.loser?.assetKey?.let { assetKey ->
                clickListener.invoke(assetKey)
            }
        }

        /**
         * Both halves are fully rewritten on every call, including visibility and enabled state.
         */
        fun bind(item: GainerLoserPairUIModel) {
            // Store the current item for access in click listeners
            binding.root.tag = item

            // Bind gainer data
            item.gainer?.let { gainer ->
                binding.gainerName.text = gainer.assetName
                binding.gainerPercentage.text = gainer.changeRateStr
                binding.gainerImage.visibility = View.VISIBLE
                binding.gainerImage.loadImage(gainer.imageUrl)

                // Scale gainer background to reflect percentage
                applyPercentageWidth(binding.gainerBackground, gainer.percentageWidth)

                // Enable click area
                binding.gainerClickArea.isEnabled = true
            } ?: run {
                // Hide gainer view when null
                binding.gainerName.text = ""
                // Clearing the texts, not just hiding the image, matters because the holder may be
                // recycled from a row that had a gainer.
                binding.gainerPercentage.text = ""
                binding.gainerImage.visibility = View.GONE

                // Reset background scale to 0
                applyPercentageWidth(binding.gainerBackground, 0f)

                // Disable click area
                binding.gainerClickArea.isEnabled = false
            }

            // Bind loser data
            item.loser?.let { loser ->
                binding.loserName.text = loser.assetName
                binding.loserPercentage.text = loser.changeRateStr
                binding.loserImage.visibility = View.VISIBLE
                binding.loserImage.loadImage(loser.imageUrl)

                // Scale loser background to reflect percentage
                applyPercentageWidth(binding.loserBackground, loser.percentageWidth)

                // Enable click area
                binding.loserClickArea.isEnabled = true
            } ?: run {
                // Hide loser view when null
                binding.loserName.text = ""
                binding.loserPercentage.text = ""
                binding.loserImage.visibility = View.GONE

                // Reset background scale to 0
                applyPercentageWidth(binding.loserBackground, 0f)

                // Disable click area
                binding.loserClickArea.isEnabled = false
            }
        }

        /**
         * This applies the same writes as bind but per half, so a half not named in the payloads
         * keeps whatever it last showed. The tag is still refreshed so clicks see the new pair.
         */
        fun bindPayloads(item: GainerLoserPairUIModel, payloads: List<Any>) {
            // Store the current item for access in click listeners
            binding.root.tag = item

            // One position can carry several payloads, each the list from getChangePayload, and
            // flattening merges them. For example, [[GainerChange], [LoserChange]] becomes
            // [GainerChange, LoserChange]. A half named twice is redrawn twice, and payloads that
            // are neither marker are skipped.
            payloads.flatMap { it as? List<*> ?: listOf(it) }.forEach { payload ->
                when (payload) {
                    is Change.GainerChange -> {
                        item.gainer?.let { gainer ->
                            binding.gainerName.text = gainer.assetName
                            binding.gainerPercentage.text = gainer.changeRateStr
                            binding.gainerImage.visibility = View.VISIBLE
                            binding.gainerImage.loadImage(gainer.imageUrl)

                            // Scale gainer background to reflect percentage
                            applyPercentageWidth(binding.gainerBackground, gainer.percentageWidth)

                            // Enable click area
                            binding.gainerClickArea.isEnabled = true
                        } ?: run {
                            // Hide gainer view when null
                            binding.gainerName.text = ""
                            binding.gainerPercentage.text = ""
                            binding.gainerImage.visibility = View.GONE

                            // Reset background scale to 0
                            applyPercentageWidth(binding.gainerBackground, 0f)

                            // Disable click area
                            binding.gainerClickArea.isEnabled = false
                        }
                    }
                    is Change.LoserChange -> {
                        item.loser?.let { loser ->
                            binding.loserName.text = loser.assetName
                            binding.loserPercentage.text = loser.changeRateStr
                            binding.loserImage.visibility = View.VISIBLE
                            binding.loserImage.loadImage(loser.imageUrl)

                            // Scale loser background to reflect percentage
                            applyPercentageWidth(binding.loserBackground, loser.percentageWidth)

                            // Enable click area
                            binding.loserClickArea.isEnabled = true
                        } ?: run {
                            // Hide loser view when null
                            binding.loserName.text = ""
                            binding.loserPercentage.text = ""
                            binding.loserImage.visibility = View.GONE

                            // Reset background scale to 0
                            applyPercentageWidth(binding.loserBackground, 0f)

                            // Disable click area
                            binding.loserClickArea.isEnabled = false
                        }
                    }
                }
            }
        }

        /**
         * Applies a percentage scale to a background view through its ConstraintLayout params
         * @param view The background view to adjust
         * @param percentageWidth The scale (0.0 to 1.0); half of it is written to the layout params
         */
        private fun applyPercentageWidth(view: View, percentageWidth: Float) {
            // The cast throws ClassCastException unless the background's layout params are
            // ConstraintLayout.LayoutParams, so the background must sit directly inside a
            // ConstraintLayout.
            val layoutParams = view.layoutParams as ConstraintLayout.LayoutParams
            // A percentageWidth of 0.8 becomes 0.4, giving 40% of the parent's width, so the
            // default 1f fills half. Passing 0f for a missing side gives zero.
            layoutParams.matchConstraintPercentWidth = percentageWidth * 0.5f

            // Force the view to update its layout
            view.layoutParams = layoutParams
        }
    }
}

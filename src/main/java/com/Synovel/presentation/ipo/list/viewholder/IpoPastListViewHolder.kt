/*
 * Binds an Ipo to a table-style row whose stat columns sit in a horizontal scroll view, with the
 * total return colored by its sign. Clicking the title area passes the asset key to onItemClick.
 * Each bind installs a scroll listener that reports horizontal offsets through onScrolled.
 * syncScroll moves this row to a given offset, and a flag keeps that move from being reported
 * back. removeScrollListener detaches the listener until the next bind installs it again.
 */
package com.Synovel.presentation.ipo.list.viewholder

import android.text.SpannableString
import com.Synovel.R
import com.Synovel.common.base.BaseViewHolder
import com.Synovel.common.utils.color
import com.Synovel.common.utils.extension.getColorById
import com.Synovel.common.utils.extensions.loadImage
import com.Synovel.databinding.ItemLayoutIpoPastBinding
import com.Synovel.domain.model.ipo.Ipo

class IpoPastListViewHolder(
    private val binding: ItemLayoutIpoPastBinding,
    private val onItemClick: ((String) -> Unit)? = null,
    private val onScrolled: ((Int) -> Unit)? = null
) : BaseViewHolder<Ipo>(binding) {

    private var assetKey: String? = null
    /**
     * True only while syncScroll runs its scrollTo, so the listener can skip the events that call
     * raises.
     */
    private var isProgrammaticScroll = false

    init {
        // Only the title area reacts to clicks, not the scrollable stat columns.
        binding.llIpoTitle.setOnClickListener {
            assetKey?.let { onItemClick?.invoke(it) }
        }
    }

    override fun bind(item: Ipo) {
        with(binding) {
            // Asset key
            this@IpoPastListViewHolder.assetKey = item.assetKey

            // Icon
            imgIcon.loadImage(item.image)

            // Asset key
            tvName.text = item.assetKey

            // Listing date
            tvListingDate.text = item.listingDateStr

            // Total participants
            tvTotalParticipants.text = item.totalParticipantsStr

            // Total value of shares sold
            tvTotalValueOfSharesSold.text = item.totalValueOfSharesSoldStr

            // IPO price
            tvIpoPrice.text = item.ipoPriceStr

            // Latest value
            tvLatestValue.text = item.latestValueStr

            // Total return with color
            tvTotalReturn.text = createColoredReturnText(item)

            // Reinstalled on every bind; setOnScrollChangeListener replaces any earlier listener,
            // so repeated binds still leave only one.
            addScrollListener()
        }
    }

    private fun createColoredReturnText(item: Ipo): SpannableString {
        val returnColor = when {

            item.totalReturn > 0 -> R.color.green_increase


            item.totalReturn < 0 -> R.color.red_decrease

            else -> R.color.colorChangeZero
        }

        return SpannableString(item.totalReturnStr).apply {
            color(itemView.context.getColorById(returnColor), 0, length)
        }
    }

    private fun addScrollListener() {
        binding.hsvIpoPast.setOnScrollChangeListener { _, scrollX, _, oldScrollX, _ ->

            if (!isProgrammaticScroll && scrollX != oldScrollX) {
                onScrolled?.invoke(scrollX)
            }
        }
    }

    fun syncScroll(scrollX: Int) {
        // Posted so the scroll runs on a later pass of the view's message queue. The flag is set
        // and cleared around scrollTo, which works because scrollTo invokes the scroll listener
        // synchronously before returning.
        binding.hsvIpoPast.post {
            isProgrammaticScroll = true
            binding.hsvIpoPast.scrollTo(scrollX, 0)
            isProgrammaticScroll = false
        }
    }

    fun removeScrollListener() {
        // After this call no scroll events are reported until a later bind adds the listener back.
        binding.hsvIpoPast.setOnScrollChangeListener(null)
    }


}

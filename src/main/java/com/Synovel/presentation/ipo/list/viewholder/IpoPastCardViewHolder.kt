/*
 * Binds an Ipo to a card showing its icon, asset key, company name and six titled stats. The stats
 * are listing date, participants, value of shares sold, IPO price, latest value and total return.
 * The titles are read from string resources on each bind, and the values come from the item's
 * preformatted strings. The total return is wrapped in a span colored by the sign of the numeric
 * totalReturn. A click on the card passes the bound asset key to onItemClick.
 */
package com.Synovel.presentation.ipo.list.viewholder

import android.text.SpannableString
import androidx.core.content.ContextCompat
import com.Synovel.R
import com.Synovel.common.base.BaseViewHolder
import com.Synovel.common.utils.color
import com.Synovel.common.utils.extension.getColorById
import com.Synovel.common.utils.extensions.loadImage
import com.Synovel.databinding.ItemLayoutCardViewBinding
import com.Synovel.domain.model.ipo.Ipo

class IpoPastCardViewHolder(
    private val binding: ItemLayoutCardViewBinding,
    private val onItemClick: ((String) -> Unit)? = null
) : BaseViewHolder<Ipo>(binding) {


    /**
     * Replaced on each bind and null until the first one, so a click before any bind does nothing.
     */
    private var assetKey: String? = null

    init {
        binding.root.setOnClickListener {
            assetKey?.let { onItemClick?.invoke(it) }
        }
    }

    override fun bind(item: Ipo) {
        with(binding) {
            // Asset key
            this@IpoPastCardViewHolder.assetKey = item.assetKey

            // Icon
            imgIcon.loadImage(item.image)

            // Asset key
            tvName.text = item.assetKey

            // Company name
            tvCompanyName.text = item.companyName

            // First stat
            tvFirstTitle.text = ContextCompat.getString(itemView.context, R.string.listing_date_title)
            tvFirstText.text = item.listingDateStr

            // Second stat
            tvSecondTitle.text = ContextCompat.getString(itemView.context, R.string.total_participants_title)
            tvSecondText.text = item.totalParticipantsStr

            // Third stat
            tvThirdTitle.text = ContextCompat.getString(itemView.context, R.string.total_value_of_shares_sold_title)
            tvThirdText.text = item.totalValueOfSharesSoldStr

            // Fourth stat
            tvFourthTitle.text = ContextCompat.getString(itemView.context, R.string.ipo_price_title)
            tvFourthText.text = item.ipoPriceStr

            // Fifth stat
            tvFifthTitle.text = ContextCompat.getString(itemView.context, R.string.latest_value_title)
            tvFifthText.text = item.latestValueStr

            // Sixth stat
            tvSixthTitle.text = ContextCompat.getString(itemView.context, R.string.total_return_title)
            tvSixthText.text = createColoredReturnText(item)
        }
    }

    /**
     * The color comes from the numeric totalReturn, while the text comes from totalReturnStr. For
     * example, -3 picks red_decrease, any positive value picks green_increase, and exactly zero
     * picks colorChangeZero.
     */
    private fun createColoredReturnText(item: Ipo): SpannableString {
        val returnColor = when {

            item.totalReturn > 0 -> R.color.green_increase


            item.totalReturn < 0 -> R.color.red_decrease

            else -> R.color.colorChangeZero
        }

        return SpannableString(item.totalReturnStr).apply {
            // The span runs from index 0 to length, so the whole return text takes the color.
            color(itemView.context.getColorById(returnColor), 0, length)
        }
    }

}

/*
 * Shows a past IPO row: icon, asset key, company name and several label-value lines, two of them
 * coloured by the sign of their number. updateTextViewContent builds each line from a string
 * resource and the value. The label part uses the regular font, and everything after the first
 * colon uses the semi-bold font and, if given, a colour. A tap sends the stored asset key to the
 * listener.
 */
package com.Synovel.presentation.ipo.viewholder

import android.graphics.Typeface
import android.text.SpannableString
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.core.content.res.ResourcesCompat
import com.Synovel.R
import com.Synovel.common.base.BaseViewHolder
import com.Synovel.common.utils.color
import com.Synovel.common.utils.font
import com.Synovel.common.utils.extension.getColorById
import com.Synovel.common.utils.extensions.loadImage
import com.Synovel.common.utils.show
import com.Synovel.databinding.ItemLayoutIpoPastBinding
import com.Synovel.domain.model.ipo.Ipo

class IpoPastViewHolder(
    listener: ((String) -> Unit)?,
    private val binding: ItemLayoutIpoPastBinding,
) : BaseViewHolder<Ipo>(binding) {

    /**
     * Loaded once, on first use, and reused for every later bind of this holder; getFont can
     * return null.
     */
    private val interSemiBoldFont: Typeface? by lazy {
        ResourcesCompat.getFont(itemView.context, R.font.inter_semi_bold)
    }
    private val interRegularFont: Typeface? by lazy {
        ResourcesCompat.getFont(itemView.context, R.font.inter_regular)
    }
    /**
     * Set on each bind; taps before the first bind do nothing because it is still null.
     */
    private var assetKey: String? = null

    init {
        binding.root.setOnClickListener {
            assetKey?.let { assetKey -> listener?.invoke(assetKey) }
        }
        binding.tvListingDate.show()
        binding.tvTotalParticipants.show()
        binding.tvTotalValueOfSharesSold.show()
        binding.tvIpoPrice.show()
        binding.tvLatestValue.show()
        binding.tvChangeRate.show()
    }

    override fun bind(item: Ipo) {
        assetKey = item.assetKey
        binding.imgIcon.loadImage(item.image)
        binding.tvName.text = item.assetKey
        binding.tvCompanyName.text = item.companyName
        updateTextViewContent(binding.tvListingDate, R.string.listing_date, item.listingDateStr)
        updateTextViewContent(
            binding.tvTotalParticipants,
            R.string.total_participants,
            item.totalParticipantsStr
        )
        updateTextViewContent(
            binding.tvTotalValueOfSharesSold,
            R.string.total_value_of_shares_sold,
            item.totalValueOfSharesSoldStr
        )
        updateTextViewContent(
            binding.tvIpoPrice,
            R.string.ipo_price,
            item.ipoPriceStr
        )
        updateTextViewContent(
            binding.tvLatestValue,
            R.string.latest_value,
            item.latestValueStr
        )
        // A positive return picks the increase colour, a negative one the decrease colour, and
        // exactly zero the neutral colour; changeRate below follows the same rule.
        val totalReturnColor = when {
            item.totalReturn > 0 -> itemView.context.getColorById(R.color.green_increase)
            item.totalReturn < 0 -> itemView.context.getColorById(R.color.red_decrease)
            else -> itemView.context.getColorById(R.color.colorChangeZero)
        }
        updateTextViewContent(
            binding.tvTotalReturn,
            R.string.total_return,
            item.totalReturnStr,
            totalReturnColor
        )
        val changeRateColor = when {
            item.changeRate > 0 -> itemView.context.getColorById(R.color.green_increase)
            item.changeRate < 0 -> itemView.context.getColorById(R.color.red_decrease)
            else -> itemView.context.getColorById(R.color.colorChangeZero)
        }
        updateTextViewContent(
            binding.tvChangeRate,
            R.string.daily_change_rate,
            item.changeRateStr,
            changeRateColor
        )
    }

    private fun updateTextViewContent(
        textView: TextView,
        @StringRes stringRes: Int,
        value: String?,
        colorRes: Int? = null,
    ) {
        val text = textView.context.getString(stringRes, value)
        // Position just past the first colon, splitting label from value: for a text like "IPO
        // price: 10" the colon sits at 9, so 0 to 10 is regular and 10 to the end is semi-bold.
        // With no colon indexOf gives -1, so dotIndex is 0 and the whole text is semi-bold.
        val dotIndex = text.indexOf(":") + 1
        val spannableText = SpannableString(text)
        spannableText.font(interRegularFont, 0, dotIndex)
        spannableText.font(interSemiBoldFont, dotIndex, spannableText.length)
        colorRes?.let {
            spannableText.color(it, dotIndex, spannableText.length)
        }
        textView.text = spannableText
    }
}

/*
 * Shows one DividendEntry on the shared six-cell card layout. Column titles are set once in init.
 * bind fills the asset header and the six value cells. resetState blanks the header, icon and
 * values but keeps the titles. A row click forwards the asset key saved by the latest bind, and is
 * dropped before any bind or after a reset.
 */
package com.Synovel.presentation.dividends_capital_gains.viewholders

import android.text.SpannableString
import androidx.core.content.ContextCompat.getString
import coil.util.CoilUtils
import com.Synovel.R
import com.Synovel.common.base.BaseViewHolder
import com.Synovel.common.utils.color
import com.Synovel.common.utils.extension.convertTimestampToDate
import com.Synovel.common.utils.extension.getColorById
import com.Synovel.common.utils.extensions.loadImage
import com.Synovel.databinding.ItemLayoutCardViewBinding
import com.Synovel.domain.model.DividendEntry
import java.util.Locale

class DividendCardViewHolder(
    private val binding: ItemLayoutCardViewBinding,
    private val onItemClick: ((assetKey: String) -> Unit)? = null
) : BaseViewHolder<DividendEntry>(binding) {

    private var currentItem: DividendEntry? = null

    /**
     * The click listener reads this when the click happens, so a recycled holder reports the asset
     * it is showing now.
     */
    private var assetKey: String? = null

    init {
        binding.root.setOnClickListener {
            assetKey?.let { onItemClick?.invoke(it) }
        }

        // Titles depend only on the card kind, so they are set once per holder here instead of on
        // every bind.
        binding.tvFirstTitle.text = getString(itemView.context, R.string.dividend)
        binding.tvSecondTitle.text = getString(itemView.context, R.string.installment)
        binding.tvThirdTitle.text = getString(itemView.context, R.string.gross_per_share_str)
        binding.tvFourthTitle.text = getString(itemView.context, R.string.net_per_share_str)
        binding.tvFifthTitle.text = getString(itemView.context, R.string.yield_str)
        binding.tvSixthTitle.text = getString(itemView.context, R.string.date)
    }

    override fun bind(item: DividendEntry) = with(binding) {
        currentItem = item

        assetKey = item.asset.assetKey
        imgIcon.loadImage(item.asset.image.base)
        tvName.text = item.asset.assetName
        tvCompanyName.text = item.asset.fullName

        bindGrossTotal(item.grossTotalStr)
        bindInstallment(item.installment, item.totalInstallments)
        bindGrossPerShare(item.grossPerShareStr)
        bindNetPerShare(item.netPerShareStr)
        bindYield(item.yieldValue, item.yieldStr)
        bindDate(item.date)
    }

    fun resetState() {
        currentItem = null
        assetKey = null
        // The pending image load is cancelled before the icon is cleared, so a late result for the
        // previous asset cannot repaint a reset row.
        CoilUtils.dispose(binding.imgIcon)
        binding.imgIcon.setImageDrawable(null)

        binding.tvName.text = ""
        binding.tvCompanyName.text = ""
        binding.tvFirstText.text = ""
        binding.tvSecondText.text = ""
        binding.tvThirdText.text = ""
        binding.tvFourthText.text = ""
        binding.tvFifthText.text = ""
        binding.tvSixthText.text = ""
    }

    private fun bindGrossTotal(grossTotalStr: String) {
        binding.tvFirstText.text = grossTotalStr
    }

    private fun bindInstallment(installment: Int, totalInstallments: Int) {
        // Shown as a plain fraction: installment 2 of 4 gives "2/4". Neither number is
        // range-checked.
        binding.tvSecondText.text = "$installment/$totalInstallments"
    }

    private fun bindGrossPerShare(grossPerShareStr: String) {
        binding.tvThirdText.text = grossPerShareStr
    }

    private fun bindNetPerShare(netPerShareStr: String) {
        binding.tvFourthText.text = netPerShareStr
    }

    private fun bindYield(yieldValue: Double, yieldStr: String) {
        binding.tvFifthText.text = createColoredText(yieldValue, yieldStr)
    }

    private fun bindDate(date: Long) = with(binding.tvSixthText) {
        // A zero timestamp means no date is set and shows the not-decided text. Other values are
        // formatted as day.month.year with the Turkish locale.
        text = if (date == 0L) {
            itemView.context.getString(R.string.not_decided)
        } else {
            val locale = Locale.forLanguageTag("tr-TR")
            date.convertTimestampToDate("dd.MM.yyyy", locale)
        }
    }

    private fun createColoredText(value: Double, text: String): SpannableString {
        // The sign of the numeric yield picks the colour for the already formatted string: 1.5 is
        // green, -0.2 is red, and exactly 0.0 gets the neutral colour. The colour covers the whole
        // text.
        val color = when {
            value > 0.0 -> R.color.green_increase
            value < 0.0 -> R.color.red_decrease
            else -> R.color.colorChangeZero
        }
        return SpannableString(text).apply {
            color(itemView.context.getColorById(color), 0, length)
        }
    }

}

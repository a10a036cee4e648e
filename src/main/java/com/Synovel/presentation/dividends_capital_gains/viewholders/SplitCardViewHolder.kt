/*
 * Shows one Split on the same six-cell card layout used for dividends. The cells hold the four
 * issue strings, an approval status and the date. Titles are set once in init, bind fills the
 * asset header and values, and resetState blanks everything except the titles. Clicks forward the
 * asset key from the latest bind and are dropped while it is null.
 */
package com.Synovel.presentation.dividends_capital_gains.viewholders

import androidx.core.content.ContextCompat.getString
import coil.util.CoilUtils
import com.Synovel.R
import com.Synovel.common.base.BaseViewHolder
import com.Synovel.common.utils.extension.convertTimestampToDate
import com.Synovel.common.utils.extensions.loadImage
import com.Synovel.databinding.ItemLayoutCardViewBinding
import com.Synovel.domain.model.Split
import java.util.Locale

class SplitCardViewHolder(
    private val binding: ItemLayoutCardViewBinding,
    private val onItemClick: ((assetKey: String) -> Unit)? = null
) : BaseViewHolder<Split>(binding) {

    private var currentItem: Split? = null

    /**
     * bind sets this and resetState clears it. The click listener reads it when the click happens.
     */
    private var assetKey: String? = null

    init {
        binding.root.setOnClickListener {
            assetKey?.let { onItemClick?.invoke(it) }
        }

        // Split card titles never change, so they are set once per holder rather than on every
        // bind.
        binding.tvFirstTitle.text = getString(itemView.context, R.string.bonus_issue_str)
        binding.tvSecondTitle.text = getString(itemView.context, R.string.dividend_issue_str)
        binding.tvThirdTitle.text = getString(itemView.context, R.string.rights_issue_str)
        binding.tvFourthTitle.text = getString(itemView.context, R.string.other_issue_str)
        binding.tvFifthTitle.text = getString(itemView.context, R.string.spk)
        binding.tvSixthTitle.text = getString(itemView.context, R.string.date)

    }

    override fun bind(item: Split) = with(binding) {
        currentItem = item

        assetKey = item.asset.assetKey
        imgIcon.loadImage(item.asset.image.base)
        tvName.text = item.asset.assetName
        tvCompanyName.text = item.asset.fullName

        bindBonusIssue(item.bonusIssueStr)
        bindDividendIssue(item.dividendIssueStr)
        bindRightsIssue(item.rightsIssueStr)
        bindOtherIssue(item.otherIssueStr)
        bindApprovalStatus(item.approved)
        bindDate(item.date)
    }

    fun resetState() {
        currentItem = null
        assetKey = null
        // Cancelling the Coil request first stops a late image for the old asset from landing on
        // the reset row.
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

    private fun bindBonusIssue(bonusIssueStr: String) {
        binding.tvFirstText.text = bonusIssueStr
    }

    private fun bindDividendIssue(dividendIssueStr: String) {
        binding.tvSecondText.text = dividendIssueStr
    }

    private fun bindRightsIssue(rightsIssueStr: String) {
        binding.tvThirdText.text = rightsIssueStr
    }

    private fun bindOtherIssue(otherIssueStr: String) {
        binding.tvFourthText.text = otherIssueStr
    }

    private fun bindApprovalStatus(approved: Boolean) {
        // The fifth cell shows a text status, not a number: approved or not approved, picked from
        // the boolean flag.
        binding.tvFifthText.text = if (approved) getString(itemView.context, R.string.approved)
        else getString(itemView.context, R.string.not_approved)
    }

    private fun bindDate(date: Long) = with(binding.tvSixthText) {
        // Zero means the date is not decided. Any other timestamp is shown as day.month.year with
        // the Turkish locale.
        text = if (date == 0L) {
            itemView.context.getString(R.string.not_decided)
        } else {
            val locale = Locale.forLanguageTag("tr-TR")
            date.convertTimestampToDate("dd.MM.yyyy", locale)
        }
    }
}

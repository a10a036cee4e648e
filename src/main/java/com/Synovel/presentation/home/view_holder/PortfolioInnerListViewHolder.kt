/*
 * Row holder for one PortfolioListItem: bind writes the asset name, value, amount and change rate,
 * colours the amount and rate by the sign of the parsed change rate, and stores the asset key and
 * type that the row click listener reports.
 */
package com.Synovel.presentation.home.view_holder

import androidx.core.content.ContextCompat

import com.Synovel.R
import com.Synovel.common.base.BaseViewHolder
import com.Synovel.common.utils.extension.toPriceFormat
import com.Synovel.databinding.ItemPortfolioListRowBinding
import com.Synovel.domain.model.list_model.PortfolioListItem

class PortfolioInnerListViewHolder constructor(
    private val binding: ItemPortfolioListRowBinding,
    assetClickedListener: ((String, String) -> Unit)?
) : BaseViewHolder<PortfolioListItem>(binding) {

    private var assetKey: String? = null
    private var assetType: String? = null

    init {
        binding.root.setOnClickListener {
            // Clicks that arrive before the first bind find both fields null and are ignored.
            if (assetKey != null && assetType != null) {
                assetClickedListener?.invoke(assetKey!!, assetType!!)
            }
        }
    }

    /**
     * Each colour is resolved once per holder on first use and then reused across rebinds.
     */
    private val greenColor by lazy {
        ContextCompat.getColor(itemView.context, R.color.green_increase)
    }
    private val redColor by lazy {
        ContextCompat.getColor(itemView.context, R.color.red_decrease)
    }
    private val yellowColor by lazy {
        ContextCompat.getColor(itemView.context, R.color.colorChangeZero)
    }

    override fun bind(item: PortfolioListItem) {
        binding.apply {
            // Text color follows the sign of the change rate
            val changeRateNumber = item.changeRate.toPriceFormat()
            // Positive values go green and negative ones red; zero, or a NaN result, fails both
            // tests and goes yellow.
            if (0.0 < changeRateNumber) {
                tvAmount.setTextColor(
                    ContextCompat.getColor(
                        itemView.context,
                        R.color.green_increase
                    )
                )
                tvChangeRate.setTextColor(greenColor)
            } else if (0.0 > changeRateNumber) {
                tvAmount.setTextColor(redColor)
                tvChangeRate.setTextColor(redColor)
            } else {
                tvAmount.setTextColor(yellowColor)
                tvChangeRate.setTextColor(yellowColor)
            }

            tvAssetName.text = item.assetName
            tvSelling.text = item.value
            tvAmount.text = item.amount
            tvChangeRate.text = item.changeRate

            // Both fields are overwritten on every bind, so a recycled row's click reports its
            // current item.
            assetKey = item.assetKey
            assetType = item.assetType
        }
    }
}

/*
 * Shows the price-alarm row and turns its button taps into AssetDetailAlarmViewHolderActions
 * passed to the optional callback. Listeners are attached once in init, so a recycled holder keeps
 * them across binds. bind only toggles a loading overlay and, when not loading, unchecks all four
 * percentage buttons. With a null callback, the percentage taps still record selectedChipId.
 */
package com.Synovel.presentation.asset_detail.home.viewholders

import com.Synovel.common.base.BaseViewHolder
import com.Synovel.common.utils.remove
import com.Synovel.common.utils.show
import com.Synovel.databinding.ItemLayoutAssetDetailAlarmBinding
import com.Synovel.presentation.asset_detail.home.AssetAlarmUIModel
import com.google.android.material.button.MaterialButton

class AssetDetailHomeAlarmViewHolder(
    private val binding: ItemLayoutAssetDetailAlarmBinding,
    private val onAlarmViewHolderClicked: ((AssetDetailAlarmViewHolderActions) -> Unit)?
) : BaseViewHolder<AssetAlarmUIModel>(binding) {

    /**
     * Both percentage listeners set this to the tapped button's id. It stays null until the first
     * such tap.
     */
    private var selectedChipId: Int? = null

    init {
        binding.apply {
            // The two minus buttons use the variant that adds a leading minus sign to the label,
            // so the reported percentage is negative.
            setAlarmNegativePercentageClicked(btnMinusTwoPercent)
            setAlarmNegativePercentageClicked(btnMinusOnePercent)
            setAlarmPercentageClicked(btnOnePercent)
            setAlarmPercentageClicked(btnTwoPercent)
            btnCustomAlarm.setOnClickListener {
                onAlarmViewHolderClicked?.invoke(AssetDetailAlarmViewHolderActions.CustomAlarmSelected)
            }
            tvManageAllAlarms.setOnClickListener {
                onAlarmViewHolderClicked?.invoke(AssetDetailAlarmViewHolderActions.ManageAlarmsClicked)
            }
        }
    }

    private fun setAlarmPercentageClicked(button: MaterialButton) {
        button.setOnClickListener {
            selectedChipId = button.id
            // Sends the button label unchanged as the percentage, together with that button's id.
            onAlarmViewHolderClicked?.invoke(
                AssetDetailAlarmViewHolderActions.AlarmPercentageSelected(
                    button.text.toString(),
                    button.id
                )
            )
        }
    }

    private fun setAlarmNegativePercentageClicked(button: MaterialButton) {
        button.setOnClickListener {
            selectedChipId = button.id
            // Concatenating "-" with the CharSequence label builds the value, e.g. a label "1%" is
            // reported as "-1%".
            onAlarmViewHolderClicked?.invoke(
                AssetDetailAlarmViewHolderActions.AlarmPercentageSelected(
                    "-" + button.text,
                    button.id
                )
            )

        }
    }

    override fun bind(item: AssetAlarmUIModel) {
        binding.apply {
            if (item.isLoadingState) {
                // While loading, the overlay stays shown and the buttons keep their checked
                // states.
                viewLayer.show()
            } else {
                viewLayer.remove()
                // On each non-loading bind, every percentage button is unchecked, so a check left
                // from an earlier tap is dropped.
                btnMinusTwoPercent.isChecked = false
                btnMinusOnePercent.isChecked = false
                btnOnePercent.isChecked = false
                btnTwoPercent.isChecked = false
            }
        }
    }
}

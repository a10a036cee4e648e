/*
 * Fills the IPO detail header with the name, an optional status, the icon and up to eight title
 * and value pairs from HeaderDetails. Each pair is shown or removed on its own by whether its item
 * is null, so the header holds only the pairs present. Every bind sets visibility both ways,
 * because a recycled holder may still carry views shown or removed by the previous item.
 */
package com.Synovel.presentation.ipo.viewholder

import com.Synovel.common.base.BaseViewHolder
import com.Synovel.common.utils.extensions.loadImage
import com.Synovel.common.utils.remove
import com.Synovel.common.utils.show
import com.Synovel.databinding.ItemLayoutIpoDetailHeaderBinding
import com.Synovel.domain.model.ipo.HeaderDetails

class IpoDetailHeaderViewHolder(private val binding: ItemLayoutIpoDetailHeaderBinding) : BaseViewHolder<HeaderDetails>(binding) {

    override fun bind(item: HeaderDetails) {

        binding.apply {
            tvName.text = item.companyName
            // An empty status removes the label instead of showing a blank one, and a non-empty
            // status shows it again in case an earlier bind removed it.
            if (item.status.isEmpty()) tvStatus.remove()
            else {
                tvStatus.show()
                tvStatus.text = item.status
            }
            // The icon is loaded on every bind through the loadImage extension, whatever the other
            // fields hold.
            imgIcon.loadImage(item.image)

            // Only the first pair has a sub value line, and a null first item removes all three of
            // its views together.
            if (item.firstItem == null) {
                tvFirstTitle.remove()
                tvFirstValue.remove()
                tvFirstSubValue.remove()
            } else {
                // item.firstItem is read without a safe call only because Kotlin smart-casts it
                // after the null check, which needs it to be a stable val.
                tvFirstTitle.text = item.firstItem.title
                tvFirstValue.text = item.firstItem.text
                tvFirstSubValue.text = item.firstItem.subText
                tvFirstTitle.show()
                tvFirstValue.show()
                tvFirstSubValue.show()
            }

            // Pairs two through eight repeat this show-or-remove pattern with only a title view
            // and a value view each.
            if (item.secondItem == null) {
                tvSecondTitle.remove()
                tvSecondValue.remove()
            } else {
                tvSecondTitle.text = item.secondItem.title
                tvSecondValue.text = item.secondItem.text
                tvSecondTitle.show()
                tvSecondValue.show()
            }

            if (item.thirdItem == null) {
                tvThirdTitle.remove()
                tvThirdValue.remove()
            } else {
                tvThirdTitle.text = item.thirdItem.title
                tvThirdValue.text = item.thirdItem.text
                tvThirdTitle.show()
                tvThirdValue.show()
            }

            if (item.fourthItem == null) {
                tvFourthTitle.remove()
                tvFourthValue.remove()
            } else {
                tvFourthTitle.text = item.fourthItem.title
                tvFourthValue.text = item.fourthItem.text
                tvFourthTitle.show()
                tvFourthValue.show()
            }

            if (item.fifthItem == null) {
                tvFifthTitle.remove()
                tvFifthValue.remove()
            } else {
                tvFifthTitle.text = item.fifthItem.title
                tvFifthValue.text = item.fifthItem.text
                tvFifthTitle.show()
                tvFifthValue.show()
            }

            if (item.sixthItem == null) {
                tvSixthTitle.remove()
                tvSixthValue.remove()
            } else {
                tvSixthTitle.text = item.sixthItem.title
                tvSixthValue.text = item.sixthItem.text
                tvSixthTitle.show()
                tvSixthValue.show()
            }

            if (item.seventhItem == null) {
                tvSeventhTitle.remove()
                tvSeventhValue.remove()
            } else {
                tvSeventhTitle.text = item.seventhItem.title
                tvSeventhValue.text = item.seventhItem.text
                tvSeventhTitle.show()
                tvSeventhValue.show()
            }

            if (item.eighthItem == null) {
                tvEighthTitle.remove()
                tvEigthValue.remove()
            } else {
                tvEighthTitle.text = item.eighthItem.title
                tvEigthValue.text = item.eighthItem.text
                tvEighthTitle.show()
                tvEigthValue.show()
            }
        }
    }
}

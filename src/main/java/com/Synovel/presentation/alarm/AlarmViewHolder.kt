/*
 * Renders one Alarm row and forwards user actions to callbacks supplied at construction. Listeners
 * are installed once in init and read currentItem, which bind replaces each time the holder is
 * reused, so every action refers to the alarm bound last.
 */
package com.Synovel.presentation.alarm

import com.Synovel.R
import com.Synovel.common.base.BaseViewHolder
import com.Synovel.common.utils.extension.toPriceFormat
import com.Synovel.common.utils.extensions.leftAndRightDrawable
import com.Synovel.common.utils.remove
import com.Synovel.common.utils.show
import com.Synovel.databinding.ItemAlarmBinding
import com.Synovel.domain.model.alarm.Alarm

class AlarmViewHolder(
    private val binding: ItemAlarmBinding,
    onAlarmStatusChanged: ((isActive: Boolean, alarmId: Int) -> Unit)?,
    alarmClickedListener: ((Alarm) -> Unit)?,
    alarmDeleteClickedListener: ((Int) -> Unit)?
) : BaseViewHolder<Alarm>(binding) {

    /**
     * Null until the first bind, so clicks or toggles arriving before then invoke nothing.
     */
    private var currentItem: Alarm? = null

    init {
        binding.root.setOnClickListener {
            currentItem?.let { alarmClickedListener?.invoke(it) }
        }

        // Because bind sets isChecked after updating currentItem, a rebind that changes the switch
        // state also fires this listener and reports the new item's status as a change.
        binding.switchAlarmActive.setOnCheckedChangeListener { _, isChecked ->
            currentItem?.let { onAlarmStatusChanged?.invoke(isChecked, it.id) }
        }

        binding.imgDelete.setOnClickListener {
            currentItem?.let { alarmDeleteClickedListener?.invoke(it.id) }
        }
    }

    override fun bind(item: Alarm) {
        binding.apply {
            // Assigned first so that every listener, including the switch listener triggered
            // further down, sees this item.
            currentItem = item
            
            tvAlarmAssetName.text = item.fullName
            
            tvAlarmValue.text = item.assetValue.toPriceFormat(maxFractionDigits = 10)
            tvRangeInfo.text = item.rangDate

            item.imageUrls.loadAssetImage(itemView.context, imgIcon, imgBaseIcon, imgQuoteIcon)

            // An empty note calls remove() on the note view instead of showing blank text.
            if (item.note.isNotEmpty()) {
                tvAlarmNote.apply {
                    text = item.note
                    show()
                }
            } else {
                tvAlarmNote.remove()
            }

            // A repeated alarm gets the repeat icon on the right, otherwise null; an assetTrigger
            // of -1 gets the decrease icon on the left, and any other value, e.g. 0 or 1, gets the
            // increase icon.
            val rightIconRes = if (item.repeated) R.drawable.ic_repeat else null
            if (item.assetTrigger == -1) {
                tvAlarmValue.leftAndRightDrawable(R.drawable.ic_decrease, rightIconRes)
            } else {
                tvAlarmValue.leftAndRightDrawable(R.drawable.ic_increase, rightIconRes)
            }

            switchAlarmActive.isChecked = item.status

            imgDelete.show()
        }
    }
}

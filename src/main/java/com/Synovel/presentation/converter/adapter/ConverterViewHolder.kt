/*
 * Binds a ConverterAsset to one row of the converter list and forwards row gestures to optional
 * callbacks. Listeners are set once in init and read the row's stored item, so bind or
 * updateAssetValues must run before a click can report a key. updateAssetValues refreshes the
 * input text, selection, edit-mode visibility and focus without touching the name or image.
 */
package com.Synovel.presentation.converter.adapter

import android.view.MotionEvent

import androidx.recyclerview.widget.RecyclerView

import com.Synovel.common.base.BaseViewHolder
import com.Synovel.common.utils.remove
import com.Synovel.common.utils.show
import com.Synovel.databinding.ItemLayoutCurrencyConverterBinding

class ConverterViewHolder(
    private val binding: ItemLayoutCurrencyConverterBinding,
    private val onConvertSelected: ((String) -> Unit)? = null,
    private val onDeleteClicked: ((String) -> Unit)? = null,
    private val onOrderTouched: ((RecyclerView.ViewHolder) -> Unit)? = null,
    ) : BaseViewHolder<ConverterAsset>(binding) {

    /**
     * Null until the first bind, so clicks before then report nothing.
     */
    private var currentItem: ConverterAsset? = null

    companion object {
        private const val DEFAULT_INPUT_HINT = "1"
    }

    init {
        setupListeners()
    }

    private fun setupListeners() = with(binding) {

        viewLayer.setOnClickListener {

            currentItem?.assetKey?.let {
                onConvertSelected?.invoke(it)
            }
        }

        imgDelete.setOnClickListener {
            currentItem?.assetKey?.let { onDeleteClicked?.invoke(it) }
        }

        // Reports the drag handle only on the initial touch-down, and returns false so the event
        // still reaches the view's normal handling.
        imgOrder.setOnTouchListener { _, event ->
            if (event?.actionMasked == MotionEvent.ACTION_DOWN) {
                onOrderTouched?.invoke(this@ConverterViewHolder)
            }
            false
        }
        // A long press anywhere on the row also starts reordering; returning false leaves the long
        // click unconsumed.
        root.setOnLongClickListener{
            onOrderTouched?.invoke(this@ConverterViewHolder)
            false
        }
    }

    override fun bind(item: ConverterAsset) {
        currentItem = item

        with(binding) {
            tvConverterName.text = item.name
            tvConverterFullname.text = item.fullName
            loadAssetImage(item)
            updateAssetValues(item)
        }
    }

    private fun loadAssetImage(item: ConverterAsset) = with(binding) {
        item.image.loadAssetImage(itemView.context, imgIcon, imgBaseIcon, imgQuoteIcon)
    }

    fun updateAssetValues(item: ConverterAsset) = with(binding) {

        currentItem = item
        etConverterInput.hint = DEFAULT_INPUT_HINT

        etConverterInput.setText(item.calculatedPrice)
        // Puts the cursor after the text, for example at index 4 for "12.5".
        etConverterInput.setSelection(item.calculatedPrice.length)

        root.isSelected = item.isSelected
        updateVisibility(item.isEditActive)
        updateFocus(item)
    }

    /**
     * Edit mode swaps the input and tap layer for the delete and order controls; each branch shows
     * one pair and removes the other.
     */
    private fun updateVisibility(isEditActive: Boolean) = with(binding) {
        when (isEditActive) {
            true -> {
                etConverterInput.remove()
                viewLayer.remove()
                imgDelete.show()
                imgOrder.show()
            }

            false -> {
                imgDelete.remove()
                imgOrder.remove()
                viewLayer.show()
                etConverterInput.show()
            }
        }
    }


    private fun updateFocus(item: ConverterAsset) = with(binding) {
        when {
            // Only a selected row whose price is not the default "1" takes focus; a selected row
            // showing "1" has its focus cleared.
            item.isSelected && item.calculatedPrice != DEFAULT_INPUT_HINT -> {
                etConverterInput.requestFocus()
            }

            else -> {
                etConverterInput.clearFocus()
            }
        }
    }
}

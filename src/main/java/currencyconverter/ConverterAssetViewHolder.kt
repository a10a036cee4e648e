/*
 * Binds one converter asset to a list row and sends taps to optional callbacks, each given the
 * asset's key or this holder. The constructor wires the listeners once, and each listener reads
 * the asset field that bind and bindInput set, so a tap before any bind does nothing. bind fills
 * the name, image and input, while bindPayload refreshes only the input text, selection, edit mode
 * and focus. Edit mode swaps the input and tap layer for the delete and reorder handles.
 */
package currencyconverter

import android.view.MotionEvent
import com.Synovel.common.base.BaseViewHolder
import com.Synovel.common.utils.gone
import com.Synovel.common.utils.show
import com.Synovel.databinding.ItemLayoutCurrencyConverterBinding

class ConverterAssetViewHolder(
    private val binding: ItemLayoutCurrencyConverterBinding,
    private val onNameClick: ((String) -> Unit)?,
    private val onValueClick: ((String) -> Unit)?,
    private val onSelect: ((ConverterAssetViewHolder) -> Unit)?,
) : BaseViewHolder<ConverterAsset>(binding) {

    private var asset: ConverterAsset? = null

    init {
        bindListeners()
    }

    private fun bindListeners() =
        with(binding) {
            viewLayer.setOnClickListener {
                asset?.let { onNameClick?.invoke(it.assetKey) }
            }
            imgDelete.setOnClickListener {
                asset?.let { onValueClick?.invoke(it.assetKey) }
            }
            imgOrder.setOnTouchListener { view, motionEvent ->
                if (motionEvent?.actionMasked == MotionEvent.ACTION_DOWN) {
                    // Fires as soon as the finger goes down on the order handle, not on release.
                    onSelect?.invoke(this@ConverterAssetViewHolder)
                }
                // Returning false leaves the touch unconsumed, so the handle's own touch handling
                // still runs.
                false
            }
            root.setOnLongClickListener {
                onSelect?.invoke(this@ConverterAssetViewHolder)
                // Returning false reports the long click as not handled.
                false
            }
        }

    override fun bind(asset: ConverterAsset) {
        this.asset = asset
        binding.apply {
            tvConverterName.text = asset.name
            tvConverterFullname.text = asset.fullName
            asset.bindImage()
            asset.bindInput()
        }
    }

    fun ConverterAsset.bindImage() {
        image.loadAssetImage(
            itemView.context,
            binding.imgIcon,
            binding.imgBaseIcon,
            binding.imgQuoteIcon,
        )
    }

    fun bindPayload(asset: ConverterAsset) = asset.bindInput()

    fun ConverterAsset.bindInput() =
        with(binding) {
            // Sets the asset here too, so the listeners see the newest asset even when only the
            // payload path runs.
            asset = this@bindInput
            etConverterInput.apply {
                hint = "1"
                setText(calculatedPrice)
                // Places the cursor after the last character of the amount.
                setSelection(calculatedPrice.length)
            }
            root.isSelected = isSelected
            setEditMode(isEditActive)
            bindFocus()
        }

    fun ConverterAsset.bindFocus() =
        with(binding) {
            // Only the selected row whose amount differs from the default "1" takes focus; a
            // selected row still showing "1" loses it.
            if (isSelected && calculatedPrice != "1") {
                etConverterInput.requestFocus()
            } else {
                etConverterInput.clearFocus()
            }
        }

    /**
     * Edit mode hides the input and the tap layer, so name clicks can't fire while the delete and
     * order handles are shown.
     */
    fun setEditMode(isEditMode: Boolean) =
        if (isEditMode) {
            binding.etConverterInput.gone()
            binding.viewLayer.gone()
            binding.imgDelete.show()
            binding.imgOrder.show()
        } else {
            binding.imgDelete.gone()
            binding.imgOrder.gone()
            binding.viewLayer.show()
            binding.etConverterInput.show()
        }

    companion object
}

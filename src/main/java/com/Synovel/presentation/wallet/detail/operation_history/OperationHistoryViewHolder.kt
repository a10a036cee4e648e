/*
 * Binds one wallet operation row in a RecyclerView, switching between a shimmer placeholder while
 * the item is loading and the filled content card. The holder keeps the bound operation's id and
 * asset key in mutable fields. Click listeners are wired once in init and read those fields when
 * clicked, so they act on the item bound most recently. Deleting goes through a popup menu on the
 * more icon, and tapping the card passes the asset key on.
 */
package com.Synovel.presentation.wallet.detail.operation_history

import android.view.View
import android.widget.PopupMenu
import androidx.recyclerview.widget.RecyclerView
import com.Synovel.R
import com.Synovel.common.utils.ViewUtils.gone
import com.Synovel.common.utils.ViewUtils.show
import com.Synovel.common.utils.extension.formatTimestamp
import com.Synovel.common.utils.extension.getDrawableById as getDrawableCompat
import com.Synovel.databinding.ItemLayoutWalletOperationBinding
import com.Synovel.domain.model.wallet.WalletOperation
import catalog.AssetCategoryCatalog

class OperationHistoryViewHolder(
    val binding: ItemLayoutWalletOperationBinding,
    val onDeleteClick: ((Int) -> Unit)?,
    val onAssetClick: ((String) -> Unit)?,
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Null until a non-loading item is bound; while it is null the delete menu item does nothing.
     */
    var operationId: Int? = null
    /**
     * Set to null when the asset key equals the unknown category id, so card taps are ignored for
     * unknown assets.
     */
    var assetKey: String? = null

    init {
        binding.imgMore.setOnClickListener { showOperationMenu(it) }

        binding.cvContent.setOnClickListener {
            assetKey?.let { onAssetClick?.invoke(it) }
        }
    }

    private fun showOperationMenu(anchor: View) {
        val popupMenu = PopupMenu(anchor.context, anchor).apply {
            menuInflater.inflate(R.menu.menu_wallet_history_operation, menu)
            // Delete returns true, marking the click consumed even when no id is set; any other
            // item returns false.
            setOnMenuItemClickListener { menuItem ->
                when (menuItem.itemId) {
                    R.id.action_delete -> {
                        operationId?.let { id ->
                            onDeleteClick?.invoke(id)
                        }
                        true
                    }

                    else -> false
                }
            }
        }
        popupMenu.show()
    }

    fun bind(item: WalletOperation) = with(binding) {
        assetKey = if (item.asset.assetKey == AssetCategoryCatalog.UNKNOWN.id) null else item.asset.assetKey

        // A loading item shows only the shimmer and leaves the operation id and text views as they
        // were.
        if (item.isLoadingState()) {
            gone(cvContent)
            show(shimmerFrameLayout)
        } else {
            show(cvContent)
            gone(shimmerFrameLayout)
            operationId = item.id

            val ctx = itemView.context
            // Operation code 1 selects the buying icon and label; any other value gets the selling
            // ones.
            val iconResId = if (item.operation == 1) R.drawable.ic_arrow_buying else R.drawable.ic_arrow_selling
            imgOperationType.setImageDrawable(ctx.getDrawableCompat(iconResId))

            tvPriceTitle.text = if (item.operation == 1) {
                ctx.getString(R.string.buying_price)
            } else {
                ctx.getString(R.string.wallet_operation_price_sell)
            }

            item.asset.image.loadAssetImage(ctx, imgIcon, imgBaseIcon, imgQuoteIcon)

            tvAssetName.text = item.asset.fullName
            tvDate.text = item.ts.formatTimestamp("dd.MM.yyyy HH:mm")

            // When values are hidden, fixed-length asterisk strings replace the real text whatever
            // its length.
            if (item.isValuesVisible) {
                tvOperationAmount.text = item.valueStr
                tvAmount.text = item.amountStr
                tvPrice.text = item.priceStr
                tvNote.text = item.note
                tvAdditionalCost.text = item.extraCostStr
            } else {
                tvAmount.text = "*****"
                tvPrice.text = "*****"
                tvOperationAmount.text = "********"
                tvNote.text = "**********"
                tvAdditionalCost.text = "***"
            }

            // Note visibility follows the real note, not the masking, so a hidden but non-empty
            // note still shows its title and mask.
            if (item.note.isEmpty()) {
                gone(tvNoteTitle)
                gone(tvNote)
            } else {
                show(tvNoteTitle)
                show(tvNote)
            }
        }
    }
}

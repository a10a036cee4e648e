/*
 * Shows an asset's info table as a card whose rows each hold three title/value entries, with a
 * shimmer placeholder while the model is loading. bind either shows the shimmer and stops, or
 * clears the container, inflates row bindings and adds every third one as a row. At most six
 * entries are shown unless the model marks all as visible. updateInfoTableItem works on rows left
 * by an earlier bind: it rewrites only the buying and selling values in place, matching the titles
 * shown on screen.
 */
package com.Synovel.presentation.asset_detail.home.viewholders

import android.view.LayoutInflater
import androidx.core.view.children
import com.Synovel.R
import com.Synovel.common.base.BaseViewHolder
import com.Synovel.common.utils.hide
import com.Synovel.common.utils.remove
import com.Synovel.common.utils.show
import com.Synovel.databinding.ItemLayoutAssetDetailInfoItemBinding
import com.Synovel.databinding.ItemLayoutAssetDetailInfoTableBinding
import com.Synovel.domain.model.asset_model.Asset
import com.Synovel.presentation.asset_detail.home.AssetInfoTableUIModel
import android.widget.TextView

class AssetDetailHomeInfoTableViewHolder(
    private val binding: ItemLayoutAssetDetailInfoTableBinding,
    private val onSeeAllInfoTableClicked: (() -> Unit)?,
) : BaseViewHolder<AssetInfoTableUIModel>(binding) {

    init {
        binding.btnSeeAll.setOnClickListener {
            onSeeAllInfoTableClicked?.invoke()
        }
    }

    override fun bind(item: AssetInfoTableUIModel) = with(binding) {
        // In the loading state this returns before llInfoTable is touched, so rows from an earlier
        // bind stay inside the removed card.
        if (item.isLoadingState) {
            materialCardView.remove()
            shimmerFrameLayout.show()
            materialCardViewShimmer.show()
            shimmerFrameLayout.startShimmer()
            return@with
        } else {
            // When data arrives, the shimmer animation is stopped as well as hidden.
            shimmerFrameLayout.stopShimmer()
            shimmerFrameLayout.remove()
            materialCardViewShimmer.remove()
            materialCardView.show()
        }

        // Rows are rebuilt on every bind, so clearing first stops rows from an earlier model from
        // piling up.
        llInfoTable.removeAllViews()
        // One binding is inflated per entry, not per row; displayItems adds only those at indices
        // 0, 3, 6 and so on.
        val viewBindings = inflateInfoViews(item)

        if (item.isValuesSectionShown)
            tvValuesTitle.remove()
        else
            tvValuesTitle.show()

        // The count is in entries, not rows. With 10 entries collapsed, rows start at 0 and 3,
        // entries 0 to 5 are shown, and the see-all button appears.
        if (item.isAllVisible) {
            // Show all items
            displayItems(viewBindings, item, item.infoTable.size)
            btnSeeAll.hide()
        } else {
            // Show first 6 items
            displayItems(viewBindings, item, 6)
            btnSeeAll.show()
        }
    }

    /**
     * attachToParent is false, so a view enters llInfoTable only when displayItems adds it.
     */
    private fun inflateInfoViews(item: AssetInfoTableUIModel): List<ItemLayoutAssetDetailInfoItemBinding> {
        return item.infoTable.map {
            val inflater = LayoutInflater.from(itemView.context)
            val viewBinding = ItemLayoutAssetDetailInfoItemBinding.inflate(inflater, binding.llInfoTable, false)
            viewBinding
        }
    }

    private fun displayItems(viewBindings: List<ItemLayoutAssetDetailInfoItemBinding>, item: AssetInfoTableUIModel, count: Int) {
        // take returns the whole list when count is larger than its size.
        val itemsToDisplay = viewBindings.take(count)

        val totalItems = itemsToDisplay.size

        // Each row view holds three consecutive info entries
        for (i in 0 until totalItems step 3) {
            val viewBinding = itemsToDisplay[i]
            // The row index i is also the position of the row's first entry in infoTable, so the
            // row at i = 3 shows entries 3, 4 and 5.
            bindInfoTableItem(viewBinding, item.infoTable, i)
            binding.llInfoTable.addView(viewBinding.root)
        }
    }

    private fun bindInfoTableItem(viewBinding: ItemLayoutAssetDetailInfoItemBinding, infoTableItems: List<Asset.InfoTable>, index: Int) {
        // getOrNull handles a short last row. With 7 entries, the row at 6 fills only its first
        // field, and the other two keep the layout's own text.
        val firstInfo = infoTableItems.getOrNull(index)
        val secondInfo = infoTableItems.getOrNull(index + 1)
        val thirdInfo = infoTableItems.getOrNull(index + 2)

        firstInfo?.let {
            viewBinding.tvFirstInfoTitle.text = it.title
            viewBinding.tvFirstInfoValue.text = it.value
        }
        secondInfo?.let {
            viewBinding.tvSecondInfoTitle.text = it.title
            viewBinding.tvSecondInfoValue.text = it.value
        }
        thirdInfo?.let {
            viewBinding.tvThirdInfoTitle.text = it.title
            viewBinding.tvThirdInfoValue.text = it.value
        }
    }

    /**
     * A title missing from the model gives null, which clears the text of the matching field.
     */
    fun updateInfoTableItem(item: AssetInfoTableUIModel) {
        val buyingStringTitle = itemView.context.getString(R.string.txt_title_buying)
        val sellingStringTitle = itemView.context.getString(R.string.txt_title_selling)

        val newBuyingValue = item.infoTable.firstOrNull { it.title == buyingStringTitle }?.value
        val newSellingValue = item.infoTable.firstOrNull { it.title == sellingStringTitle }?.value

        // Update existing items in the view
        var updatedCount = 0
        // Scanning stops once two fields match. Example: buying in row 0's third field gives
        // updatedCount 1; then selling in row 1's first field makes 1 + 1 = 2 and breaks out of
        // the loop.
        for (child in binding.llInfoTable.children) {
            if (updatedCount >= 2) break

            // bind attaches to an existing row view without inflating, so the texts set by
            // bindInfoTableItem can be read and edited in place.
            val childBinding = ItemLayoutAssetDetailInfoItemBinding.bind(child)
            var currentChildUpdates = 0

            val firstTitle = childBinding.tvFirstInfoTitle.text.toString()
            currentChildUpdates += updateInfoField(firstTitle, childBinding.tvFirstInfoValue, buyingStringTitle, sellingStringTitle, newBuyingValue, newSellingValue)
            if (updatedCount + currentChildUpdates >= 2) break

            val secondTitle = childBinding.tvSecondInfoTitle.text.toString()
            currentChildUpdates += updateInfoField(secondTitle, childBinding.tvSecondInfoValue, buyingStringTitle, sellingStringTitle, newBuyingValue, newSellingValue)
            if (updatedCount + currentChildUpdates >= 2) break

            val thirdTitle = childBinding.tvThirdInfoTitle.text.toString()
            currentChildUpdates += updateInfoField(thirdTitle, childBinding.tvThirdInfoValue, buyingStringTitle, sellingStringTitle, newBuyingValue, newSellingValue)

            updatedCount += currentChildUpdates
        }
    }

    private fun updateInfoField(
        currentTitle: String,
        valueView: TextView,
        buyingTitle: String,
        sellingTitle: String,
        buyingValue: String?,
        sellingValue: String?
    ): Int {
        // Returns 1 when the field's title matched and its value was rewritten, else 0. If both
        // titles are the same string, the buying branch wins.
        return when (currentTitle) {
            buyingTitle -> {
                valueView.text = buyingValue
                1
            }
            sellingTitle -> {
                valueView.text = sellingValue
                1
            }
            else -> 0
        }
    }
}

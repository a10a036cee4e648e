/*
 * Renders an asset's info table inside a list row, either as a shimmer placeholder or as rows
 * holding three title/value pairs each. bind inflates one row binding per table entry, attaches
 * only the ones needed for the visible count, and fills each attached row from three consecutive
 * entries. A see-all button is shown while the table is collapsed and reports taps through the
 * optional callback. bindPriceSummary then rewrites the values next to the buying and selling
 * titles by searching the rows bind has already attached, so it must run after bind.
 */
package app.assetdetail.sections

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.view.children
import com.Synovel.R
import com.Synovel.common.base.BaseViewHolder
import com.Synovel.common.utils.gone
import com.Synovel.common.utils.hide
import com.Synovel.common.utils.show
import com.Synovel.databinding.ItemLayoutAssetDetailInfoItemBinding
import com.Synovel.databinding.ItemLayoutAssetDetailInfoTableBinding
import com.Synovel.domain.model.asset_model.Asset
import com.Synovel.presentation.asset_detail.home.AssetInfoTableUIModel

class AssetInfoTableViewHolder(
    private val binding: ItemLayoutAssetDetailInfoTableBinding,
    private val onClick: (() -> Unit)?,
) : BaseViewHolder<AssetInfoTableUIModel>(binding) {

    init {
        // The listener is set once when the holder is created, not on each bind, so recycling does
        // not stack listeners; with a null callback a tap does nothing.
        binding.btnSeeAll.setOnClickListener {
            handleClick(it)
        }
    }

    private fun handleClick(view: View) {
        onClick?.invoke()
    }

    override fun bind(item: AssetInfoTableUIModel) {
        if (item.isLoadingState) {
            binding.apply {
                materialCardView.gone()
                shimmerFrameLayout.show()
                materialCardViewShimmer.show()
                shimmerFrameLayout.startShimmer()
            }
        } else {

            binding.apply {
                shimmerFrameLayout.hideShimmer()
                shimmerFrameLayout.gone()
                materialCardViewShimmer.gone()
                materialCardView.show()
                // Rows left from an earlier bind of this recycled holder are dropped first;
                // otherwise the new rows would be appended after them.
                llInfoTable.removeAllViews()

                // One binding is inflated per table entry, but only those at indices 0, 3, 6 and
                // so on are later attached.
                val itemsBinding = item.createRowBindings()

                // The values title is hidden when this flag is true and shown when it is false.
                if (item.isValuesSectionShown) {
                    tvValuesTitle.gone()
                } else {
                    tvValuesTitle.show()
                }

                if (item.isAllVisible) {
                    // 표시할 행의 수를 전달
                    itemsBinding.bindInfoRows(item, item.infoTable.size)
                    btnSeeAll.hide()
                } else {
                    // The collapsed table is limited to six entries, which is two rows of three:
                    // with ten entries, rows start at entries 0 and 3.
                    itemsBinding.bindInfoRows(item, 6)
                    btnSeeAll.show()
                }
            }
        }
    }

    /**
     * Fills the three columns of one row from entries index, index+1 and index+2; a column whose
     * entry is missing keeps the text its layout already had.
     */
    private fun ItemLayoutAssetDetailInfoItemBinding.bindInfoRow(
        itemList: List<Asset.InfoTable>,
        index: Int,
    ) {
        val firstItem = itemList.getOrNull(index)
        val secondItem = itemList.getOrNull(index + 1)
        val thirdItem = itemList.getOrNull(index + 2)

        firstItem?.let {
            tvFirstInfoTitle.text = it.title
            tvFirstInfoValue.text = it.value
        }

        secondItem?.let {
            tvSecondInfoTitle.text = it.title
            tvSecondInfoValue.text = it.value
        }

        thirdItem?.let {
            tvThirdInfoTitle.text = it.title
            tvThirdInfoValue.text = it.value
        }
    }

    private fun List<ItemLayoutAssetDetailInfoItemBinding>.bindInfoRows(
        item: AssetInfoTableUIModel,
        rowCount: Int,
    ) {
        // 필요한 행의 수만큼만 반복
        for (i in take(rowCount).indices step 3) {
            // The loop steps through the first rowCount indices by three, so rowCount 10 gives i =
            // 0, 3, 6, 9 and four rows, the last showing only entry 9; an empty table adds no
            // rows.
            val rowBinding = this[i]
            rowBinding.bindInfoRow(item.infoTable, i)
            binding.llInfoTable.addView(rowBinding.root)
        }
    }

    private fun AssetInfoTableUIModel.createRowBindings(): List<ItemLayoutAssetDetailInfoItemBinding> {
        return this.infoTable.map {
            ItemLayoutAssetDetailInfoItemBinding.inflate(
                LayoutInflater.from(itemView.context),
                binding.llInfoTable,
                false
            )
        }
    }

    /**
     * Writes the buying or selling value into the text view when the title matches one of the two
     * titles and returns 1; otherwise it leaves the view alone and returns 0, so the caller counts
     * matches by summing.
     */
    private fun bindIfMatches(
        itemTitle: String,
        targetTextView: TextView,
        buyingTitle: String,
        sellingTitle: String,
        buyingValue: String?,
        sellingValue: String?,
    ): Int {
        return when {
            itemTitle == buyingTitle -> {
                targetTextView.text = buyingValue
                1
            }

            itemTitle == sellingTitle -> {
                targetTextView.text = sellingValue
                1
            }

            else -> 0
        }
    }

    /**
     * Titles are compared with localized string resources, so a match needs the table titles to
     * use exactly the same text.
     */
    fun bindPriceSummary(item: AssetInfoTableUIModel) {
        val buyingTitle = itemView.context.getString(R.string.txt_title_buying)
        val sellingTitle = itemView.context.getString(R.string.txt_title_selling)

        // 함수형 스타일로 값 찾기
        val buyingValue = item.infoTable
            .firstOrNull { it.title == buyingTitle }
            ?.value

        // For each title the first matching entry wins when titles repeat, and a missing title
        // yields null, which is then written into the matching text view.
        val sellingValue = item.infoTable
            .firstOrNull { it.title == sellingTitle }
            ?.value

        // takeWhile checks boundCount before each row, so the walk stops after the row in which
        // the second match was found; the early returns only skip the remaining columns of that
        // row.
        var boundCount = 0
        binding.llInfoTable.children
            .takeWhile { boundCount < 2 }  // 2개를 찾으면 중단
            .forEach { view ->
                val itemBinding = ItemLayoutAssetDetailInfoItemBinding.bind(view)

                // 첫 번째 아이템
                boundCount += bindIfMatches(
                    itemBinding.tvFirstInfoTitle.text.toString(),
                    itemBinding.tvFirstInfoValue,
                    buyingTitle,
                    sellingTitle,
                    buyingValue,
                    sellingValue
                )
                if (boundCount >= 2) return@forEach

                // 두 번째 아이템
                boundCount += bindIfMatches(
                    itemBinding.tvSecondInfoTitle.text.toString(),
                    itemBinding.tvSecondInfoValue,
                    buyingTitle,
                    sellingTitle,
                    buyingValue,
                    sellingValue
                )
                if (boundCount >= 2) return@forEach

                // 세 번째 아이템
                boundCount += bindIfMatches(
                    itemBinding.tvThirdInfoTitle.text.toString(),
                    itemBinding.tvThirdInfoValue,
                    buyingTitle,
                    sellingTitle,
                    buyingValue,
                    sellingValue
                )
            }
    }


}

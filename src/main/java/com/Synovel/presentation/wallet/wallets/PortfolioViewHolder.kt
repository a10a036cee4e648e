/*
 * Binds one portfolio row: bind stores the model, then fills the name, asset chips, value texts
 * with a profit color, and a line chart from the archive. Click listeners are set once in init and
 * read the stored model at click time, so a reused holder reports the model it was last bound to.
 * Row taps, the add-operation text and popup menu choices all go out through the single callback
 * as (id, name, WalletAction).
 */
package com.Synovel.presentation.wallet.wallets

import android.view.ContextThemeWrapper
import android.view.Gravity
import android.view.MenuItem
import android.view.View
import android.widget.PopupMenu
import androidx.core.content.res.ResourcesCompat
import com.Synovel.R
import com.Synovel.common.base.BaseViewHolder
import com.Synovel.common.model.CurrencyValueType
import com.Synovel.common.utils.gone
import com.Synovel.common.utils.show
import com.Synovel.common.utils.enums.AssetType
import com.Synovel.databinding.ItemLayoutWalletBinding
import com.Synovel.domain.model.wallet.AssetTypes
import com.Synovel.domain.model.wallet.PortfolioModel
import com.Synovel.domain.model.wallet.WalletArchive

class PortfolioViewHolder(private val binding: ItemLayoutWalletBinding, private val callback: ((Int, String, WalletAction) -> Unit)?) :
    BaseViewHolder<PortfolioModel>(binding) {

    /**
     * Set only by bind; while it is null, before the first bind, every click handler does nothing.
     */
    private var portfolio: PortfolioModel? = null

    init {
        binding.imgMore.setOnClickListener {
            onMenuButtonClick(it)
        }
        binding.root.setOnClickListener {
            onDetailClick(it)
        }
        binding.tvAddOperation.setOnClickListener {
            onAddOperationClick(it)
        }

        // Fonts are loaded once per holder here instead of on every bind.
        binding.tvWalletValue.typeface = ResourcesCompat.getFont(itemView.context, R.font.inter_semi_bold)
        binding.tvWalletChangeValue.typeface = ResourcesCompat.getFont(itemView.context, R.font.inter_regular)
    }

    private fun onDetailClick(v: View) {
        portfolio?.let {
            callback?.invoke(it.id, it.name, WalletAction.DETAIL)
        }
    }

    private fun onAddOperationClick(v: View) {
        portfolio?.let {
            callback?.invoke(it.id, it.name, WalletAction.ADD_OPERATION)
        }
    }

    private fun onMenuButtonClick(v: View) {
        showPopupMenu(v)
    }

    /**
     * Unknown item ids send nothing, yet true is still returned, so the popup treats every
     * selection as handled.
     */
    private fun onMenuItemSelected(it: MenuItem): Boolean {
        portfolio?.let { pair ->
            when(it.itemId) {
                R.id.action_delete -> callback?.invoke(pair.id, pair.name, WalletAction.DELETE)
                R.id.action_edit -> callback?.invoke(pair.id, pair.name, WalletAction.EDIT)
                R.id.action_add_operation -> callback?.invoke(pair.id, pair.name, WalletAction.ADD_OPERATION)
            }
        }
        return true
    }

    override fun bind(model: PortfolioModel) {
        this.portfolio = model

        binding.tvWalletName.text = model.name
        bindAssetChips(model.summary.assetTypes)
        bindValues(model)
        bindChart(model.summary.archive, model.currencyType, model.getProfit())
    }

    private fun hideAssetChips() = with(binding) {
        chipGold.gone()
        chipCrypto.gone()
        chipStock.gone()
        chipCurrency.gone()
    }

    /**
     * An empty list shows the add-operation prompt in place of the chips; otherwise the prompt is
     * hidden.
     */
    private fun bindAssetChips(assetTypes: List<AssetTypes>) {
        if (assetTypes.isEmpty()) {
            binding.tvAddOperation.show()
            binding.chipGroup.gone()
        } else {
            binding.chipGroup.show()
            binding.tvAddOperation.gone()
            // Chips are cleared first because holders are reused: without this, a chip shown for
            // an earlier portfolio would stay visible for one that lacks that asset type.
            hideAssetChips()
            showAssetChips(assetTypes)
        }
    }

    private fun bindChart(
        archive: List<WalletArchive>,
        currencyType: CurrencyValueType,
        profit: Double
    ) {
        if (archive.isEmpty()) {
            binding.lineChart.gone()
        } else {
            binding.lineChart.show()
            // Chart points are (value, timestamp) pairs in the selected currency
            val points = archive.map {
                // With USD selected, an archive entry with valueUsd 1200.0 becomes the point
                // (1200.0, ts) and its TRY value is ignored.
                when (currencyType) {
                    CurrencyValueType.TRY -> it.valueTry to it.ts
                    CurrencyValueType.USD -> it.valueUsd to it.ts
                }
            }
            binding.lineChart.updateData(points)
        }
    }

    private fun bindValues(model: PortfolioModel) = with(binding) {
        // Hidden values are masked with asterisks and the change text takes the neutral twilight
        // color, so its color does not reveal whether there is a profit or a loss.
        if (model.isValuesVisible) {
            tvWalletChangeValue.setTextColor(getProfitColor(model))
            tvWalletValue.setText(model.getValueStr(), true)
            tvWalletChangeValue.setText(model.getProfitStr(), true)
        } else {
            tvWalletValue.setText("*****", false)
            tvWalletChangeValue.setText("***** (%**)", false)
            tvWalletChangeValue.setTextColor(itemView.context.getColor(R.color.twilight_serenity))
        }
    }

    /**
     * Uses the fields of the model's currency. A loss is red and a gain green. With zero profit, a
     * zero value gives twilight and any other value the zero-change color: profitTry 0 with
     * valueTry 0.0 is twilight, and with valueTry 250.0 it is colorChangeZero.
     */
    private fun getProfitColor(model: PortfolioModel): Int {
        val context = itemView.context
        if (model.currencyType == CurrencyValueType.TRY) {
            return when {
                model.summary.profitTry < 0 -> context.getColor(R.color.red_decrease)
                model.summary.profitTry > 0 -> context.getColor(R.color.green_increase)
                model.summary.valueTry == 0.0 -> context.getColor(R.color.twilight_serenity)
                else -> context.getColor(R.color.colorChangeZero)
            }
        } else {
            return when {
                model.summary.profitUsd < 0 -> context.getColor(R.color.red_decrease)
                model.summary.profitUsd > 0 -> context.getColor(R.color.green_increase)
                model.summary.valueUsd == 0.0 -> context.getColor(R.color.twilight_serenity)
                else -> context.getColor(R.color.colorChangeZero)
            }
        }
    }

    private fun showAssetChips(assetList: List<AssetTypes>) {
        // A type matching none of the four cases shows no chip, and a repeated type just shows the
        // same chip again.
        assetList.forEach {
            when (it.assetType) {
                AssetType.GOLD.type -> binding.chipGold.show()
                AssetType.COIN.type -> binding.chipCrypto.show()
                AssetType.STOCK.type -> binding.chipStock.show()
                AssetType.CURRENCY.type -> binding.chipCurrency.show()
            }
        }
    }

    private fun showPopupMenu(view: View) {
        // The wrapper applies CustomPopUpStyle. A new popup is built on each tap and anchored to
        // the end of the tapped button.
        val wrapper = ContextThemeWrapper(itemView.context, R.style.CustomPopUpStyle)
        PopupMenu(wrapper, view, Gravity.END).apply {
            menuInflater.inflate(R.menu.menu_wallet_operation, menu)
            setOnMenuItemClickListener {
                onMenuItemSelected(it)
            }
            show()
        }
    }
}

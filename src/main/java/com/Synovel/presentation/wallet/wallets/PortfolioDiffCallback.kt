/*
 * Decides how portfolio rows relate when a list is diffed. Two models are the same row when their
 * ids match, and have the same content when currency type, value visibility, name and both summary
 * values all match. The payload checks those same five fields, so it is non-null exactly when
 * contents differ, and it is then the new model itself.
 */
package com.Synovel.presentation.wallet.wallets

import com.Synovel.common.base.ItemDiffCallback
import com.Synovel.domain.model.wallet.PortfolioModel

class PortfolioDiffCallback : ItemDiffCallback() {

    /**
     * Both items are cast to PortfolioModel, so any other item type in the list throws
     * ClassCastException.
     */
    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean =
        areModelsContentEqual(oldItem as PortfolioModel, newItem as PortfolioModel)

    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean =
        areModelsIdentical(oldItem as PortfolioModel, newItem as PortfolioModel)

    override fun getChangePayload(oldItem: Any, newItem: Any): Any? {
        return computeChangePayload(oldItem as PortfolioModel, newItem as PortfolioModel)
    }

    /**
     * Every differing branch returns the same new model, so branch order only decides which check
     * runs first; a name change alone still yields otherModel.
     */
    private fun computeChangePayload(model: PortfolioModel, otherModel: PortfolioModel): Any? {
        return when {
            model.currencyType != otherModel.currencyType -> otherModel
            model.isValuesVisible != otherModel.isValuesVisible -> otherModel
            model.name != otherModel.name -> otherModel
            model.summary.valueUsd != otherModel.summary.valueUsd ||
                    model.summary.valueTry != otherModel.summary.valueTry -> otherModel
            else -> null
        }
    }

    private fun areModelsIdentical(model: PortfolioModel, otherModel: PortfolioModel): Boolean =
        model.id == otherModel.id

    private fun areModelsContentEqual(model: PortfolioModel, otherModel: PortfolioModel): Boolean {
        return model.currencyType == otherModel.currencyType &&
                model.isValuesVisible == otherModel.isValuesVisible &&
                model.name == otherModel.name &&
                model.summary.valueUsd == otherModel.summary.valueUsd &&
                model.summary.valueTry == otherModel.summary.valueTry
    }
}

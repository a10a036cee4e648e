/*
 * Fetches all stock sectors into a list headed by a null-id default entry, flags the one matching
 * selectedSectorId and publishes it as a bottom-sheet state. createUIData later re-flags that
 * cached list for a new selectedSectorId without a network call, and isStockSectorFetched tells
 * whether there is anything cached to re-flag.
 */
package com.Synovel.presentation.market

import androidx.lifecycle.viewModelScope
import com.Synovel.common.base.BaseViewModel
import com.Synovel.common.base.StockSectorsBottomSheetState
import com.Synovel.common.utils.extension.onSuccess
import com.Synovel.domain.model.asset_model.StockSector
import com.Synovel.domain.use_case.remote.get.FetchStockSectorsUseCase
import javax.inject.Inject
import kotlinx.coroutines.launch

class MarketStockSectorsViewModel @Inject constructor(
    private val fetchStockSectorsUseCase: FetchStockSectorsUseCase,
) : BaseViewModel() {

    var selectedSectorId: Int? = null

    private val stockSectors by lazy {
        arrayListOf<StockSector>()
    }

    fun fetchStockSectors() {
        viewModelScope.launch {
            fetchStockSectorsUseCase().onSuccess {
                // Clearing avoids duplicated sectors when the fetch runs again.
                stockSectors.clear()

                val defaultSector = StockSector(
                    null,
                    "Tüm Sektörler",
                )
                // A null selectedSectorId selects the default entry; with selectedSectorId 3, only
                // the sector whose id is 3 is flagged.
                defaultSector.isSelected = selectedSectorId == null
                stockSectors.add(defaultSector)

                it.forEach {
                    it.isSelected = it.id == selectedSectorId
                    stockSectors.add(it)
                }

                setState(StockSectorsBottomSheetState.StockSectorsFetched(stockSectors))
            }
        }
    }

    fun isStockSectorFetched(): Boolean {
        return stockSectors.isNotEmpty()
    }

    fun createUIData() {
        // Nothing is published until a fetch has filled the list.
        if (stockSectors.isEmpty()) {
            return
        }
        stockSectors.forEach {
            it.isSelected = it.id == selectedSectorId
        }
        setState(StockSectorsBottomSheetState.StockSectorsFetched(stockSectors))
    }

}

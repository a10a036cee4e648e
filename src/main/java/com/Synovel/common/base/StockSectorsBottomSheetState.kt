/*
 * UI state with one case, which carries a fetched list of stock sectors.
 */
package com.Synovel.common.base

import com.Synovel.domain.model.asset_model.StockSector

sealed class StockSectorsBottomSheetState : UiState {

    data class StockSectorsFetched(val stockSectors: List<StockSector>) : StockSectorsBottomSheetState()

}

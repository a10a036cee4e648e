/*
 * Loads the sources for one asset type into a list that starts with a null-id default entry, marks
 * the entry matching selectedSourceId, and publishes the list as a bottom-sheet state.
 * createUIData re-marks the cached list after the selection changes, without fetching again;
 * isMarketSourcesFetched lets a caller pick between the two.
 */
package com.Synovel.presentation.market

import androidx.lifecycle.viewModelScope
import com.Synovel.common.base.AssetSourcesBottomSheetState
import com.Synovel.common.base.BaseViewModel
import com.Synovel.common.utils.extension.onSuccess
import com.Synovel.domain.model.asset_model.AssetSource
import com.Synovel.domain.use_case.remote.get.FetchAssetSourcesUseCase
import javax.inject.Inject
import kotlinx.coroutines.launch

class MarketSourceViewModel @Inject constructor(
    private val fetchAssetSourcesUseCase: FetchAssetSourcesUseCase,
) : BaseViewModel() {

    var assetType: String? = null
    var selectedSourceId: Int? = null

    private val assetSources by lazy {
        arrayListOf<AssetSource>()
    }

    fun fetchAssetSources() {
        viewModelScope.launch {
            // If no assetType is set, the coroutine ends and nothing is fetched or published.
            val assetType = assetType ?: return@launch
            fetchAssetSourcesUseCase(assetType).onSuccess {
                // Clearing first keeps a repeated fetch from piling up duplicate entries.
                assetSources.clear()

                val defaultSource = AssetSource(
                    null,
                    "Tümü",
                )
                // The default entry means "no filter", so it is selected only when
                // selectedSourceId is null; with selectedSourceId 5, only the source whose
                // sourceId is 5 ends up selected.
                defaultSource.isSelected = selectedSourceId == null
                assetSources.add(defaultSource)

                it.forEach {
                    it.isSelected = it.sourceId == selectedSourceId
                    assetSources.add(it)
                }

                setState(AssetSourcesBottomSheetState.AssetSourcesFetched(assetSources))
            }
        }
    }

    fun isMarketSourcesFetched(): Boolean {
        return assetSources.isNotEmpty()
    }

    fun createUIData() {
        // Before the first successful fetch the list is empty, so no state is set.
        if (assetSources.isEmpty()) {
            return
        }
        assetSources.forEach {
            it.isSelected = it.sourceId == selectedSourceId
        }
        setState(AssetSourcesBottomSheetState.AssetSourcesFetched(assetSources))
    }

}

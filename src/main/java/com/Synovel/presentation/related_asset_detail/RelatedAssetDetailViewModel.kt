/*
 * Loads the assets tied to a source id and an asset type and publishes them to the screen as
 * events. A successful fetch replaces the held list with the result and emits a copy of it as a
 * success state. A failed fetch sends a one-time error snackbar event instead.
 */
package com.Synovel.presentation.related_asset_detail

import androidx.lifecycle.viewModelScope
import com.Synovel.common.base.BaseViewModel
import com.Synovel.common.base.SnackbarEvent
import com.Synovel.common.base.SuccessState
import com.Synovel.common.utils.SnackbarType
import com.Synovel.common.utils.extension.onError
import com.Synovel.common.utils.extension.onSuccess
import com.Synovel.domain.model.asset_model.AssetItem
import com.Synovel.domain.use_case.remote.get.FetchAssetsUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class RelatedAssetDetailViewModel @Inject constructor(
    private val fetchAssetsUseCase: FetchAssetsUseCase,
) : BaseViewModel() {

    private val assets: MutableList<AssetItem> by lazy {
        createEmptyList()
    }

    private fun createEmptyList(): MutableList<AssetItem> {
        return mutableListOf()
    }

    private fun publishAssets() {
        // Because of this copy, the emitted list does not change when a later fetch clears and
        // refills assets.
        val currentAssets = ArrayList(assets)
        emitEvent(SuccessState(currentAssets))
    }

    fun fetchRelatedAssetDetail(assetType: String?, sourceId: Int?) {
        // A null source id, or a null or empty asset type, means no request is made and no event
        // is sent.
        if (sourceId == null || assetType.isNullOrEmpty()) return
        
        viewModelScope.launch {
            fetchAssetsUseCase(
                assetType = assetType,
                sourceId = sourceId
            ).onSuccess { results ->
                assets.clear()
                assets.addAll(results)
                publishAssets()
            }.onError { errorMessage, _ ->
                sendOneTimeEvent(
                    SnackbarEvent(
                        message = errorMessage,
                        snackbarType = SnackbarType.ERROR
                    )
                )
            }
        }
    }
}

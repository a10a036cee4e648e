/*
 * Loads one IPO by the id passed in saved state, turns it into a list of UI rows and publishes
 * that list through the base view model's state. Construction starts two coroutines: one reads
 * saved search entries from the repository on the IO dispatcher, the other fetches the IPO and, on
 * success, stores it and builds the rows. The cached search entries let a link's URI be mapped
 * back to an asset key.
 */
package com.Synovel.presentation.ipo

import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.Synovel.R
import com.Synovel.common.base.BaseViewModel
import com.Synovel.common.base.Failure
import com.Synovel.common.base.Success
import com.Synovel.common.utils.extension.onError
import com.Synovel.common.utils.extension.onSuccess
import com.Synovel.common.utils.extension.safeInsert
import com.Synovel.data.local.enitity.SearchEntity
import com.Synovel.domain.model.ipo.IpoDetail
import com.Synovel.domain.repository.SearchRepository
import com.Synovel.domain.use_case.remote.get.fetch_ipo.FetchIpoUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@HiltViewModel
class IpoDetailViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val searchRepository: SearchRepository,
    private val fetchIpoUseCase: FetchIpoUseCase
) : BaseViewModel() {

    /**
     * Set only by a successful fetch, so calling createUIData before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var ipo: IpoDetail

    private var ipoId = -1

    private val savedSearchAssets by lazy {
        ArrayList<SearchEntity>()
    }

    init {
        fetchSearchFromDb()
        // -1 marks that saved state held no "ipo_id".
        ipoId = savedStateHandle.get<Int>("ipo_id") ?: -1
        fetchIpo()
    }

    private fun fetchSearchFromDb() {
        // Runs alongside the IPO fetch, so the list can still be empty when findAssetKeyFrom is
        // first called.
        viewModelScope.launch(Dispatchers.IO + getExceptionHandler()) {
            savedSearchAssets.clear()
            savedSearchAssets.addAll(searchRepository.fetchSearch())
        }
    }

    private fun fetchIpo() {
        if (ipoId == -1) setState(
            Failure(
                errorMessage = "",
                errorMessageResId = R.string.an_unexpected_error_occurred
            )
        )
        viewModelScope.launch(getExceptionHandler()) {
            fetchIpoUseCase(ipoId)
                .onSuccess {
                    this@IpoDetailViewModel.ipo = it
                    createUIData()
                }
                .onError { error, errorCode ->
                    setState(Failure(errorMessage = error, errorCode = errorCode))
                }
        }
    }

    fun createUIData() {
        val uiData = arrayListOf<Any>()
        ipo.headerDetails?.let(uiData::add)
        // Index 1 places the ad right after the header row when a header exists.
        uiData.safeInsert(1, getAppLovinAd())
        uiData.addAll(ipo.sections)
        setState(Success(uiData))
    }

    /**
     * Returns null when the cache is empty, the URI is null or nothing matches; for example, a URI
     * ending in /abc matches an asset whose desktop URL also ends in abc.
     */
    fun findAssetKeyFrom(uri: Uri?): String? {
        return when {
            savedSearchAssets.isNotEmpty() && uri != null -> {
                // Find the stock asset whose desktop URL ends with the same path segment
                savedSearchAssets.find {
                    it.category == "Hisse Senedi"
                }?.assets?.find {
                    Uri.parse(it.desktopUrl).lastPathSegment == uri.lastPathSegment
                }?.assetKey
            }
            else -> null
        }
    }
}

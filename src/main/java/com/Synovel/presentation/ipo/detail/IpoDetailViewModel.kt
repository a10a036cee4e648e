/*
 * Loads one IPO's detail on creation, keeps it in memory, and turns it into the list the detail
 * screen renders. The id comes from the saved-state entry, while the fetched IpoDetail and the
 * chosen section sit in fields. Both a successful fetch and a tab change go through updateUiState,
 * which emits a fresh SuccessState. Fetch failures become error snackbar events.
 */
package com.Synovel.presentation.ipo.detail

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.Synovel.common.base.BaseViewModel
import com.Synovel.common.base.SnackbarEvent
import com.Synovel.common.base.SuccessState
import com.Synovel.common.utils.SnackbarType
import com.Synovel.common.utils.extension.onError
import com.Synovel.common.utils.extension.onSuccess
import com.Synovel.domain.model.ipo.IpoDetail
import com.Synovel.domain.model.ipo.IpoDetailHeaderDetails
import com.Synovel.presentation.ipo.detail.util.IpoDetailSection
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import com.Synovel.domain.use_case.remote.get.FetchIpoUseCase
import kotlinx.coroutines.launch

@HiltViewModel
class IpoDetailViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val fetchIpoUseCase: FetchIpoUseCase
) : BaseViewModel() {

    private var ipoId: Int? = savedStateHandle.get<Int>("ipo_id_key")
    private var ipo: IpoDetail? = null
    /**
     * Starts on DETAIL, so the first list shows that section until a tab is picked.
     */
    private var section: IpoDetailSection = IpoDetailSection.DETAIL

    init {
        fetchIpo()
    }

    /**
     * Combines the header with the active tab's section into one rendered list.
     */
    private fun updateUiState() {
        val detail = ipo ?: return
        val items = mutableListOf<Any>()

        detail.ipoDetailHeaderDetails?.let { items.add(it) }
        // The section index is the enum ordinal. With ordinal 2 and only two sections loaded,
        // getOrNull gives null, so the list holds just the header.
        detail.sections.getOrNull(section.ordinal)?.let { items.add(it) }

        emitEvent(SuccessState(items))
    }

    /**
     * Loads the IPO detail for the id from SavedStateHandle; does nothing without an id.
     */
    fun fetchIpo() {
        val ipoIdNonNull = ipoId ?: return
        viewModelScope.launch {
            val fetchIpoDetailResponse = fetchIpoUseCase.invoke(ipoIdNonNull)
            fetchIpoDetailResponse.onSuccess { ipoNonNull ->
                ipo = ipoNonNull
                updateUiState()
            }
            fetchIpoDetailResponse.onError { message, _ ->
                sendOneTimeEvent(
                    SnackbarEvent(
                        message = message,
                        snackbarType = SnackbarType.ERROR
                    )
                )
            }
        }
    }

    /**
     * Tab selection recalculates the visible section from the cached detail instead of requiring another request.
     */
    fun selectSection(value: IpoDetailSection) {
        // This is stored even before the fetch returns. updateUiState then stops at the null ipo,
        // and the saved section is used once the detail arrives.
        section = value
        updateUiState()
    }
}

/*
 * Loads the first page of active, draft and past IPOs when the view model is created, and
 * publishes them as one mixed list of rows. init calls fetchIpos, which runs one fetchIpoList per
 * IpoType through asyncWaitAll and then calls updateUI. Each fetch appends its results to the
 * matching list field. updateUI reads all three lists to build the Success state, so it must run
 * after every fetch finishes.
 */
package com.Synovel.presentation.ipo

import androidx.lifecycle.viewModelScope
import com.Synovel.R
import com.Synovel.common.base.BaseViewModel
import com.Synovel.common.base.Failure
import com.Synovel.common.base.Success
import com.Synovel.common.utils.extension.onError
import com.Synovel.common.utils.extension.onSuccess
import com.Synovel.common.utils.extension.safeInsert
import com.Synovel.common.utils.extensions.asyncWaitAll
import com.Synovel.domain.model.ipo.ActiveIpoAdapter
import com.Synovel.domain.model.ipo.Ipo
import com.Synovel.domain.model.ipo.IpoHeaderAdapter
import com.Synovel.domain.model.ipo.IpoType
import com.Synovel.domain.use_case.remote.get.fetch_ipos.FetchIposUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class IposViewModel @Inject constructor(
    private val fetchIposUseCase: FetchIposUseCase,
) : BaseViewModel() {

    /**
     * Every fetch sends these paging values unchanged, and nothing here changes them, so each type
     * asks for page 1 with five items.
     */
    private var page = 1
    private var limit = 5

    /**
     * Only fetchIpoList appends to these lists and only updateUI reads them; the code never clears
     * them.
     */
    private val activeIpos by lazy { arrayListOf<Ipo>() }
    private val draftIpos by lazy { arrayListOf<Ipo>() }
    private val pastIpos by lazy { arrayListOf<Ipo>() }

    init {
        fetchIpos()
    }

    private fun fetchIpos() {
        viewModelScope.launch(getExceptionHandler()) {
            asyncWaitAll(
                { fetchIpoList(IpoType.ACTIVE) },
                { fetchIpoList(IpoType.DRAFT) },
                { fetchIpoList(IpoType.PAST) }
            )

            updateUI()
        }
    }

    private suspend fun fetchIpoList(type: IpoType) {
        // Only PAST asks for descending listing-date order; the other types pass the INVALID
        // values.
        val result = fetchIposUseCase(
            page = page,
            limit = limit,
            ipoType = type,
            sortBy = if (type == IpoType.PAST) IpoSortType.LISTING_DATE else IpoSortType.INVALID,
            sortDirection = if (type == IpoType.PAST) SortDirection.DESC else SortDirection.INVALID
        )
        result.onSuccess {
            when (type) {
                IpoType.ACTIVE -> {
                    this@IposViewModel.activeIpos.addAll(it)
                }

                IpoType.DRAFT -> {
                    this@IposViewModel.draftIpos.addAll(it)
                }

                IpoType.PAST -> {
                    this@IposViewModel.pastIpos.addAll(it)
                }

                else -> {

                }
            }
        }
        // A failing type sets Failure, and its list keeps whatever it already held.
        result.onError { message, code ->
            setState(Failure(message, code))
        }
    }

    private fun updateUI() {
        // The list holds headers, the active adapter, Ipo items and IpoShowAll rows, so it is
        // typed Any.
        setState(Success(arrayListOf<Any>().apply {
            add(IpoHeaderAdapter(R.string.active_ipos, IpoType.ACTIVE))
            add(ActiveIpoAdapter(activeIpos))
            add(IpoHeaderAdapter(R.string.draft_ipos, IpoType.DRAFT))
            addAll(draftIpos)
            add(IpoShowAll(IpoType.DRAFT))
            // Index 0 puts the ad row first, above the active header, even though it is added
            // after the draft rows.
            safeInsert(0, getAppLovinAd())
            add(IpoHeaderAdapter(R.string.past_ipos, IpoType.PAST))
            addAll(pastIpos)
            add(IpoShowAll(IpoType.PAST))
        }))
    }
}

/*
 * Loads a news analysis for the id, category and same-category flag held in SavedStateHandle, and
 * builds the pager's list of analyses from it and its previous entries. Each successful fetch
 * stores the result in torviMex, records the analyses in analysesById and emits only the newly
 * added ones as a ValuesUpdate event. When the selected page reaches the last cached entry, the
 * view model fetches the last previous analysis to extend the list. The zoom size is read from
 * DataStoreManager at start and written back on request, both on the IO dispatcher.
 */
package com.Synovel.presentation.news_analysis_detail.parent

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.Synovel.common.base.AssetListEvent
import com.Synovel.common.base.BaseViewModel
import com.Synovel.common.base.SnackbarEvent
import com.Synovel.common.utils.AppSessionState
import com.Synovel.common.utils.DataStoreManager
import com.Synovel.common.utils.SnackbarType
import com.Synovel.common.utils.extension.onError
import com.Synovel.common.utils.extension.onSuccess
import com.Synovel.domain.model.news_analysis.TorviMex
import com.Synovel.domain.use_case.remote.get.FetchTorviMexUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@HiltViewModel
class NewsAnalyzesDetailParentViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val fetchTorviMexUseCase: FetchTorviMexUseCase,
    private val dataStoreManager: DataStoreManager
): BaseViewModel() {

    companion object {
        private const val KEY_NEWS_ANALYSIS_ID = "news_analysis_id_key"
        private const val KEY_NEWS_ANALYSIS_SAME_CATEGORY = "news_analysis_same_category_key"
        private const val KEY_CATEGORY = "news_and_analyzes_category_key"
        private const val KEY_ZOOM_SIZE = "news_analysis_zoom_size_key"

        private fun readTorviMexId(savedStateHandle: SavedStateHandle): Int? =
            savedStateHandle[KEY_NEWS_ANALYSIS_ID]

        private fun readSameCategory(savedStateHandle: SavedStateHandle): Boolean =
            savedStateHandle.get<Boolean>(KEY_NEWS_ANALYSIS_SAME_CATEGORY) == true

        private fun readCategory(savedStateHandle: SavedStateHandle): String? =
            savedStateHandle[KEY_CATEGORY]

        /**
         * A LinkedHashMap keeps insertion order, so a pager position can index its values; a
         * repeated id replaces the value without changing its place or the size.
         */
        private fun createAnalysesMap(): LinkedHashMap<Int, TorviMex> = linkedMapOf()
    }

    @get:JvmName("torviMexIdValue")
    private val torviMexId: Int? by lazy { readTorviMexId(savedStateHandle) }
    private val sameCategory: Boolean by lazy { readSameCategory(savedStateHandle) }
    @get:JvmName("categoryValue")
    private val category: String? by lazy { readCategory(savedStateHandle) }
    @get:JvmName("analysesByIdValue")
    private val analysesById: LinkedHashMap<Int, TorviMex> by lazy { createAnalysesMap() }

    private var position = 0

    private var isLoadingPrevious = false

    private lateinit var torviMex: TorviMex

    private var style: String = AppSessionState.theme

    private var zoomSize = 7
    /**
     * Turns the map size into the last index: with 5 entries, position 4 is the last.
     */
    private var sizeOffset = 1

    private fun rebuildPagerItems() {
        // Nothing is built until a fetch has succeeded; reading torviMex earlier would throw.
        if (!::torviMex.isInitialized) return
        val current = torviMex
        val pagerItems = mutableListOf<TorviMex>()
        // Only the first fetch adds the fetched analysis itself, because later fetches are for an
        // id that an earlier previous list already added.
        if (analysesById.isEmpty()) {
            pagerItems += current
            analysesById[current.id] = current
        }
        pagerItems += current.previous
        current.previous.forEach { analysesById[it.id] = it }
        // The event carries only the new items, so the receiver must append them rather than
        // replace its list.
        emitEvent(AssetListEvent.ValuesUpdate(pagerItems))
    }

    /**
     * With an empty map the last index is -1 and position starts at 0, so no further loading can
     * start before the first fetch succeeds.
     */
    private fun isAtLastPosition(): Boolean = position == (analysesById.size - sizeOffset)

    fun isSameCategory(): Boolean = sameCategory

    /**
     * The value is written on the IO dispatcher inside viewModelScope, so the write is cancelled
     * if the view model is cleared first.
     */
    fun saveZoomSize() {
        viewModelScope.launch(Dispatchers.IO) {
            dataStoreManager.saveInt(KEY_ZOOM_SIZE, getZoomSize())
        }
    }

    /**
     * Both calls start coroutines, so the zoom size and the analysis arrive later; no fetch starts
     * when the saved state has no id.
     */
    init {
        loadZoomSize()
        fetchTorviMex(getTorviMexId(), AppSessionState.theme)
    }

    fun getTorviMexId(): Int? = torviMexId

    fun getCategory(): String? = category

    fun getAnalysesById(): LinkedHashMap<Int, TorviMex> = analysesById

    fun setZoomSize(value: Int) {
        zoomSize = value
    }

    fun getAnalysisById(id: Int): TorviMex? = getAnalysesById()[id]

    fun getCurrentAnalysis(): TorviMex? = getAnalysesById().values.elementAtOrNull(position)

    /**
     * Selecting a page may start fetching more analyses, so the pager should call this on every
     * page change.
     */
    fun selectPosition(value: Int) {
        position = value
        loadPreviousAnalysis()
    }

    fun getZoomSize(): Int = zoomSize

    /**
     * Until the read finishes, getZoomSize returns the initial 7, which is also the stored
     * default.
     */
    private fun loadZoomSize() {
        viewModelScope.launch(Dispatchers.IO) {
            setZoomSize(dataStoreManager.readInt(KEY_ZOOM_SIZE, 7))
        }
    }

    private fun loadPreviousAnalysis() {
        // The flag stops repeated selections of the last page from starting a second fetch while
        // one is running.
        if (isAtLastPosition() && !isLoadingPrevious) {
            val previousAnalysis = torviMex.previous.lastOrNull()
            // Set only when there is an id to fetch, so an empty previous list leaves the flag
            // false.
            isLoadingPrevious = previousAnalysis != null
            // Uses style, which is fixed to the session user name when the view model is created.
            // A null id from an empty previous list makes fetchTorviMex do nothing.
            fetchTorviMex(previousAnalysis?.id, style)
        }
    }

    private fun fetchTorviMex(id: Int?, style: String) {
        id?.let {
            viewModelScope.launch {
                val response = fetchTorviMexUseCase(
                    id = it,
                    style = style,
                    category = getCategory(),
                    isSameCategory = isSameCategory(),
                ).onSuccess { result ->
                    torviMex = result
                    rebuildPagerItems()
                }

                // A failed fetch leaves torviMex and the cached map unchanged and only shows
                // an error snackbar.
                response.onError { message, _ ->
                    sendOneTimeEvent(
                        SnackbarEvent(
                            message = message,
                            snackbarType = SnackbarType.ERROR
                        )
                    )
                }
                // Cleared after both success and error, so a later selection of the last page can
                // try again.
                isLoadingPrevious = false
            }
        }
    }
}

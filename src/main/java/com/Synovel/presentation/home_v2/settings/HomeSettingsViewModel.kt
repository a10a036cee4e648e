/*
 * Backs a settings screen that shows either the watchlist or the home-section layout as one flat
 * list of header and row objects. The list draws on the repository's asset flow, collected for the
 * model's lifetime, and on a section config read from the data store at start, normalized and
 * written back. Asset changes, view-mode changes and section toggles rebuild the whole list in
 * publishState and emit it. Watchlist reorders go to the remote use case before the local list is
 * replaced.
 */
package com.Synovel.presentation.home_v2.settings

import androidx.lifecycle.viewModelScope

import com.Synovel.R
import com.Synovel.common.base.BaseViewModel
import com.Synovel.common.base.SuccessState
import com.Synovel.common.utils.DataStoreManager
import com.Synovel.data.local.enitity.PortfolioAssetEntity
import com.Synovel.domain.use_case.remote.delete.DeletePortfolioAssetUseCase
import com.Synovel.presentation.home_v2.watchlist.WatchlistUIModel
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

import com.Synovel.refactor.domain.use_case.remote.post.add_asset_to_portfolio.AddAssetsToPortfolioUseCase

import org.json.JSONArray
import org.json.JSONObject

import com.Synovel.domain.repository.PortfolioRepository

@HiltViewModel
class HomeSettingsViewModel @Inject constructor(
    private val portfolioRepository: PortfolioRepository,
    private val deletePortfolioAssetUseCase: DeletePortfolioAssetUseCase,
    private val addAssetsToPortfolioUseCase: AddAssetsToPortfolioUseCase,
    private val dataStoreManager: DataStoreManager
) : BaseViewModel() {

    /**
     * Latest list from the asset flow; it stays empty until the first emission, so an earlier
     * publish shows only the header.
     */
    private var watchlistAssets: List<PortfolioAssetEntity> = emptyList()

    /**
     * Starts as the default, so any publish before loadConfiguration finishes still has sections
     * to show.
     */
    private var sectionConfig: HomeSectionConfig = HomeSectionConfig.createDefault()
    /**
     * 0 selects watchlist rows in publishState; any other value selects section rows.
     */
    private var viewMode: Int= 0


    init {
        loadConfiguration()
        observeWatchlistAssets()
    }

    // Ekranın modunu değiştir
    fun setViewMode(value: Int) {
        // Republishing only on a real change avoids emitting an identical list.
        if (viewMode != value) {
            viewMode = value
            publishState()
        }
    }

    fun getCurrentViewMode(): Int = viewMode

    fun toggleSection(sectionTitle: String) {
        sectionConfig = sectionConfig.toggleSectionVisibility(sectionTitle)
        persistConfiguration()
        publishState()
    }

    fun reorderSections(orderedTitles: List<String>) {
        // An empty order returns with no change and no save; otherwise the new order is saved, but
        // no new state is emitted here.
        if (orderedTitles.isEmpty()) return
        sectionConfig = sectionConfig.reorderVisibleSections(orderedTitles)
        persistConfiguration()
    }



    fun removeAssetFromWatchlist(assetKey: String) {
        // Both calls share one coroutine, so the remote use case starts only after the local
        // deletion returns.
        viewModelScope.launch {
            portfolioRepository.deleteAsset(assetKey)
            deletePortfolioAssetUseCase.invoke(assetKey)
        }
    }

    fun reorderWatchlist(orderedAssets: List<PortfolioAssetEntity>) {
        if (orderedAssets.isEmpty()) return
        viewModelScope.launch {
            // Each asset becomes an object holding only its key; keys A and B give
            // [{"asset_key":"A"},{"asset_key":"B"}].
            val jsonArray = orderedAssets.toJsonArray()
            addAssetsToPortfolioUseCase.invoke(jsonArray.toString())

            // The local list is replaced in one step, so only the given assets remain, in the given
            // order, after the remote call.
            portfolioRepository.replaceAllAssets(orderedAssets)
        }

    }

    private fun observeWatchlistAssets() {
        // distinctUntilChanged drops an emission equal to the previous list, so an identical asset
        // list does not trigger a republish.
        portfolioRepository.getAssetsFlow()
            .distinctUntilChanged()
            .onEach { assets ->
                watchlistAssets = assets
                publishState()
            }
            .launchIn(viewModelScope)
    }

    private fun loadConfiguration() {
        viewModelScope.launch {
            val stored = dataStoreManager.readString(HOME_SECTION_CONFIG_KEY)
            // An empty stored string means nothing was saved, and malformed JSON is caught as a
            // syntax error; both fall back to the default config.
            val parsed = stored.takeIf { it.isNotEmpty() }?.let {
                try {
                    Gson().fromJson(it, HomeSectionConfig::class.java)
                } catch (_: JsonSyntaxException) {
                    null
                }
            }
            sectionConfig = (parsed ?: HomeSectionConfig.createDefault()).normalize()
            // Writing the normalized config back keeps the stored copy in the same form as the one
            // in memory.
            persistConfiguration()
            publishState()
        }
    }

    private fun persistConfiguration() {
        viewModelScope.launch {
            // sectionConfig is read when this coroutine runs, not when persistConfiguration is
            // called.
            dataStoreManager.saveString(HOME_SECTION_CONFIG_KEY, Gson().toJson(sectionConfig))
        }
    }

    private fun publishState() {
        // With mode 1, visible A and B and hidden C, the list is the shown header, A, B, the
        // hidden header and C: five items.
        val items = buildList {
            if (viewMode == 0) {
                addWatchlistRows(this)
            } else {
                addSectionRows(this)
            }
        }
        emitEvent(SuccessState(ArrayList(items)))
    }

    private fun addSectionRows(items: MutableList<Any>) {
        items += WatchlistUIModel.WatchlistHeaderUIModel(titleRes = R.string.shown)
        sectionConfig.getVisibleSections().forEach {
            items += HomeSectionItem(it, isHidden = false)
        }
        items += WatchlistUIModel.WatchlistHeaderUIModel(titleRes = R.string.hidden)
        sectionConfig.getHiddenSections().forEach {
            items += HomeSectionItem(it, isHidden = true)
        }

    }

    private fun addWatchlistRows(items: MutableList<Any>) {
        items += WatchlistUIModel.WatchlistHeaderUIModel(titleRes = R.string.follow_list)
        items.addAll(watchlistAssets)
    }

    private fun List<PortfolioAssetEntity>.toJsonArray(): JSONArray {

        val jsonArray = JSONArray()

        this.forEach { item ->
            val assetObj = JSONObject().apply {
                put("asset_key", item.assetKey)
            }

            jsonArray.put(assetObj)
        }

        return jsonArray
    }


    companion object {
        private const val HOME_SECTION_CONFIG_KEY = "HOME_SECTION_CONFIG"
    }
}

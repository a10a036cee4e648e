/*
 * Keeps the market tab configuration, loads it from DataStore as JSON and turns it into rows for
 * the settings screen. A missing or unparsable stored value falls back to the default, and the
 * result is normalized, written back and emitted. Toggling and reordering replace the config and
 * save it in a coroutine, and only toggling emits a new list. Each list is a shown header, the
 * visible tabs, a hidden header, then the hidden tabs.
 */
package com.Synovel.presentation.market.settings

import androidx.lifecycle.viewModelScope
import com.Synovel.R
import com.Synovel.common.base.BaseViewModel
import com.Synovel.common.base.SuccessState
import com.Synovel.common.utils.DataStoreManager
import com.Synovel.presentation.home_v2.watchlist.WatchlistUIModel
import com.Synovel.presentation.market.MarketTab
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class MarketSettingsViewModel @Inject constructor(
    private val dataStoreManager: DataStoreManager
) : BaseViewModel() {

    /**
     * Until the load coroutine finishes, toggles and reorders act on this default.
     */
    private var tabConfig: MarketTabConfig = MarketTabConfig.createDefault()

    init {
        loadConfiguration()
    }

    fun reorderVisibleTabs(orderedTabNames: List<String>) {
        // An empty list from an early onPause is ignored, so it can't wipe the stored order.
        if (orderedTabNames.isEmpty()) return
        tabConfig = tabConfig.reorderVisibleTabs(orderedTabNames)
        viewModelScope.launch {
            saveConfig()
        }
    }

    fun toggleTabVisibility(tabName: String) {
        tabConfig = tabConfig.toggleTabVisibility(tabName)
        viewModelScope.launch {
            saveConfig()
        }
        // The list is emitted at once from the new config, without waiting for the save to finish.
        buildTabList()
    }

    private fun loadConfiguration() {
        viewModelScope.launch {
            val defaultConfig = MarketTabConfig.createDefault()
            val gson = Gson()

            val jsonString = dataStoreManager.readString("MARKET_TAB_CONFIG")
            // An empty stored string counts as nothing saved.
            val savedConfig = if (jsonString.isNotEmpty()) {
                try {
                    gson.fromJson(jsonString, MarketTabConfig::class.java)
                } catch (exception: JsonSyntaxException) {
                    null
                }
            } else {
                null
            }

            // Both the saved config and the default are normalized, and the result is saved back
            // so the stored copy matches what is shown.
            tabConfig = (savedConfig ?: defaultConfig).normalize()
            saveConfig()
            buildTabList()
        }
    }

    private fun buildTabList() {
        val data = buildList {
            add(WatchlistUIModel.WatchlistHeaderUIModel(titleRes = R.string.shown))
            // Names that MarketTab.fromName doesn't match give null and are skipped.
            tabConfig.getVisibleTabs().forEach { tabName ->
                MarketTab.fromName(tabName)?.let { tab ->
                    add(
                        MarketTabUIModel(
                            name = tab.name,
                            titleRes = tab.titleRes,
                            isHidden = false
                        )
                    )
                }
            }

            add(WatchlistUIModel.WatchlistHeaderUIModel(titleRes = R.string.hidden))
            tabConfig.getHiddenTabs().forEach { tabName ->
                MarketTab.fromName(tabName)?.let { tab ->
                    add(
                        MarketTabUIModel(
                            name = tab.name,
                            titleRes = tab.titleRes,
                            isHidden = true
                        )
                    )
                }
            }
        }

        emitEvent(SuccessState(ArrayList(data)))
    }

    private suspend fun saveConfig() {
        val gson = Gson()
        // The whole config is serialized and replaces the stored string under the same key that
        // loadConfiguration reads.
        val jsonString = gson.toJson(tabConfig)
        dataStoreManager.saveString("MARKET_TAB_CONFIG", jsonString)
    }
}

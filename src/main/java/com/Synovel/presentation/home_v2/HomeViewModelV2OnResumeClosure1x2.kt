/*
 * Picks one of three paths based on flags shared through AppSessionState and the view model. A
 * pending survey forces a full refetch of visibleSections. A pending DNS prewarm rebuilds
 * visibleSections from the stored config, fetches, then clears the flag and sets dataReady.
 * Otherwise, wallets, news and top assets are fetched concurrently, each only when its section is
 * visible. Every path ends with buildAndEmitUiState, after its fetches complete.
 */
package com.Synovel.presentation.home_v2

import com.Synovel.common.utils.AppSessionState
import com.Synovel.common.utils.extensions.asyncWaitAll
import com.Synovel.presentation.home_v2.settings.HomeSectionConfig
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import kotlinx.coroutines.CoroutineScope

// Refreshes the visible home sections on resume, reloading the saved section config when required.
internal class HomeViewModelV2OnResumeClosure1x2(
    private val viewModel: HomeViewModelV2,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        with(viewModel) {
            if (AppSessionState.surveyPending) {
                // The flag is cleared before fetching, so the next resume takes the lighter path.
                AppSessionState.surveyPending = false
                fetchDataForSections(visibleSections)
                buildAndEmitUiState()
            } else {
                val needsWallets = visibleSections.contains("Cüzdanlarım")
                val needsNews = visibleSections.contains("Son Dakika Haberleri")
                // Top assets are needed if any one of these three sections is visible.
                val needsTopAssets = visibleSections.any {
                    it in setOf("Yükselen Dövizler", "Yükselen Hisseler", "Yükselen Kripto Paralar")
                }

                if (dnsPrewarmPending) {
                    val store = dataStoreManager
                    val cfg = HomeSectionConfig.createDefault()
                    val gson = Gson()
                    val saved = store.readString("HOME_SECTION_CONFIG")
                    // If the saved string is empty or not valid JSON, the default config is used
                    // and no exception is thrown.
                    val currentConfig = try {
                        if (saved.isNotEmpty()) gson.fromJson(saved, HomeSectionConfig::class.java) else null
                    } catch (e: JsonSyntaxException) { null }
                        ?: cfg
                    visibleSections = currentConfig.getVisibleSections().toSet()
                    fetchDataForSections(visibleSections)
                    // This line is reached only after fetchDataForSections returns, so an
                    // exception there leaves the rebuild pending for the next resume.
                    dnsPrewarmPending = false
                    dataReady = true
                } else if (needsWallets || needsNews || needsTopAssets) {
                    asyncWaitAll(
                        suspend { fetchWalletsIfNeeded(needsWallets) },
                        suspend { fetchNewsIfNeeded(needsNews) },
                        suspend { fetchTopAssetsIfNeeded(needsTopAssets) },
                    )
                }
                buildAndEmitUiState()
            }
        }
    }
}

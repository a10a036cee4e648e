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
            val session = AppSessionState.instance
            // A pending survey is cleared first and forces a full refresh of every visible
            // section, bypassing the per-section checks below.
            if (session.isSurveyPending()) {
                session.setSurveyPending(false)
                runFetchDataForSections(getVisibleSections())
                buildAndEmitUiState()
            } else {
                // Section titles are matched as exact strings, so renaming a title silently
                // disables its fetch.
                val needsWallets = getVisibleSections().contains("Cüzdanlarım")
                val needsNews = getVisibleSections().contains("Son Dakika Haberleri")
                val needsTopAssets = getVisibleSections().any {
                    it in setOf("Yükselen Dövizler", "Yükselen Hisseler", "Yükselen Kripto Paralar")
                }

                // This branch reloads the saved section config and refetches everything, so the
                // targeted fetches are skipped.
                if (needsDnsPrewarm()) {
                    val store = getDataStore()
                    val cfg = HomeSectionConfig.createDefault()
                    val gson = Gson()
                    val saved = store.readString("HOME_SECTION_CONFIG")
                    // Empty or malformed saved JSON falls back to the default config instead of
                    // failing the resume.
                    val currentConfig = try {
                        if (saved.isNotEmpty()) gson.fromJson(saved, HomeSectionConfig::class.java) else null
                    } catch (e: JsonSyntaxException) { null }
                        ?: cfg
                    setVisibleSections(currentConfig.visibleSections.toSet())
                    runFetchDataForSections(getVisibleSections())
                    // The pending flag is cleared only after the fetch returns, so a cancelled
                    // fetch leaves it set for the next resume.
                    setDnsPrewarmPending(false)
                    setDataReady(true)
                } else if (needsWallets || needsNews || needsTopAssets) {
                    // The three fetches run concurrently; the UI state is built only after all
                    // have finished.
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

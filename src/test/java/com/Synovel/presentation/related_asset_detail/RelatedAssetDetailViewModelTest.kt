/*
 * Checks that RelatedAssetDetailViewModel fetches only the assets of one source and one asset
 * type, over MarketsBackend. Each view model is passed to backend.keep, and close() in @After
 * releases the backend after every test. assets() reads the last SuccessState from the view model
 * and treats every row as an AssetItem.
 */
package com.Synovel.presentation.related_asset_detail

import com.Synovel.common.base.SuccessState
import com.Synovel.domain.model.asset_model.AssetItem
import com.Synovel.presentation.market.MarketsBackend
import com.Synovel.presentation.market.MarketsBackend.Companion.await
import com.Synovel.presentation.market.MarketsBackend.Companion.last
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RelatedAssetDetailViewModelTest {
    private val backend = MarketsBackend()

    @After
    fun stop() = backend.close()

    private fun RelatedAssetDetailViewModel.assets() =
        (last() as? SuccessState)?.data.orEmpty().map { it as AssetItem }

    @Test
    fun aSourcesPageListsItsOwnAssetsOfTheTabsType() {
        val vm = backend.keep(RelatedAssetDetailViewModel(backend.fetchAssets))
        // Type "G" for source 2.
        vm.fetchRelatedAssetDetail("G", 2)
        await { vm.assets().isNotEmpty() }
        assertTrue(vm.assets().all { it.sourceId == 2 && it.assetType == "G" })
        // The keys carry the source id as a suffix, so "GA-2" and "C-2" both belong to source 2,
        // in that order.
        assertEquals(listOf("GA-2", "C-2"), vm.assets().map { it.assetKey })
    }
}

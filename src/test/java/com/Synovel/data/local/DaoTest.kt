package com.Synovel.data.local

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.test.core.app.ApplicationProvider
import com.Synovel.data.local.database.ConverterAssetDatabase
import com.Synovel.data.local.database.PortfolioAssetsDatabase
import com.Synovel.data.local.database.RecentSearchDatabase
import com.Synovel.data.local.database.SearchDatabase
import com.Synovel.data.local.database.VotedCommentDatabase
import com.Synovel.data.local.enitity.PortfolioAssetEntity
import com.Synovel.data.local.enitity.RecentSearchEntity
import com.Synovel.data.local.enitity.SearchAssetEntity
import com.Synovel.data.local.enitity.SearchEntity
import com.Synovel.data.local.enitity.VotedCommentEntity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Each DAO's queries against the schema its hand-kept _Impl creates, on Robolectric's SQLite. */
@Config(application = android.app.Application::class)
@RunWith(RobolectricTestRunner::class)
class DaoTest {
    private inline fun <reified T : RoomDatabase> db(): T =
        Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext<Context>(), T::class.java)
            .allowMainThreadQueries().build()

    private fun asset(key: String, name: String = key) = PortfolioAssetEntity(key, "C", name, "$name full", "b.png", "q.png")

    @Test
    fun portfolioAssetsKeepInsertOrderAndIgnoreAStoredKey() = runBlocking {
        val dao = db<PortfolioAssetsDatabase>().assetDao()
        dao.insertAll(listOf(asset("USD"), asset("EUR")))
        dao.insert(asset("USD", "changed"))
        assertEquals(listOf("USD", "EUR"), dao.getAssets().map { it.assetKey })
        assertEquals("USD", dao.getAssets().first().assetName)
        assertTrue(dao.isFavorite("EUR"))
        assertEquals(1, dao.containsBy("EUR").size)

        assertTrue(dao.deleteAndInsert(asset("USD", "new")))
        assertEquals(listOf("EUR", "USD"), dao.getAssetsFlow().first().map { it.assetKey })
        assertEquals(1, dao.delete("EUR"))
        assertEquals(0, dao.delete("EUR"))
        dao.deleteAllAndInsert(listOf(asset("GA"), asset("USD")))
        assertEquals(listOf("GA", "USD"), dao.getAssets().map { it.assetKey })
        dao.delete(asset("GA"))
        assertFalse(dao.isFavorite("GA"))
    }

    @Test
    fun recentSearchesKeepTheTwentyNewest() = runBlocking {
        val dao = db<RecentSearchDatabase>().recentSearchDao()
        (1..22).forEach { dao.addRecentSearch(RecentSearchEntity("K$it", "C", "N$it", "F$it", "", "", it.toLong())) }
        dao.addRecentSearch(RecentSearchEntity("K5", "C", "N5", "F5", "", "", 100L))
        val keys = dao.getRecentSearchesFlow().first().map { it.assetKey }
        assertEquals(20, keys.size)
        assertEquals("K5", keys.first())
        assertFalse("K2" in keys)
        assertTrue("K3" in keys)
        dao.deleteRecentSearch("K5")
        assertEquals(19, dao.getRecentSearchesFlow().first().size)
        dao.clearAllRecentSearches()
        assertTrue(dao.getRecentSearchesFlow().first().isEmpty())
    }

    @Test
    fun converterAssetsAppendAndRenumber() = runBlocking {
        val dao = db<ConverterAssetDatabase>().converterAssetDao()
        listOf("USD", "EUR", "GA").forEach { dao.addConverterAsset(it) }
        assertEquals(listOf("USD", "EUR", "GA"), dao.getConverterAssetKeysInOrder())
        dao.updateConverterAssetsOrder(listOf("GA", "USD", "EUR"))
        assertEquals(listOf("GA", "USD", "EUR"), dao.getConverterAssetKeysFlow().first())
        dao.removeConverterAsset("USD")
        dao.addConverterAsset("TRY")
        assertEquals(listOf("GA", "EUR", "TRY"), dao.getConverterAssetKeysInOrder())
        dao.clearAllConverterAssets()
        assertNull(dao.getMaxOrderIndex())
    }

    @Test
    fun votedCommentsReplaceByCommentId() = runBlocking {
        val dao = db<VotedCommentDatabase>().votedCommentDao()
        dao.insertAllVotedComments(listOf(VotedCommentEntity(1, "up"), VotedCommentEntity(2, "down")))
        dao.insertVotedComment(VotedCommentEntity(1, "down"))
        assertEquals("down", dao.getVotedCommentById(1)?.vote)
        dao.deleteVotedCommentById(2)
        assertEquals(listOf(1), dao.getAllVotedComments().map { it.commentId })
        dao.deleteAllVotedComments()
        assertNull(dao.getVotedCommentById(1))
    }

    @Test
    fun searchCategoriesStoreTheirAssetsAsJson() = runBlocking {
        val dao = db<SearchDatabase>().searchDao()
        val usd = SearchAssetEntity("USD", "Dolar", "C", "USD", null, true, "b", "q")
        dao.insert(listOf(SearchEntity("Döviz", listOf(usd), true)))
        dao.deleteAndInsert(listOf(SearchEntity("Altın", listOf(usd.copy(assetKey = "GA")), false)))
        val stored = dao.getSearch().single()
        assertEquals("Altın", stored.category)
        assertEquals("GA", stored.assets.single().assetKey)
        assertFalse(stored.portfolioItem)
    }
}

/*
 * Exercises each local DAO through the same DatabaseModule provider functions the app's graph
 * uses, with the portfolio DAO wrapped in its RepositoryModule repository. Every test opens its
 * database on the Robolectric application context and runs its queries inside runBlocking. Flows
 * are read with first() to take their current value.
 */
package com.Synovel.data.local

import android.content.Context
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.Synovel.data.local.database.SearchDatabase
import com.Synovel.data.local.enitity.PortfolioAssetEntity
import com.Synovel.data.local.enitity.RecentSearchEntity
import com.Synovel.data.local.enitity.SearchAssetEntity
import com.Synovel.data.local.enitity.SearchEntity
import com.Synovel.data.local.enitity.VotedCommentEntity
import com.Synovel.di.DatabaseModule
import com.Synovel.di.RepositoryModule
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Each DAO, built as DatabaseModule builds it, against the schema its hand-kept _Impl creates. */
@RunWith(RobolectricTestRunner::class)
class DaoTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()

    /**
     * Fills every column from the key and name, so two assets differ only where a test changes
     * them.
     */
    private fun asset(key: String, name: String = key) = PortfolioAssetEntity(key, "C", name, "$name full", "b.png", "q.png")

    @Test
    fun portfolioAssetsKeepInsertOrderAndIgnoreAStoredKey() = runBlocking {
        val repository = RepositoryModule.providePortfolioRepository(
            DatabaseModule.providePortfolioAssetsDao(DatabaseModule.providePortfolioAssetsDatabase(context)))
        repository.insertAllAssets(listOf(asset("USD"), asset("EUR")))
        // Inserting a key already stored keeps the old row: the name stays "USD", not "changed",
        // and the order stays USD, EUR.
        repository.insertAsset(asset("USD", "changed"))
        assertEquals(listOf("USD", "EUR"), repository.getAssets().map { it.assetKey })
        assertEquals("USD", repository.getAssets().first().assetName)
        assertTrue(repository.isFavorite("EUR"))
        assertEquals(1, repository.containsBy("EUR").size)

        // deleteAndInsert removes the stored USD and adds it again at the end, giving [EUR, USD],
        // and reports true.
        assertTrue(repository.deleteAndInsert(asset("USD", "new")))
        assertEquals(listOf("EUR", "USD"), repository.getAssetsFlow().first().map { it.assetKey })
        // Deleting by key returns the number of rows removed: 1, then 0 once the row is gone.
        assertEquals(1, repository.deleteAsset("EUR"))
        assertEquals(0, repository.deleteAsset("EUR"))
        // replaceAllAssets leaves exactly the given list, in its order, with nothing kept from
        // before.
        repository.replaceAllAssets(listOf(asset("GA"), asset("USD")))
        assertEquals(listOf("GA", "USD"), repository.getAssets().map { it.assetKey })
        repository.deleteAsset(asset("GA"))
        assertFalse(repository.isFavorite("GA"))
    }

    @Test
    fun recentSearchesKeepTheTwentyNewest() = runBlocking {
        val dao = DatabaseModule.provideRecentSearchDao(DatabaseModule.provideRecentSearchDatabase(context))
        (1..22).forEach { dao.addRecentSearch(RecentSearchEntity("K$it", "C", "N$it", "F$it", "", "", it.toLong())) }
        // Re-adding K5 with timestamp 100 replaces its row rather than adding one, so it is listed
        // first and K3 still fits in the 20.
        dao.addRecentSearch(RecentSearchEntity("K5", "C", "N5", "F5", "", "", 100L))
        val keys = dao.getRecentSearchesFlow().first().map { it.assetKey }
        assertEquals(20, keys.size)
        assertEquals("K5", keys.first())
        assertFalse("K2" in keys)
        assertTrue("K3" in keys)
        dao.deleteRecentSearch("K5")
        // Deleting K5 leaves 19 rows.
        assertEquals(19, dao.getRecentSearchesFlow().first().size)
        dao.clearAllRecentSearches()
        assertTrue(dao.getRecentSearchesFlow().first().isEmpty())
    }

    @Test
    fun converterAssetsAppendAndRenumber() = runBlocking {
        val dao = DatabaseModule.provideConverterAssetDao(DatabaseModule.provideConverterAssetDatabase(context))
        // Each add appends after the current highest order index.
        listOf("USD", "EUR", "GA").forEach { dao.addConverterAsset(it) }
        assertEquals(listOf("USD", "EUR", "GA"), dao.getConverterAssetKeysInOrder())
        // Renumbers rows by their position in the given list.
        dao.updateConverterAssetsOrder(listOf("GA", "USD", "EUR"))
        assertEquals(listOf("GA", "USD", "EUR"), dao.getConverterAssetKeysFlow().first())
        dao.removeConverterAsset("USD")
        // With USD removed, TRY goes after the highest remaining index, behind EUR.
        dao.addConverterAsset("TRY")
        assertEquals(listOf("GA", "EUR", "TRY"), dao.getConverterAssetKeysInOrder())
        dao.clearAllConverterAssets()
        // With no rows the highest index is null, not 0.
        assertNull(dao.getMaxOrderIndex())
    }

    @Test
    fun votedCommentsReplaceByCommentId() = runBlocking {
        val dao = DatabaseModule.provideVotedCommentDao(DatabaseModule.provideVotedCommentDatabase(context))
        dao.insertAllVotedComments(listOf(VotedCommentEntity(1, "up"), VotedCommentEntity(2, "down")))
        // The same commentId replaces the stored vote instead of adding a row.
        dao.insertVotedComment(VotedCommentEntity(1, "down"))
        assertEquals("down", dao.getVotedCommentById(1)?.vote)
        dao.deleteVotedCommentById(2)
        assertEquals(listOf(1), dao.getAllVotedComments().map { it.commentId })
        dao.deleteAllVotedComments()
        assertNull(dao.getVotedCommentById(1))
    }

    @Test
    fun searchCategoriesStoreTheirAssetsAsJson() = runBlocking {
        val dao = Room.databaseBuilder(context, SearchDatabase::class.java, SearchDatabase.SEARCH_DATABASE_NAME).build().searchDao()
        val usd = SearchAssetEntity("USD", "Dolar", "C", "USD", null, true, "b", "q")
        // The category's assets are stored as JSON inside its row and read back as
        // SearchAssetEntity objects.
        dao.insert(listOf(SearchEntity("Döviz", listOf(usd), true)))
        // deleteAndInsert empties the table first, so only the new category remains.
        dao.deleteAndInsert(listOf(SearchEntity("Altın", listOf(usd.copy(assetKey = "GA")), false)))
        // Runs on Dispatchers.IO, off the main thread, where Room refuses queries by default.
        val stored = withContext(Dispatchers.IO) { dao.getSearch() }.single()
        assertEquals("Altın", stored.category)
        assertEquals("GA", stored.assets.single().assetKey)
        assertFalse(stored.portfolioItem)
    }
}

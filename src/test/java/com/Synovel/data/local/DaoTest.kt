package com.Synovel.data.local

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.test.core.app.ApplicationProvider
import com.Synovel.data.local.database.ConverterAssetDatabase
import com.Synovel.data.local.database.VotedCommentDatabase
import com.Synovel.data.local.enitity.VotedCommentEntity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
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
}

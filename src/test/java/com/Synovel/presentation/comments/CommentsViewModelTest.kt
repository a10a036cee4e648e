/*
 * Runs CommentsViewModel and ReportCommentViewModel against StandInBackend, changing the signed-in
 * account with signIn between steps so that writing, voting and reporting come from different
 * users. A coroutine started in each view model's scope collects its one-time events into a list,
 * and comment lists are read from the latest replayed SuccessState. The main test takes one
 * comment through adding, replying, editing, a refused self-vote, another user's vote and unvote,
 * and deletion. The second test has another user report the comment with a reason whose type takes
 * free text.
 */
package com.Synovel.presentation.comments

import androidx.lifecycle.viewModelScope
import androidx.test.core.app.ApplicationProvider
import com.Synovel.R
import com.Synovel.common.base.CommentInput
import com.Synovel.common.base.SnackbarEvent
import com.Synovel.common.base.SuccessState
import com.Synovel.domain.use_case.remote.delete.DeleteCommentUseCase
import com.Synovel.domain.use_case.remote.delete.RemoveCommentVoteUseCase
import com.Synovel.domain.use_case.remote.get.FetchCommentReportTypesUseCase
import com.Synovel.domain.use_case.remote.get.FetchCommentUseCase
import com.Synovel.domain.use_case.remote.get.FetchCommentsUseCase
import com.Synovel.domain.use_case.remote.post.AddCommentUseCase
import com.Synovel.domain.use_case.remote.post.ReportCommentUseCase
import com.Synovel.domain.use_case.remote.post.VoteCommentUseCase
import com.Synovel.domain.use_case.remote.put.UpdateCommentUseCase
import com.Synovel.presentation.StandInBackend
import com.Synovel.presentation.StandInBackend.Companion.await
import com.Synovel.presentation.comments.bottomsheet.ReportCommentViewModel
import com.Synovel.presentation.comments.model.CommentItemUIModel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CommentsViewModelTest {
    private val backend = StandInBackend(ApplicationProvider.getApplicationContext())

    /**
     * Writes go through backend.user and reads through backend.public; the collector starts at
     * creation, so events from every later call are recorded.
     */
    private fun viewModel(seen: MutableList<CommentInput?>) = CommentsViewModel(
        CommentManager(VoteCommentUseCase(backend.user), RemoveCommentVoteUseCase(backend.user), backend.user),
        FetchCommentUseCase(backend.public), FetchCommentsUseCase(backend.public), AddCommentUseCase(backend.user),
        UpdateCommentUseCase(backend.user), DeleteCommentUseCase(backend.user),
    ).also { vm -> vm.viewModelScope.launch { vm.oneTimeEventFlow.collect { seen += it } } }

    /**
     * Empty until a SuccessState has been emitted.
     */
    private fun CommentsViewModel.shown() =
        (events.replayCache.lastOrNull() as? SuccessState)?.data.orEmpty().filterIsInstance<CommentItemUIModel>()

    private fun CommentsViewModel.reloaded(): List<CommentItemUIModel> {
        val before = events.replayCache.lastOrNull()
        reloadFirstPage()
        // The wait requires a state newer than the one before the reload and no load in progress,
        // so the list read afterwards is not the earlier one.
        await { events.replayCache.lastOrNull() !== before && !loading }
        return shown()
    }

    @Test
    fun commentIsAddedRepliedEditedVotedAndDeleted() = runBlocking {
        backend.signIn("device-ayse", "ayse")
        val seen = mutableListOf<CommentInput?>()
        val ayse = viewModel(seen)
        ayse.initialize("news", 101)
        ayse.addComment("Dolar yatay", null)
        await { seen.any { it is SnackbarEvent && it.stringResId == R.string.comment_sent_successfully } }
        val comment = ayse.reloaded().single()
        assertEquals("ayse" to "Dolar yatay", comment.username to comment.commentText)

        ayse.addComment("Katılıyorum", comment.commentId)
        await { seen.count { it is SnackbarEvent && it.stringResId == R.string.comment_sent_successfully } == 2 }
        // A reply does not add a top-level entry; it raises the parent's reply count to 1.
        assertEquals(1, ayse.reloaded().single().replyCount)

        ayse.updateComment(comment.commentId, "Dolar hâlâ yatay")
        await { seen.any { it is SnackbarEvent && it.stringResId == R.string.comment_update_sent_successfully } }
        // A list the reply's refresh emits late may still hold the old text; the reload brings the new one.
        ayse.reloadFirstPage()
        await { ayse.shown().singleOrNull()?.commentText == "Dolar hâlâ yatay" }

        // Voting on one's own comment is refused before any request.
        ayse.upvoteComment(comment.commentId, "ayse")
        await { seen.any { it is SnackbarEvent && it.stringResId == R.string.cannot_vote_own_comment } }
        // The refused vote leaves the like count at zero on the server.
        assertEquals(0, ayse.reloaded().single().likeCount)

        backend.signIn("device-mehmet", "mehmet")
        // A separate view model for the second user, whose events are not collected.
        val mehmet = viewModel(mutableListOf())
        mehmet.initialize("news", 101)
        await { mehmet.shown().isNotEmpty() }
        mehmet.upvoteComment(comment.commentId, "ayse")
        // isLiked changes in the list already shown, while the reload below checks the count held
        // by the server.
        await { mehmet.shown().single().isLiked }
        assertEquals(1, mehmet.reloaded().single().likeCount)
        // A second upvote on a comment already liked removes the vote.
        mehmet.upvoteComment(comment.commentId, "ayse")
        await { !mehmet.shown().single().isLiked }
        assertEquals(0, mehmet.reloaded().single().likeCount)
        // Withdrawing the vote leaves no locally stored vote record.
        assertTrue(backend.user.getLocalVotedComments().isEmpty())

        // The author signs in again before deleting.
        backend.signIn("device-ayse", "ayse")
        ayse.deleteComment(comment.commentId)
        await { seen.any { it is SnackbarEvent && it.stringResId == R.string.comment_deleted_successfully } }
        assertEquals(emptyList<CommentItemUIModel>(), ayse.reloaded())
    }

    @Test
    fun reportWithAReasonIsSent() = runBlocking {
        backend.signIn("device-ayse", "ayse")
        val ayse = viewModel(mutableListOf())
        ayse.initialize("news", 101)
        ayse.addComment("Reklam", null)
        // Each retry of await reloads the list until the new comment is there, then reads its id.
        val id = run { await { ayse.reloaded().isNotEmpty() }; ayse.shown().single().commentId }

        backend.signIn("device-mehmet", "mehmet")
        val report = ReportCommentViewModel(FetchCommentReportTypesUseCase(backend.public), ReportCommentUseCase(backend.user))
        report.fetchReportTypes()
        await { report.reportTypes.value.isNotEmpty() }
        // single fails unless exactly one report type takes free text.
        val other = report.reportTypes.value.single { it.infoField }
        report.reportComment(id, other.type, "Sürekli aynı bağlantıyı paylaşıyor")
        // The flag turns true once the report has gone through.
        await { report.reported.value }
    }
}

/*
 * Tracks the user's up or down vote on each comment, sends vote changes to the server and keeps
 * them in local storage. loadVotedComments fills an in-memory map from the repository. toggleVote
 * reads the current vote from that map and sends a vote or removal request; only on success does
 * it write the new vote to the repository and the map. adjustScores lets callers recompute
 * displayed counts from the old and new vote types that a toggle returns. A mutex keeps toggles
 * from interleaving.
 */
package com.Synovel.presentation.comments

import com.Synovel.common.utils.AppSessionState
import com.Synovel.common.utils.extension.onError
import com.Synovel.common.utils.extension.onSuccess
import com.Synovel.common.utils.network.ApiResult
import com.Synovel.domain.model.comment.VoteType
import com.Synovel.domain.model.comment.VotedComment
import com.Synovel.domain.repository.SynovelRepository
import com.Synovel.domain.use_case.remote.delete.RemoveCommentVoteUseCase
import com.Synovel.domain.use_case.remote.post.VoteCommentUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlin.math.max

class CommentManager(
    private val voteCommentUseCase: VoteCommentUseCase,
    private val removeCommentVoteUseCase: RemoveCommentVoteUseCase,
    private val synovelRepository: SynovelRepository,
) {
    /**
     * Held across the whole read, send and write sequence of toggleVote, so two toggles cannot
     * both read the same current vote.
     */
    private val mutex = Mutex()

    /**
     * Maps comment id to vote. NONE is never stored, and absent ids read as NONE. The map is
     * replaced as a whole rather than mutated.
     */
    private var voteTypes: Map<Int, VoteType> = emptyMap()

    // Voting the same way again clears the vote.
    private fun computeNextVoteType(
        current: VoteType,
        desired: VoteType,
    ): VoteType = if (current == desired) VoteType.NONE else desired

    fun adjustScores(
        upCount: Int,
        downCount: Int,
        oldType: VoteType,
        newType: VoteType,
    ): Pair<Int, Int> {
        var up = upCount
        var down = downCount
        when (oldType) {
            VoteType.UP -> up--
            VoteType.DOWN -> down--
            VoteType.NONE -> {}
        }
        when (newType) {
            VoteType.UP -> up++
            VoteType.DOWN -> down++
            VoteType.NONE -> {}
        }
        // Counts are clamped at zero. For example, up=0 with oldType UP gives -1, which is
        // returned as 0. Changing UP to DOWN on (3, 1) gives (2, 2).
        return Pair(max(0, up), max(0, down))
    }

    private suspend fun sendVote(
        commentId: Int,
        current: VoteType,
        desired: VoteType,
    ): ApiResult<*> {
        // Sending the same vote twice means removal, which matches the NONE result of
        // computeNextVoteType.
        if (current == desired) return removeCommentVoteUseCase(commentId)
        return if (desired == VoteType.UP) voteCommentUseCase(commentId, "up") else voteCommentUseCase(commentId, "down")
    }

    fun getVoteType(commentId: Int): VoteType = voteTypes[commentId] ?: VoteType.NONE

    private fun isOwnComment(authorUsername: String): Boolean {
        val username = AppSessionState.username
        return username.isNotEmpty() && username == authorUsername
    }

    /**
     * Until this runs, every comment reads as NONE.
     */
    suspend fun loadVotedComments() =
        withContext(Dispatchers.IO) {
            val voteMap = synovelRepository.getLocalVotedComments().associate { it.commentId to it.voteType }
            voteTypes = voteMap
        }

    suspend fun toggleVote(
        commentId: Int,
        authorUsername: String,
        desiredVoteType: VoteType,
    ): CommentVoteResult =
        withContext(Dispatchers.IO) {
            // Checked before taking the lock, so no request is sent for the user's own comments.
            if (isOwnComment(authorUsername)) return@withContext CommentVoteResult.OwnComment

            mutex.withLock {
                val currentVote = voteTypes[commentId] ?: VoteType.NONE
                val newVoteType = computeNextVoteType(currentVote, desiredVoteType)

                var success = false
                var errorMessage: String? = null

                sendVote(commentId, currentVote, desiredVoteType)
                    .onSuccess { success = true }
                    .onError { msg, _ -> errorMessage = msg }

                // On failure neither the repository nor the map changes, so a retry starts from
                // the same current vote.
                if (!success) {
                    return@withContext CommentVoteResult.Error(errorMessage)
                }

                saveVote(commentId, newVoteType)
                updateLocalVote(commentId, newVoteType)

                return@withContext CommentVoteResult.Success(currentVote, newVoteType)
            }
        }

    private suspend fun saveVote(commentId: Int, type: VoteType) {
        if (type == VoteType.NONE) {
            synovelRepository.deleteVotedComment(commentId)
        } else {
            synovelRepository.insertVotedComment(VotedComment(commentId, type))
        }
    }

    private fun updateLocalVote(commentId: Int, type: VoteType) {
        voteTypes = voteTypes.toMutableMap().apply {
            if (type == VoteType.NONE) {
                remove(commentId)
            } else {
                put(commentId, type)
            }
        }
    }

    companion object
}

package com.Synovel.presentation.comments

import com.Synovel.common.utils.extension.onSuccess
import com.Synovel.domain.model.comment.CommentsResponse
import kotlinx.coroutines.CoroutineScope

internal class CommentsViewModelRefreshExpandedChildCommentsClosure(
    private val parentIds: List<Int>,
    private val viewModel: CommentsViewModel,
) : suspend (CoroutineScope) -> Unit {

    @Suppress("NestedBlockDepth")
    override suspend fun invoke(scope: CoroutineScope) {
        parentIds.forEach { parentId ->
            val parentStillPresent = viewModel.comments.any { it.id == parentId }
            if (parentStillPresent) {
                // Parents that are not expanded are skipped.
                val state = viewModel.expandedStates[parentId] ?: return@forEach
                // Reload the first page with at least as many replies as are already shown.
                viewModel.fetchCommentsUseCase(
                    viewModel.objectType,
                    viewModel.objectId,
                    parentId,
                    1,
                    state.children.size.coerceAtLeast(5),
                ).onSuccess { response -> applyChildComments(parentId, state, response) }
            } else {
                // Drops the expanded state of parents that are no longer in the list.
                viewModel.expandedStates.remove(parentId)
            }
        }
        // The UI data is rebuilt once, after all parents are processed.
        viewModel.buildUiData()
    }

    private fun applyChildComments(
        parentId: Int,
        state: CommentsViewModel.ExpandedCommentState,
        response: CommentsResponse,
    ) {
        // Uses the reply count from the current UI item when there is one, and otherwise the
        // stored count.
        val repliesCount =
            viewModel.uiItems.firstOrNull { it.commentId == parentId }?.replyCount ?: state.totalReplyCount
        // The shown replies were reloaded in one request, so the page is counted in pages of 5
        // replies. hasMore holds while fewer replies are loaded than the total.
        viewModel.expandedStates[parentId] = CommentsViewModel.ExpandedCommentState(
            parentId = parentId,
            children = response.comments,
            currentPage = response.comments.size / 5,
            totalReplyCount = repliesCount,
            hasMore = response.comments.size < repliesCount,
            isLoading = false,
        )
    }
}

package com.Synovel.presentation.asset_detail.home

import com.Synovel.common.utils.network.ApiSuccess
import kotlinx.coroutines.CoroutineScope

/**
 * Reloads the first page of replies for every expanded comment that still exists,
 * and forgets the expanded state of comments that are gone.
 */
internal class AssetDetailHomeViewModelRefreshExpandedChildCommentsClosure(
    private val parentIds: List<Int>,
    private val viewModel: AssetDetailHomeViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        parentIds.forEach { parentId ->
            val stillExists = viewModel.comments.any { it.id == parentId }
            // A parent removed from the comment list loses its expanded state and is not fetched.
            if (!stillExists) {
                viewModel.expandedComments.remove(parentId)
                return@forEach
            }

            // Parents that were never expanded are skipped.
            val state = viewModel.expandedComments[parentId] ?: return@forEach
            when (val result = viewModel.fetchCommentsUseCase(
                objectType = "asset",
                objectId = viewModel.assetId,
                replyTo = parentId,
                page = 1,
                limit = state.children.size.coerceAtLeast(5)
            )) {
                is ApiSuccess -> {
                    // The reply count from the current comment items wins; the stored total is
                    // used only when the parent has no item.
                    val totalReplies =
                        viewModel.commentItems.firstOrNull { it.commentId == parentId }?.replyCount
                            ?: state.totalReplyCount
                    // The replies already shown are reloaded in a single request, so the page is
                    // counted in pages of 5 replies.
                    viewModel.expandedComments[parentId] = AssetDetailHomeViewModel.ExpandedCommentState(
                        parentId = parentId,
                        children = result.data.comments,
                        currentPage = result.data.comments.size / 5,
                        totalReplyCount = totalReplies,
                        hasMore = result.data.comments.size < totalReplies,
                        isLoading = false
                    )
                    // Failed requests keep the old expanded state and trigger no refresh.
                    viewModel.requestUiRefresh()
                }

                else -> Unit
            }
        }
    }
}

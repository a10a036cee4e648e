/*
 * Drives the detail screen for one news analysis: it turns the current analysis, its reactions and
 * its comment thread into one flat list of UI models for the screen. Setting analysis starts
 * setupUIData, and every later change (votes, reply pages, reactions, zoom, closing the usage
 * panel) edits private state and calls createUIData, which waits for that setup job before it
 * rebuilds the header and comment items. Comment data is kept in three layers: the raw top-level
 * comments, the mapped commentItems, and per-parent reply pages in expandedChildStates. Reactions
 * are updated on screen before the request is sent, can be reverted, and are stored in
 * AppSessionState and persisted through DataStoreManager.
 */
package com.Synovel.presentation.news_analysis_detail.child

import android.util.Base64
import androidx.lifecycle.viewModelScope
import com.Synovel.R
import com.Synovel.common.base.BaseViewModel
import com.Synovel.common.base.ClearCommentInput
import com.Synovel.common.base.SnackbarEvent
import com.Synovel.common.base.SuccessState
import com.Synovel.common.utils.AppSessionState
import com.Synovel.common.utils.DataStoreManager
import com.Synovel.common.utils.SnackbarType
import com.Synovel.common.utils.extension.isSuccess
import com.Synovel.common.utils.extension.onError
import com.Synovel.common.utils.extension.onSuccess
import com.Synovel.domain.model.comment.Comment
import com.Synovel.domain.model.comment.CommentsResponse
import com.Synovel.domain.model.comment.VoteType
import com.Synovel.domain.model.news_analysis.TorviMex
import com.Synovel.domain.model.news_analysis.NewsReaction
import com.Synovel.domain.model.news_analysis.ReactionType
import com.Synovel.domain.model.news_analysis.UserNewsReaction
import com.Synovel.domain.use_case.remote.delete.DeleteCommentUseCase
import com.Synovel.domain.use_case.remote.delete.RemoveNewsReactionUseCase
import com.Synovel.domain.use_case.remote.get.FetchCommentsUseCase
import com.Synovel.domain.use_case.remote.post.AddCommentUseCase
import com.Synovel.domain.use_case.remote.put.ReactToNewsUseCase
import com.Synovel.domain.use_case.remote.put.UpdateCommentUseCase
import com.Synovel.presentation.comments.CommentManager
import com.Synovel.presentation.comments.CommentVoteResult
import com.Synovel.presentation.comments.model.AddCommentUIModel
import com.Synovel.presentation.comments.model.CommentEmptyStateUIModel
import com.Synovel.presentation.comments.model.CommentFooterUIModel
import com.Synovel.presentation.comments.model.CommentHeaderUIModel
import com.Synovel.presentation.comments.model.CommentItemUIModel
import com.Synovel.presentation.comments.model.ViewMoreRepliesUIModel
import com.Synovel.presentation.comments.model.toUIModels
import com.google.gson.Gson
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

@HiltViewModel
class TorviMexDetailViewModel @Inject constructor(
    internal val dataStoreManager: DataStoreManager,
    private val commentManager: CommentManager,
    private val fetchCommentsUseCase: FetchCommentsUseCase,
    private val addCommentUseCase: AddCommentUseCase,
    private val updateCommentUseCase: UpdateCommentUseCase,
    private val deleteCommentUseCase: DeleteCommentUseCase,
    internal val reactToNewsUseCase: ReactToNewsUseCase,
    internal val removeNewsReactionUseCase: RemoveNewsReactionUseCase
) : BaseViewModel() {

    /**
     * Each assignment, including null, launches setupUIData again, so the screen is rebuilt for
     * the new analysis.
     */
    var analysis: TorviMex? = null
        set(value) {
            field = value
            setupUIData()
        }



    /**
     * When true, buildHeaderItems leaves out the usage explanation item.
     */
    internal var usagePresentationClosed: Boolean = false

    /**
     * The api key of the user's own reaction on this news, or null when there is none;
     * updateReactionsState adds one to that reaction's count.
     */
    private var selectedReaction: String? = null

    /**
     * Holds the latest reaction request so that a new click can cancel one still in flight.
     */
    private var reactionJob: Job? = null

    /**
     * Zoom written into contentState by updateContentHtml; updateContentZoom does not change it,
     * so a later updateContentHtml writes this value back.
     */
    internal var contentZoom: Int = 4

    /**
     * Server counts per reaction, copied from the analysis by syncSelectedReaction.
     */
    private val reactions = arrayListOf<NewsReaction>()

    /**
     * Top-level comments from the first page of 20; vote changes edit their scores in place.
     */
    private val comments = arrayListOf<Comment>()

    /**
     * Total comment count reported by the server; it feeds the header count and decides whether
     * the view-all footer is shown.
     */
    private var totalComments: Int = 0

    /**
     * UI models mapped from comments; rebuilt by rebuildCommentItems after every change to
     * comments.
     */
    private var commentItems: MutableList<CommentItemUIModel> = mutableListOf()

    /**
     * Reply paging state keyed by parent comment id; a parent with no entry shows only a view-more
     * row built from its replyCount.
     */
    private val expandedChildStates = mutableMapOf<Int, ExpandedCommentState>()




    /**
     * Cached section models that buildHeaderItems and buildAnalysisItems put into the list; the
     * update methods swap them with copies.
     */
    private var newsHeaderState = TorviMexTitleUIModel()
    private var imageState = TorviMexImageUIModel()
    private var relatedAssetsState = TorviMexRelatedAssetsUIModel()
    private var contentState = TorviMexContentUIModel()
    private var commentsSectionState = TorviMexUsageExplanationUIModel()
    private var commentsHeaderState: CommentHeaderUIModel = CommentHeaderUIModel()
    private val commentSectionTitle = AddCommentUIModel()
    private val viewAllCommentsState = CommentFooterUIModel()
    private val noCommentsState =  CommentEmptyStateUIModel()
    private var reactionsState = NewsReactionsUIModel()

    /**
     * Comment the user has picked, kept as state for the screen to observe.
     */
    private val _selectedComment = MutableStateFlow<CommentItemUIModel?>(null)
    val selectedComment: StateFlow<CommentItemUIModel?> = _selectedComment

  /**
   * Id of the comment being edited, or null when a new comment is being written.
   */
  private val _editingCommentId = MutableStateFlow<Int?>(null)
    val editingCommentId: StateFlow<Int?> = _editingCommentId

    /**
     * True while an add or update request is running.
     */
    private val _isSubmitting = MutableStateFlow(false)
    val isSubmitting: StateFlow<Boolean> = _isSubmitting

    /**
     * Builds the header items followed by the comment items on the Default dispatcher, then passes
     * the combined list to a block run on the main thread.
     */
    private fun createUIData() {
        viewModelScope.launch(Dispatchers.Default) {
            // A rebuild (e.g. once the comments arrive) waits for setupUIData to fill the header
            // states; built before that, it showed a blank title and body, or moved them off screen.
            setupJob?.join()
            val headerItems = buildHeaderItems()

            val analysisItems = buildAnalysisItems()

            val uiModel = ArrayList(headerItems + analysisItems)

            withContext(
                Dispatchers.Main.immediate,
                TorviMexDetailViewModelCreateUIDataClosure1x1(this@TorviMexDetailViewModel, uiModel)
            )
        }
    }

    /**
     * Loads one page of five replies for a parent. totalReplyCount only seeds a new entry; an
     * existing entry keeps its own total.
     */
    private fun fetchChildComments(parentCommentId: Int, page: Int, totalReplyCount: Int? = null) {
        val currentState = expandedChildStates[parentCommentId]
            ?: ExpandedCommentState(parentId = parentCommentId, totalReplyCount = totalReplyCount ?: 0)
        // A second request for the same parent is dropped while one is running.
        if (currentState.isLoading) return
        val currentAnalysis = this.analysis ?: return

        // Marks the parent as loading and rebuilds first, so the view-more row shows its loading
        // state before the request starts.
        expandedChildStates[parentCommentId] = currentState.copy(
            isLoading = true
        )
        createUIData()

        viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            // Page 1 replaces the loaded replies, later pages are appended. With a total of 12:
            // page 1 gives 5 (5 < 12, more), page 2 gives 10, page 3 gives 12 and hasMore becomes
            // false.
            fetchCommentsUseCase(
                "news",
                currentAnalysis.id,
                parentCommentId,
                page,
                5
            ).onSuccess { response ->
                val updatedCurrentChildComments =
                    (if (page == 1) emptyList() else currentState.children) + response.comments

                expandedChildStates[parentCommentId] = ExpandedCommentState(
                    parentId = parentCommentId,
                    children = updatedCurrentChildComments,
                    currentPage = page,
                    totalReplyCount = currentState.totalReplyCount,
                    hasMore = updatedCurrentChildComments.size < currentState.totalReplyCount,
                    isLoading = false
                )

                createUIData()
            }.onError { message, _ ->
                if (page == 1) {
                    // When the first page fails, the entry is removed, so the parent goes back to
                    // the plain view-more row based on replyCount.
                    expandedChildStates.remove(parentCommentId)
                } else {
                    // When a later page fails, the replies already loaded are kept and only the
                    // loading flag is cleared.
                    expandedChildStates[parentCommentId] = currentState.copy(isLoading = false)
                }
                sendOneTimeEvent(SnackbarEvent(message = message, snackbarType = SnackbarType.ERROR))
                createUIData()
            }
        }
    }

    /**
     * Asks commentManager to toggle the vote; only a Success result changes local scores, the
     * other two results only show an error snackbar.
     */
    private fun performVoteAction(commentId: Int, authorUsername: String, desiredVoteType: VoteType) {
        viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            when (val result = commentManager.toggleVote(commentId, authorUsername, desiredVoteType)) {
                is CommentVoteResult.Success -> {
                    applyVoteChange(commentId, result.oldVoteType, result.newVoteType)
                }
                is CommentVoteResult.Error -> {
                    sendOneTimeEvent(SnackbarEvent(message = result.message, snackbarType = SnackbarType.ERROR))
                }
                is CommentVoteResult.OwnComment -> {
                    sendOneTimeEvent(SnackbarEvent(stringResId = R.string.cannot_vote_own_comment, snackbarType = SnackbarType.ERROR))
                }
            }
        }
    }

    /**
     * Replaces a parent's reply state with a freshly fetched list after a reload of the top-level
     * comments.
     */
    private fun applyChildCommentsResponse(
        currentState: ExpandedCommentState,
        parentCommentId: Int,
        response: CommentsResponse
    ) {
        // The reply count comes from the rebuilt commentItems when the parent is present,
        // otherwise from the previous state.
        val totalReplyCount = commentItems.find{ it.commentId == parentCommentId}?.replyCount ?: currentState.totalReplyCount

        // currentPage is derived as the reply count divided by five, so 10 loaded replies give
        // page 2 and the next expansion asks for page 3.
        expandedChildStates[parentCommentId] = ExpandedCommentState(
            parentId = parentCommentId,
            children = response.comments,
            currentPage = response.comments.size / 5,
            totalReplyCount = totalReplyCount,
            hasMore = response.comments.size < totalReplyCount,
            isLoading = false
        )
    }

    /**
     * Applies the vote change from commentManager.adjustScores to the matching comment, whether it
     * is top-level or a loaded reply, without fetching again.
     */
    private fun applyVoteChange(commentId: Int, oldVoteType: VoteType, newVoteType: VoteType) {
        // Update the top-level comment in the raw comments list
        val index = comments.indexOfFirst { it.id == commentId }
        if (index >= 0) {
            val comment = comments[index]
            val (newVoteUp, newVoteDown) = commentManager.adjustScores(
                comment.voteUp, comment.voteDown,
                oldVoteType, newVoteType
            )
            comments[index] = comment.copy(voteUp = newVoteUp, voteDown = newVoteDown)
        }

        // Also update child comments in expanded states
        for ((parentId, state) in expandedChildStates) {
            // The same id is searched in every expanded parent, and each match gets an updated
            // copy of its list, because the stored lists are read-only.
            val childIndex = state.children.indexOfFirst { it.id == commentId }
            if (childIndex >= 0) {
                val child = state.children[childIndex]
                val (newVoteUp, newVoteDown) = commentManager.adjustScores(
                    child.voteUp, child.voteDown,
                    oldVoteType, newVoteType
                )
                val updatedChildren = state.children.toMutableList()
                updatedChildren[childIndex] = child.copy(voteUp = newVoteUp, voteDown = newVoteDown)
                expandedChildStates[parentId] = state.copy(children = updatedChildren)
            }
        }

        // Rebuild commentItems and refresh UI
        rebuildCommentItems()
        // commentItems must be rebuilt before this call, or the top-level rows would show the old
        // scores.
        createUIData()
    }

    /**
     * Keeps the header count and the mapped items in step with comments and totalComments; call it
     * after either one changes.
     */
    private fun rebuildCommentItems() {
        commentsHeaderState = commentsHeaderState.copy(commentCount = totalComments)
        commentItems = comments.toUIModels(commentManager).toMutableList()
    }

    /**
     * Does nothing when no analysis is set. On success it clears the input and shows a snackbar;
     * the comment list is not reloaded here.
     */
    fun addComment(text: String, replyTo: Int?) {
        val currentAnalysis = analysis ?: return

        viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            // The flag is reset on both success and error so the submit control does not stay
            // locked.
            _isSubmitting.value = true

            addCommentUseCase(
                text = text,
                objectType = "news",
                objectId = currentAnalysis.id,
                replyTo = replyTo
            ).onSuccess {
        
                _isSubmitting.value = false
                sendOneTimeEvent(ClearCommentInput.INSTANCE)
                sendOneTimeEvent(SnackbarEvent(stringResId = R.string.comment_sent_successfully, snackbarType = SnackbarType.COMMENT_ACTION))

            }.onError { msg, _ ->
                _isSubmitting.value = false
                sendOneTimeEvent(SnackbarEvent(message = msg, snackbarType = SnackbarType.ERROR))
            }
        }
    }



    /**
     * Builds the comment section: header, add-comment row, an empty-state row when there are no
     * comments, each root comment with its loaded replies and a view-more row, and a footer when
     * there are more than 20 comments.
     */
    internal fun buildAnalysisItems(): List<Any> = buildList {
        if (analysis == null) return@buildList

      // Takes a snapshot so the loop does not read commentItems while it is being replaced.
      val items = commentItems.toList()

        add(commentsHeaderState)

        add(commentSectionTitle)

        if(items.isEmpty()){
            add(noCommentsState)
        }

        items.forEach { rootComment ->
            add(rootComment)

            // For an expanded parent the replies are added as inline children. A reply is marked
            // last only when it ends the list and no more replies remain, so the view-more row
            // follows the real last reply.
            expandedChildStates[rootComment.commentId]?.let { expanded ->
                if (expanded.children.isNotEmpty()) {
                    val mappedChildren = expanded.children.toUIModels(commentManager)
                    mappedChildren.forEachIndexed { index, child ->
                        add(child.copy(
                            isLastChild = index == mappedChildren.lastIndex && !expanded.hasMore,
                            parentCommentId = rootComment.commentId,
                            isInlineChild = true
                        ))
                    }
                }

                // The view-more row stays while a page is loading. remainingCount is total minus
                // loaded, for example 12 - 5 = 7, and nextPage is currentPage + 1.
                if (expanded.hasMore || expanded.isLoading) {
                    add(ViewMoreRepliesUIModel(
                        parentCommentId = rootComment.commentId,
                        remainingCount = expanded.totalReplyCount - expanded.children.size,
                        nextPage = expanded.currentPage + 1,
                        isLoading = expanded.isLoading
                    ))
                }
                // Returns Unit so the let block is not null and the run fallback is used only for
                // parents with no entry.
                Unit
            } ?: run {
                // A parent that was never expanded but has replies gets a view-more row for page 1
                // with its full replyCount.
                if (rootComment.replyCount > 0) {

                    add(ViewMoreRepliesUIModel(
                        parentCommentId = rootComment.commentId,
                        remainingCount = rootComment.replyCount,
                        nextPage = 1,
                        isLoading = false
                    ))
                }
            }
        }

        // 20 is the page size used by fetchComments, so the footer appears only when the first
        // page does not hold every comment.
        if (totalComments > 20) {
            add(viewAllCommentsState)
        }


    }

    /**
     * Builds the top of the screen in this order: title, image, related assets, content, usage
     * explanation, reactions. The list is empty while analysis is null.
     */
    internal fun buildHeaderItems(): List<Any> = buildList {

        if (analysis == null) return@buildList

        add(newsHeaderState)
        add(imageState)

        // The related assets row is left out when the analysis has none.
        if(relatedAssetsState.relatedAssets.isNotEmpty()) {
            add(relatedAssetsState)
        }

        add(contentState)

        // Add description state only if usage presentation is not closed
        if (!usagePresentationClosed) {
            add(commentsSectionState)
        }

        add(reactionsState)
    }



    /**
     * After a successful delete the list is reloaded through fetchComments. That call launches its
     * own coroutine, so the success snackbar can appear before the reload ends.
     */
    fun deleteComment(commentId: Int) {
        viewModelScope.launch(Dispatchers.IO + exceptionHandler) {

            val result = deleteCommentUseCase(commentId)
            if (result.isSuccess) {
                fetchComments()
                sendOneTimeEvent(SnackbarEvent(stringResId = R.string.comment_deleted_successfully, snackbarType = SnackbarType.COMMENT_ACTION))
            }
            result.onError { msg, _ ->
                sendOneTimeEvent(SnackbarEvent(message = msg, snackbarType = SnackbarType.ERROR))
            }

        }
    }

    /**
     * Reloads the first 20 top-level comments and then refreshes the replies of every parent that
     * was expanded before the reload.
     */
    fun fetchComments() {
        val currentAnalysis = analysis ?: return
        viewModelScope.launch(Dispatchers.IO + exceptionHandler) {

            // Voted comments are loaded first, before the comments are mapped through
            // commentManager.
            commentManager.loadVotedComments()

            // The expanded ids are copied before the fetch so the refresh works on the parents
            // that were open at the start.
            val expandedCommentIds = expandedChildStates.keys.toList()

            val result = fetchCommentsUseCase("news", currentAnalysis.id, null, 1, 20)
            result.onSuccess { response ->
                comments.run {
                    clear()
                    addAll(response.comments)
                }
                totalComments = response.total
                rebuildCommentItems()
            }

            // Replies are refreshed only after a successful fetch; the screen is rebuilt in both
            // cases.
            if (result.isSuccess) {
                refreshExpandedChildComments(expandedCommentIds)
            }

            createUIData()
        }
    }

    /**
     * Copies the server reaction counts from the analysis and looks up this user's reaction for
     * the news id in the session list.
     */
    internal fun syncSelectedReaction() {
        val currentAnalysis = analysis ?: return

        reactions.run {
            clear()
            addAll(currentAnalysis.reactions)
        }
        selectedReaction = AppSessionState.newsReactions.filterIsInstance<UserNewsReaction>()
            .find { r -> r.newsId == currentAnalysis.id }
            ?.reaction

        updateReactionsState()
    }

    /**
     * On the first expansion it reads replyCount from commentItems and fetches page 1 only when
     * there are replies; after that it fetches the next page while more remain and nothing is
     * loading.
     */
    fun expandChildComments(parentCommentId: Int) {
        val currentState = expandedChildStates[parentCommentId]
        if (currentState == null) {
            val parentComment = commentItems.find { it.commentId == parentCommentId } ?: return
            if (parentComment.replyCount > 0) {
                fetchChildComments(parentCommentId, 1, parentComment.replyCount)
            }
            return
        }
        if (!currentState.hasMore || currentState.isLoading) return
        fetchChildComments(parentCommentId, currentState.currentPage + 1)
    }


    /**
     * Updates the screen at once, then sends the request in the background. Clicking the selected
     * reaction again removes it; clicking another one replaces it.
     */
    fun onReactionClicked(reactionType: String) {
        val currentAnalysis = analysis ?: return
        val id = currentAnalysis.id

        // Cancels the previous request so a quick run of clicks leaves only the last one active.
        reactionJob?.cancel()

        val previousSelection = selectedReaction
        val isRemoving = previousSelection == reactionType
        selectedReaction = if (isRemoving) null else reactionType

        // The change is shown before the request ends; revertReaction puts the previous selection
        // back.
        updateReactionsState()
        createUIData()

        val messageRes = if (isRemoving) R.string.reaction_removed_successfully else R.string.reaction_added_successfully

        // This value is null when the reaction is being removed and the clicked type otherwise; it
        // is passed to the block together with the earlier selection.
        val previousSelected = if (isRemoving) null else reactionType
            reactionJob = viewModelScope.launch(
                Dispatchers.IO,
                block = TorviMexDetailViewModelOnReactionClickedClosure(
                    isRemoving,
                    this,
                    id,
                    reactionType,
                    previousSelected,
                    messageRes,
                    previousSelection
                )
            )

    }

    /**
     * Reloads the replies of the given parents after the top-level list has changed.
     */
    private suspend fun refreshExpandedChildComments(parentIds: List<Int>) {

        val currentAnalysis = analysis ?: return

        parentIds.forEach { parentId ->
            val isTopLevelComment = comments.any { it.id == parentId }

            // A parent that is no longer in the top-level list, for example a deleted comment,
            // loses its reply state.
            if (!isTopLevelComment) {
                expandedChildStates.remove(parentId)
                return@forEach
            }

            // Parents without an entry are skipped.
            val currentState = expandedChildStates[parentId] ?: return@forEach

            // Everything is fetched as a single page of at least as many replies as were loaded,
            // so 12 loaded replies are reloaded as one page of 12, and an empty list asks for 5. A
            // failed request leaves the old state as it was.
            fetchCommentsUseCase(
                "news",
                currentAnalysis.id,
                parentId,
                1,
                currentState.children.size.coerceAtLeast(5)
            ).onSuccess { response ->
                applyChildCommentsResponse(currentState, parentId, response)
            }
        }
    }

    /**
     * Restores the selection from before the click and rebuilds the screen. It runs on the main
     * thread because callers can be on IO.
     */
    internal suspend fun revertReaction(previousSelection: String?) {
        withContext(Dispatchers.Main.immediate) {
            selectedReaction = previousSelection
            updateReactionsState()
            createUIData()
        }
    }

    fun saveUsagePresentationClosed() {
        // The flag is saved in the background, but the panel is hidden right away because the
        // field is set and the screen rebuilt without waiting.
        viewModelScope.launch(Dispatchers.IO) {
            dataStoreManager.saveBoolean("news_usage_presentation_closed_key", true)
        }
        usagePresentationClosed = true
        createUIData()
    }

    /**
     * Setting null leaves editing mode.
     */
    fun setEditingCommentId(commentId: Int?) {
        _editingCommentId.value = commentId
    }


    /**
     * Latest setup launch; createUIData joins it before building.
     */
    private var setupJob: Job? = null

    /**
     * Runs one block on IO and then a second on Default; the list returned by the second is
     * emitted as a SuccessState.
     */
    private fun setupUIData() {
        setupJob = viewModelScope.launch {
            withContext(
                Dispatchers.IO,
                TorviMexDetailViewModelSetupUIDataClosure1x1(this@TorviMexDetailViewModel)
            )
           val list =  withContext(
                Dispatchers.Default,
                TorviMexDetailViewModelSetupUIDataItemsClosure1x1(this@TorviMexDetailViewModel)
            )

            emitEvent(SuccessState(data = list))
        }
    }

    fun setSelectedComment(comment: CommentItemUIModel?) {
        _selectedComment.value = comment
    }

    fun updateComment(commentId: Int, text: String) {
        viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            _isSubmitting.value = true

            updateCommentUseCase(commentId, text).onSuccess {
                _isSubmitting.value = false

                sendOneTimeEvent(ClearCommentInput.INSTANCE)

                sendOneTimeEvent(SnackbarEvent(stringResId = R.string.comment_update_sent_successfully, snackbarType = SnackbarType.COMMENT_ACTION))
            }.onError { msg, _ ->
                _isSubmitting.value = false

                sendOneTimeEvent(SnackbarEvent(message = msg, snackbarType = SnackbarType.ERROR))
            }
        }
    }


    /**
     * Prepends a fixed style block to the content, then encodes the result as UTF-8 Base64 without
     * padding for the content item, together with the raw content and contentZoom.
     */
    internal fun updateContentHtml() {
        val currentAnalysis = analysis ?: return
        val html = formatHtml(currentAnalysis.content)
        val base64Html = html.toByteArray(Charsets.UTF_8).let {
            Base64.encodeToString(
                it,
                Base64.NO_PADDING
            )
        }
        contentState = contentState.copy(
            content = currentAnalysis.content,
            zoomSize = contentZoom,
            encodedHtml = base64Html
        )
    }
    
    /**
     * Copies the analysis image into the image state; does nothing when no analysis is set.
     */
    internal fun updateImageState() {
        val currentAnalysis = analysis ?: return
        imageState = imageState.copy(imageUrl = currentAnalysis.image)
    }
    
    /**
     * Updates the related assets state
     */
    internal fun updateRelatedAssetsState() {
        val currentAnalysis = analysis ?: return
        relatedAssetsState = relatedAssetsState.copy(relatedAssets = currentAnalysis.relatedAssets)
    }


    /**
     * Copies the title, category and date strings into the header state; does nothing when no
     * analysis is set.
     */
    internal fun updateNewsHeaderState() {
        val currentAnalysis = analysis ?: return
        newsHeaderState = newsHeaderState.copy(
            title = currentAnalysis.title,
            category = currentAnalysis.categoryShortName,
            publishDate = currentAnalysis.publishDateStr,
            updateDate = currentAnalysis.updateDateStr
        )
    }

    /**
     * Gives every ReactionType an entry, even with no server count. The selected type shows the
     * server count plus one: a server count of 3 is shown as 4, and a count that is missing is
     * shown as 1.
     */
    private fun updateReactionsState() {
        val reactionsMap: Map<String, Int> = reactions.associate { reaction ->
            reaction.reaction to reaction.count
        }

        val reactionList = ReactionType.entries.map { reactionType ->
            var count: Int = reactionsMap[reactionType.apiKey] ?: 0
            val isSelected: Boolean = selectedReaction == reactionType.apiKey
            if (isSelected) {
                count++
            }
            ReactionItemUIModel(reactionType, count, isSelected)
        }
        reactionsState = reactionsState.copy(
            reactions = reactionList,
            showCounts = true
        )
    }

    /**
     * Replaces this news item's entry in the session list, removing it when reaction is null, and
     * saves a snapshot of the whole list as JSON.
     */
    internal fun updateUserNewsReactions(newsId: Int, reaction: String?) {
        val newReactionsList = with(AppSessionState.newsReactions as MutableList<Any>) {
            // The list is locked while it is edited and copied, and only the copy is serialized,
            // so the background save does not read the shared list.
            synchronized(this) {
                removeAll { it is UserNewsReaction && it.newsId == newsId }
                reaction?.let {
                    add(UserNewsReaction(newsId, it))
                }
                toList()
            }
        }
        viewModelScope.launch(Dispatchers.IO) {
            dataStoreManager.saveString("user_news_reactions", Gson().toJson(newReactionsList))
        }
    }

    /**
     * Changes only the zoom in contentState and rebuilds; contentZoom is left as it was.
     */
    fun updateContentZoom(zoomSize: Int) {
        contentState = contentState.copy(
            zoomSize = zoomSize
        )
        createUIData()
    }

    /**
     * Reply paging for one parent: loaded replies, the last page fetched, the parent's reply
     * total, whether more remain, and whether a request is running.
     */
    data class ExpandedCommentState(
        val parentId: Int,
        val children: List<Comment> = emptyList(),
        val currentPage: Int = 1,
        val totalReplyCount: Int = 0,
        val hasMore: Boolean = false,
        val isLoading: Boolean = false
    )
    /**
     * Down and up votes both go through performVoteAction, which toggles the vote by the desired
     * type.
     */
    fun downvoteComment(commentId: Int, authorUsername: String) {
        performVoteAction(commentId, authorUsername, VoteType.DOWN)
    }

    fun upvoteComment(commentId: Int, authorUsername: String) {
        performVoteAction(commentId, authorUsername, VoteType.UP)
    }

    companion object {
        /**
         * Adds a style block that sets box sizing, removes body margins, wraps long words and
         * keeps images within the width, then replaces each occurrence of one fixed string in the
         * content with another.
         */
        private fun formatHtml(htmlText: String): String {
            return "<style>\n" +
                    "* { box-sizing: border-box; }\n" +
                    "body { margin: 0; padding: 0; -webkit-text-size-adjust: 100%; word-wrap: break-word; overflow-wrap: break-word; }\n" +
                    "img { max-width: 100%; height: auto; display: block; }\n" +
                    "p { margin: 0 0 1em 0; }\n" +
                    "</style>" + htmlText.replace("#050505", "#1C1C1C")
        }
    }

}

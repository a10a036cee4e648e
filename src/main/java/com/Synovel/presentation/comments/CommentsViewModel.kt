/*
 * Keeps the state behind a comment screen: a paged list of comments on one object, or the replies
 * under one comment in detail mode, plus reply threads expanded inline under top-level comments.
 * Top-level pages accumulate in comments, are mapped into uiItems, and buildUiData merges uiItems
 * with expandedStates into a flat list that it emits as a SuccessState. One of the initialize
 * functions must run first, since they set the object, the view mode and the detail id that every
 * fetch reads. Votes, deletes and reloads all change these shared lists and then call buildUiData
 * so the emitted list is rebuilt from them.
 */
package com.Synovel.presentation.comments

import androidx.lifecycle.viewModelScope
import com.Synovel.R
import com.Synovel.common.base.BaseViewModel
import com.Synovel.common.base.ClearCommentInput
import com.Synovel.common.base.CloseScreenEvent
import com.Synovel.common.base.SnackbarEvent
import com.Synovel.common.base.SuccessState
import com.Synovel.common.utils.PaginationLoadingUIModel
import com.Synovel.common.utils.SnackbarType
import com.Synovel.common.utils.extension.onError
import com.Synovel.common.utils.extension.onSuccess
import com.Synovel.domain.model.Premium
import com.Synovel.domain.model.comment.Comment
import com.Synovel.domain.model.comment.CommentUser
import com.Synovel.domain.model.comment.VoteType
import com.Synovel.domain.use_case.remote.delete.DeleteCommentUseCase
import com.Synovel.domain.use_case.remote.get.FetchCommentUseCase
import com.Synovel.domain.use_case.remote.get.FetchCommentsUseCase
import com.Synovel.domain.use_case.remote.post.AddCommentUseCase
import com.Synovel.domain.use_case.remote.put.UpdateCommentUseCase
import com.Synovel.presentation.comments.model.CommentItemUIModel
import com.Synovel.presentation.comments.model.ViewMoreRepliesUIModel
import com.Synovel.presentation.comments.model.toUIModel
import com.Synovel.presentation.comments.model.toUIModels
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlin.math.min
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * Network work runs on Dispatchers.IO, while reply-thread updates and list rebuilding are sent to
 * Dispatchers.Main. The loading, hasMore and expandedStates fields are shared by both paths.
 */
@HiltViewModel
class CommentsViewModel @Inject constructor(
    private val commentManager: CommentManager,
    private val fetchCommentUseCase: FetchCommentUseCase,
    internal val fetchCommentsUseCase: FetchCommentsUseCase,
    private val addCommentUseCase: AddCommentUseCase,
    private val updateCommentUseCase: UpdateCommentUseCase,
    private val deleteCommentUseCase: DeleteCommentUseCase,
) : BaseViewModel() {
    /**
     * Chosen once at setup: only initializeInDetailMode switches it to COMMENT_DETAIL, and nothing
     * here switches it back.
     */
    private val _viewModeFlow = MutableStateFlow(ViewMode.ALL_COMMENTS)
    val viewModeFlow: StateFlow<ViewMode> = _viewModeFlow

    /**
     * Set and read by the UI only; none of the logic here reads it.
     */
    private val _selectedCommentFlow = MutableStateFlow<CommentItemUIModel?>(null)
    val selectedCommentFlow: StateFlow<CommentItemUIModel?> = _selectedCommentFlow

    /**
     * Id of the comment being answered, held for the UI; addComment takes its replyTo as a
     * parameter instead.
     */
    private val _replyToFlow = MutableStateFlow<Int?>(null)
    val replyToFlow: StateFlow<Int?> = _replyToFlow

    private val _loadingFlow = MutableStateFlow(false)
    val loadingFlow: StateFlow<Boolean> = _loadingFlow

    /**
     * Guard for top-level page fetches: set in fetchComments and cleared when the request succeeds
     * or fails, or when page 1 is requested.
     */
    var loading: Boolean = false
    /**
     * True while the last page came back full; it also adds the PaginationLoadingUIModel footer in
     * buildUiData.
     */
    var hasMore: Boolean = false
    private var fetchJob: Job? = null
    /**
     * Set in detail mode; fetches and new comments then use it as replyTo.
     */
    private var detailCommentId: Int? = null
    /**
     * The parent shown at the top of detail mode, rebuilt from the UI model it was opened with or
     * from the notification fetch.
     */
    private var detailComment: Comment? = null

    /**
     * Last visible adapter position, used by refreshCurrentPage to choose the page to re-fetch.
     */
    private var currentPosition = 0

    internal var objectType: String? = null
    internal var objectId: Int? = null

    private var fromNotification = false
    private var initialized = false
    /**
     * Size of comments after the last successful page fetch; loadNextPage derives the next page
     * number from it.
     */
    private var loadedCount = 0

    var page = 1
        private set
    var pageSize = 20
        private set

    /**
     * Top-level comments, in page order, from every page loaded so far.
     */
    internal val comments = mutableListOf<Comment>()
    /**
     * Rebuilt from comments by mapCommentsToItems and then changed in place by vote updates.
     */
    internal var uiItems: MutableList<CommentItemUIModel> = mutableListOf()
    /**
     * Keyed by parent comment id; an entry exists once its replies have been requested, and
     * buildUiData renders children only for those parents.
     */
    internal val expandedStates = mutableMapOf<Int, ExpandedCommentState>()

    /**
     * Parent ids saved before a reload so that their reply threads can be fetched again after the
     * top-level page arrives; emptied after that step, or on failure.
     */
    private var expandedParentIds: List<Int> = emptyList()

    /**
     * Pagination state for one parent's inline replies; replies are fetched five at a time, and
     * hasMore compares the children loaded with totalReplyCount.
     */
    data class ExpandedCommentState(
        val parentId: Int,
        val children: List<Comment> = emptyList(),
        val currentPage: Int = 1,
        val totalReplyCount: Int = 0,
        val hasMore: Boolean = false,
        val isLoading: Boolean = false,
    )

    //Initializing comments in all comments mode
    fun initialize(objectType: String, objectId: Int) {
        // A repeated call with the same object is ignored, so recreating the screen does not
        // reload or reset the list.
        if (initialized && this.objectType == objectType && this.objectId == objectId) return

        this.objectType = objectType
        this.objectId = objectId
        initialized = true

        // Voted comments load before the first page, so the first mapping can show the user's own
        // votes.
        viewModelScope.launch {
            commentManager.loadVotedComments()
            loadPage(1)
        }
    }

    //Initializing comments in detail mode
    fun initializeInDetailMode(
        objectType: String?,
        objectId: Int?,
        commentDetailId: Int,
        parentCommentUIModel: CommentItemUIModel?,
    ) {
        // Compared with the stored detail id too, so opening another comment on the same object
        // still reinitializes.
        if (initialized && this.objectType == objectType && this.objectId == objectId && detailCommentId == commentDetailId) {
            return
        }

        this.objectType = objectType
        this.objectId = objectId

        initialized = true

        // With a null model, detailComment keeps its old value, and the header shows nothing if
        // none was set.
        parentCommentUIModel?.let {
            detailComment = it.toComment()
        }

        // Must be set before loadPage, since fetchComments reads the view mode and this id to
        // fetch replies to this comment.
        detailCommentId = commentDetailId
        _viewModeFlow.value = ViewMode.COMMENT_DETAIL

        // The launched work runs in the same order as initialize: votes first, then page 1.
        viewModelScope.launch {
            commentManager.loadVotedComments()
            loadPage(1)
        }
    }

    //Initializing comments for comment detail mode
    fun initializeFromNotification(commentId: Int) {
        // Returns at once after any earlier initialization, whatever comment id is given.
        if (initialized) return
        this.fromNotification = true

        viewModelScope.launch {
            commentManager.loadVotedComments()

            // The comment is fetched first and then passed to initializeInDetailMode as its parent
            // model; object type and id stay null, so fetches and replies are keyed only by the
            // comment id.
            fetchCommentUseCase(commentId).onSuccess { comment ->
                    initializeInDetailMode(
                        objectType = null,
                        objectId = null,
                        commentDetailId = commentId,
                        parentCommentUIModel = comment.toUIModel(commentManager)
                    )
                }.onError { _, _ ->
                    sendOneTimeEvent(SnackbarEvent(stringResId = R.string.an_unexpected_error_occurred))
                    // On failure the screen is closed after the error snackbar, since there is no
                    // parent to show.
                    sendOneTimeEvent(CloseScreenEvent)
                }
        }
    }

    /**
     * Page 1 is a reset: it cancels any running fetch, clears loading so fetchComments is not
     * blocked, sets hasMore so the guard below passes, and empties comments. The old uiItems stay
     * until the new page is mapped.
     */
    fun loadPage(reqPage: Int) {
        if (reqPage == 1) {
            fetchJob?.cancel()
            loading = false
            hasMore = true
            comments.clear()
        }

        // Requests beyond the last partial page stop here.
        if (!hasMore) {
            return
        }

        page = reqPage

        fetchComments()
    }

    fun loadNextPage() {
        // Example: with 40 comments loaded and pageSize 20, 40 / 20 + 1 requests page 3.
        val reqPage = (loadedCount / pageSize) + 1

        if (loading || !hasMore) return

        loadPage(reqPage)
    }

    fun reloadFirstPage() {
        // Takes a snapshot of the expanded threads before loadPage(1), which does not touch
        // expandedStates, so they can be refetched after the new page arrives.
        expandedParentIds = expandedStates.keys.toList()
        loadPage(1)
    }


    fun refreshCurrentPage() {
        // Skipped during a page fetch so the two requests do not both splice comments.
        if (!initialized || loading) return

        expandedParentIds = expandedStates.keys.toList()

        // With nothing loaded there is no page to replace, so this falls back to a full reload.
        if (comments.isEmpty()) {
            reloadFirstPage()
            return
        }

        // Clamped to the last loaded index. Example: position 45 with 60 comments and pageSize 20
        // gives min(45, 59) / 20 = 2, so page 3 is fetched and indices 40 to 59 are replaced.
        val currentPage = min(currentPosition, comments.size - 1) / pageSize

        viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            commentManager.loadVotedComments()

            val commentId =
                if (_viewModeFlow.value == ViewMode.COMMENT_DETAIL) detailCommentId else null

            fetchCommentsUseCase(
                objectType = objectType,
                objectId = objectId,
                replyTo = commentId,
                page = currentPage + 1,
                limit = pageSize
            )
                .onSuccess { response ->
                    val start = currentPage * pageSize;
                    // Where the last page is partial, end stops at the list size; for example,
                    // with 50 comments, start 40 and end 50.
                    val end = min(start + pageSize, comments.size)

                    // Removes from the end backwards so the indices still to be removed do not
                    // shift.
                    for (i in end - 1 downTo start) {
                        if (i < comments.size) comments.removeAt(i)
                    }

                    // The new page goes back in at the same offset, so later pages keep their
                    // place even if the page size returned differs.
                    comments.addAll(start, response.comments)

                    mapCommentsToItems()

                    // The saved expanded threads are refetched after the parents are remapped, and
                    // the list is cleared so a later refresh does not repeat them.
                    if (expandedParentIds.isNotEmpty()) {
                        refreshExpandedChildComments(expandedParentIds)

                        expandedParentIds = emptyList()
                    }

                    buildUiData()
                }.onError { _, _ -> expandedParentIds = emptyList() }
        }
    }

    private fun refreshExpandedChildComments(
        parentIds: List<Int>,
    ) {
        // Runs the refetch of the given parents' replies as a coroutine in the view model's scope,
        // with this view model passed in.
        viewModelScope.launch(block = CommentsViewModelRefreshExpandedChildCommentsClosure(parentIds, this))
    }

    fun fetchComments() {
        // Only one top-level page request runs at a time; callers that hit this guard get no
        // fetch.
        if (loading) return

        loading = true

        // For later pages, this emits the current list at once; hasMore is still true, so the
        // loading footer shows while the request runs.
        if (page > 1) {
            buildUiData()
        }

        fetchJob = viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            // In detail mode the page holds replies to the detail comment, not the object's
            // top-level comments.
            val commentId = when (_viewModeFlow.value) {
                ViewMode.ALL_COMMENTS -> null
                ViewMode.COMMENT_DETAIL -> detailCommentId
            }

            fetchCommentsUseCase(objectType, objectId, commentId, page, pageSize).onSuccess { response ->
                    comments.addAll(response.comments)
                    // Stored so that loadNextPage can compute the next page.
                    loadedCount = comments.size
                    // A full page means more may follow. Example: 20 results at pageSize 20 keeps
                    // paging, while 13 stops it.
                    hasMore = response.comments.size >= pageSize

                    // Cleared before the rebuild so the emitted list reflects the finished fetch.
                    loading = false

                    mapCommentsToItems()

                    if (expandedParentIds.isNotEmpty()) {
                        refreshExpandedChildComments(expandedParentIds)

                        expandedParentIds = emptyList()
                    }

                    buildUiData()
                }.onError { _, _ ->
                    loading = false
                    // A failed load drops the saved expanded ids, so those threads are not
                    // refetched.
                    expandedParentIds = emptyList()
                    buildUiData()
                }
        }
    }

    fun setReplyToId(commentId: Int?) {
        _replyToFlow.value = commentId
    }

    fun updateCurrentPosition(position: Int) {
        // Only read by refreshCurrentPage, to pick which page to re-fetch.
        currentPosition = position
    }

    fun setSelectedComment(comment: CommentItemUIModel?) {
        _selectedCommentFlow.value = comment
    }

    fun deleteComment(commentId: Int) {
        viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            // Checked before the call: deleting the detail parent closes the screen, while
            // deleting any other comment reloads page 1.
            val commentDeleted = detailComment?.let { it.id == commentId } ?: false

            deleteCommentUseCase(commentId).onSuccess {
                    sendOneTimeEvent(
                        SnackbarEvent(
                            stringResId = R.string.comment_deleted_successfully,
                            snackbarType = SnackbarType.COMMENT_ACTION
                        )
                    )

                    // A closed screen needs no reload; the reload keeps expanded threads through
                    // reloadFirstPage.
                    if (commentDeleted) {
                        sendOneTimeEvent(CloseScreenEvent)
                    } else {
                        reloadFirstPage()
                    }
                }.onError { message, _ ->
                    sendOneTimeEvent(SnackbarEvent(message = message, snackbarType = SnackbarType.ERROR))
                }
        }
    }

    fun addComment(
        text: String,
        replyTo: Int?,
    ) {
        viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            // Raised for the duration of the request and lowered in both outcomes.
            _loadingFlow.value = true

            // In detail mode a comment with no explicit target becomes a reply to the detail
            // comment.
            val currentReplyTo = when (_viewModeFlow.value) {
                ViewMode.ALL_COMMENTS -> replyTo
                ViewMode.COMMENT_DETAIL -> replyTo ?: detailCommentId
            }

            // Object type and id are sent only for top-level comments; replies are linked only
            // through currentReplyTo.
            val commentObjectType = if (currentReplyTo == null) this@CommentsViewModel.objectType else null
            val commentObjectId = if (currentReplyTo == null) this@CommentsViewModel.objectId else null

            addCommentUseCase(text, commentObjectType, commentObjectId, currentReplyTo).onSuccess {
                    _loadingFlow.value = false

                    // Success clears the input and shows a snackbar; the list here is not
                    // reloaded.
                    sendOneTimeEvent(ClearCommentInput.INSTANCE)
                    sendOneTimeEvent(
                        SnackbarEvent(
                            stringResId = R.string.comment_sent_successfully,
                            snackbarType = SnackbarType.COMMENT_ACTION
                        )
                    )
                }.onError { m, _ ->
                    _loadingFlow.value = false

                    sendOneTimeEvent(SnackbarEvent(message = m, snackbarType = SnackbarType.ERROR))
                }
        }
    }

    fun updateComment(
        commentId: Int,
        text: String,
    ) {
        viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            // Follows the same loading, clear-input and snackbar sequence as addComment.
            _loadingFlow.value = true

            updateCommentUseCase(commentId, text).onSuccess {
                    _loadingFlow.value = false

                    sendOneTimeEvent(ClearCommentInput.INSTANCE)
                    sendOneTimeEvent(
                        SnackbarEvent(
                            stringResId = R.string.comment_update_sent_successfully,
                            snackbarType = SnackbarType.COMMENT_ACTION
                        )
                    )
                }.onError { m, _ ->
                    _loadingFlow.value = false

                    sendOneTimeEvent(SnackbarEvent(message = m, snackbarType = SnackbarType.ERROR))
                }
        }
    }

    fun upvoteComment(commentId: Int, authorUsername: String) {
        voteComment(commentId, authorUsername, VoteType.UP)
    }

    fun downvoteComment(commentId: Int, authorUsername: String) {
        voteComment(commentId, authorUsername, VoteType.DOWN)
    }

    private fun voteComment(commentId: Int, authorUsername: String, desiredVoteType: VoteType) {
        // The vote toggle runs on IO, and a success is applied on Main because applyVoteUpdate
        // changes the lists that buildUiData reads there.
        viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            when (val result =
                commentManager.toggleVote(commentId, authorUsername, desiredVoteType)) {
                is CommentVoteResult.Success -> launch(Dispatchers.Main) {
                    // Gets the vote before and after the toggle so that the counts can be adjusted
                    // by the change.
                    applyVoteUpdate(
                        commentId,
                        result.oldVoteType,
                        result.newVoteType
                    )
                }

                is CommentVoteResult.Error -> sendOneTimeEvent(
                    SnackbarEvent(
                        message = result.message,
                        snackbarType = SnackbarType.ERROR
                    )
                )

                is CommentVoteResult.OwnComment -> sendOneTimeEvent(
                    SnackbarEvent(
                        stringResId = R.string.cannot_vote_own_comment,
                        snackbarType = SnackbarType.ERROR
                    )
                )
            }
        }
    }

    /**
     * Applies one vote change to each copy of the comment: the paged list, the mapped items, the
     * detail parent and any inline replies. All four are patched because buildUiData reads uiItems
     * and expandedStates directly without remapping from comments.
     */
    private fun applyVoteUpdate(
        commentId: Int,
        oldVoteType: VoteType,
        newVoteType: VoteType,
    ) {
        //Update comments list with new vote update
        comments.indexOfFirst { it.id == commentId }.takeIf { it >= 0 }?.let { index ->
            val comment = comments[index]

            // adjustScores returns the new up and down counts, which come from the stored counts
            // and the old and new vote.
            val (newUpVotes, newDownVotes) = commentManager.adjustScores(
                comment.voteUp,
                comment.voteDown,
                oldVoteType,
                newVoteType
            )

            comments[index] = comment.copy(voteUp = newUpVotes, voteDown = newDownVotes)
        }

        //Update uiItems with votes
        uiItems.indexOfFirst { uiItem -> uiItem.commentId == commentId }.takeIf { it >= 0 }?.let { index ->
            val uiItem = uiItems[index]
            // The UI model holds its own counts, so they are adjusted separately from the comment
            // above.
            val (newUpVotes, newDownVotes) = commentManager.adjustScores(
                uiItem.likeCount,
                uiItem.dislikeCount,
                oldVoteType,
                newVoteType
            )
            // The like flags follow the new vote type, so a vote that becomes NONE clears both.
            uiItems[index] = uiItem.copy(
                likeCount = newUpVotes,
                dislikeCount = newDownVotes,
                isLiked = newVoteType == VoteType.UP,
                isDisliked = newVoteType == VoteType.DOWN,
            )
        }

        //update comment detail
        if (_viewModeFlow.value == ViewMode.COMMENT_DETAIL) {
            // The detail parent is outside comments, so its counts are patched here when it is the
            // voted comment.
            if (detailComment?.id == commentId) {
                detailComment?.let { comment ->
                    val (newUpVotes, newDownVotes) = commentManager.adjustScores(
                        comment.voteUp,
                        comment.voteDown,
                        oldVoteType,
                        newVoteType
                    )
                    detailComment = comment.copy(voteUp = newUpVotes, voteDown = newDownVotes)
                }
            }
        }

        //update expandedStates
        expandedStates.entries.toList().forEach { (parentId, state) ->
            state.children.indexOfFirst { it.id == commentId }.takeIf { it >= 0 }?.let { index ->
                val comment = state.children[index]
                // The same id can also sit in a reply thread, whose children are held in an
                // immutable list.
                val (newUpVotes, newDownVotes) = commentManager.adjustScores(
                    comment.voteUp,
                    comment.voteDown,
                    oldVoteType,
                    newVoteType
                )

                // A changed copy replaces the children list, since the state holds an immutable
                // list.
                val updatedChildren = state.children.toMutableList().apply {
                    set(index, comment.copy(voteUp = newUpVotes, voteDown = newDownVotes))
                }

                // The entries were copied to a list above, so the loop can write back into the
                // map.
                expandedStates[parentId] = state.copy(children = updatedChildren)
            }
        }

        // One rebuild at the end shows all four updates together.
        buildUiData()
    }

    fun expandReplies(parentCommentId: Int, replyCount: Int) {
        // An already expanded parent is ignored; loadMoreReplies handles later pages.
        if (expandedStates.containsKey(parentCommentId)) return
        fetchChildComments(parentCommentId, 1, replyCount)
    }

    fun loadMoreReplies(parentCommentId: Int) {
        // With no state yet, this starts page 1 using the reply count from the UI item, or does
        // nothing if the count is zero.
        val state = expandedStates[parentCommentId] ?: run {
            val uiModelState = uiItems.find { it.commentId == parentCommentId }
            if (uiModelState != null && uiModelState.replyCount > 0) {
                fetchChildComments(parentCommentId, 1, uiModelState.replyCount)
            }

            return
        }

        // Requests the next page only if more replies remain and no request for this parent is
        // running.
        if (state.hasMore && !state.isLoading) {
            fetchChildComments(parentCommentId, state.currentPage + 1)
        }
    }

    private fun mapCommentsToItems() {
        // Replaces uiItems wholesale, which drops any vote patches made on the old items; they
        // come back through commentManager when comments is remapped.
        uiItems = comments.toUIModels(commentManager).toMutableList()
    }

    internal fun buildUiData() {
        // Runs on Main so the list is built and emitted from one thread, whichever thread called
        // it.
        viewModelScope.launch(Dispatchers.Main) {
            val items = mutableListOf<Any>()

            //Handle Comment Detail parent
            if (_viewModeFlow.value == ViewMode.COMMENT_DETAIL) {
                detailComment?.let { comment ->
                    items.add(comment.toUIModel(commentManager))
                }

                // Only the last reply is marked isLastChild, and only once no pages remain.
                if (uiItems.isNotEmpty() && !hasMore) {
                    uiItems.lastIndex.let { index ->
                        uiItems.forEachIndexed { i, item ->
                            if (i == index) {
                                items.add(item.copy(isLastChild = true))
                            } else {
                                items.add(item.copy(isLastChild = false))
                            }
                        }
                    }
                } else {
                    items.addAll(uiItems)
                }
            } else {
                uiItems.forEach { parent ->
                    items.add(parent)

                    // add children if expanded
                    expandedStates[parent.commentId]?.let { state ->
                        if (state.children.isNotEmpty()) {
                            // Children are remapped on each rebuild; the last one is marked only
                            // when no reply pages remain.
                            val childUiModels = state.children.toUIModels(commentManager)
                            childUiModels.forEachIndexed { idx, childUi ->
                                items.add(
                                    childUi.copy(
                                        isLastChild = (idx == childUiModels.lastIndex) && !state.hasMore,
                                        parentCommentId = parent.commentId,
                                        isInlineChild = true
                                    )
                                )
                            }
                        }

                        // add pagination item for replies
                        if (state.hasMore || state.isLoading) {
                            // Shown while more replies remain or a page is loading. Example: 12
                            // replies with 5 loaded gives remainingCount 7 and nextPage 2.
                            items.add(
                                ViewMoreRepliesUIModel(
                                    parentCommentId = parent.commentId,
                                    remainingCount = state.totalReplyCount - state.children.size,
                                    nextPage = state.currentPage + 1,
                                    isLoading = state.isLoading
                                )
                            )
                        }
                    } ?: run {
                        // not expanded yet: offer loading the first page of replies
                        if (parent.replyCount > 0) {
                            // Unexpanded parents with replies get an entry for the first page,
                            // with remainingCount set to their reply count.
                            items.add(
                                ViewMoreRepliesUIModel(
                                    parentCommentId = parent.commentId,
                                    remainingCount = parent.replyCount,
                                    nextPage = 1,
                                    isLoading = false
                                )
                            )
                        }
                    }
                }
            }

            // Add global loading if needed
            if (hasMore) items.add(PaginationLoadingUIModel())

            emitEvent(SuccessState(items))
        }
    }

    private fun fetchChildComments(
        parentCommentId: Int,
        page: Int,
        totalReplyCount: Int? = null,
    ) {
        // A new thread starts with the total count given; for later pages the stored total is kept
        // and the argument is ignored.
        val currentState = expandedStates[parentCommentId] ?: ExpandedCommentState(
            parentId = parentCommentId,
            totalReplyCount = totalReplyCount ?: 0
        )

        // At most one reply request runs per parent.
        if (currentState.isLoading) return

        // Mark as loading
        expandedStates[parentCommentId] = currentState.copy(isLoading = true)
        // Rebuilding now shows the loading state on this parent's replies entry.
        buildUiData()

        viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            // Replies are fetched five per page.
            fetchCommentsUseCase(
                objectType = objectType,
                objectId = objectId,
                replyTo = parentCommentId,
                page = page,
                limit = 5
            ).onSuccess { response ->
                viewModelScope.launch(Dispatchers.Main) {
                    // Page 1 replaces the children, and later pages are appended to those held
                    // before the request. Example: with a total of 12, the loaded counts are 5, 10
                    // and then 12, and hasMore becomes false at 12.
                    val newChildren = (if (page == 1) emptyList() else currentState.children) + response.comments
                    val totalReplyCount = currentState.totalReplyCount

                    // The new state leaves isLoading at its false default. With a total of 0,
                    // hasMore is false after the first page.
                    expandedStates[parentCommentId] = ExpandedCommentState(
                        parentId = parentCommentId,
                        children = newChildren,
                        currentPage = page,
                        totalReplyCount = currentState.totalReplyCount,
                        hasMore = newChildren.size < totalReplyCount
                    )
                    buildUiData()
                }
                }.onError { _, _ ->
                    viewModelScope.launch(Dispatchers.Main) {
                        // On failure the state from before the request is restored with loading
                        // off, so the entry can be tapped again.
                        expandedStates[parentCommentId] = currentState.copy(isLoading = false)
                        buildUiData()
                    }
                }
        }
    }

    /**
     * Turns a UI item back into a domain comment for use as the detail parent. Fields that the UI
     * model does not carry are set to fixed values.
     */
    fun CommentItemUIModel.toComment() = Comment(
        id = this.commentId,
        text = this.commentText,
        insertDate = 0,
        replyCount = this.replyCount,
        voteUp = this.likeCount,
        voteDown = this.dislikeCount,
        user = CommentUser(
            id = 0,
            premium = Premium(this.isPremium),
            username = this.username,
        ),
        userVote = when {
            // Liked is checked first, so an item with both flags set maps to UP.
            this.isLiked -> VoteType.UP
            this.isDisliked -> VoteType.DOWN
            else -> VoteType.NONE
        },
        formattedTimestamp = this.timestamp,
    )

    companion object
}

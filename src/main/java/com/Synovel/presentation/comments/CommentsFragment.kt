/*
 * Shows a paged list of comments for an object given by a type string and an id, either as the
 * top-level list or, when a detail id is passed, as one comment's detail view. onViewCreated wires
 * the list, swipe refresh, input box and reply indicator, and starts collecting the view model's
 * flows, while data is first requested on the first onResume and refreshed on later ones. The
 * input shares state with the view model: a non-null replyToFlow value holds the id of a comment
 * being edited, and a non-null selectedCommentFlow value holds the comment being replied to. A
 * keyboard insets listener is attached on resume and removed on pause, and hiding the keyboard
 * discards the draft and both targets. onDestroyView drops adapter callbacks and list references.
 */
package com.Synovel.presentation.comments

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.Synovel.R
import com.Synovel.common.base.BaseFragment
import com.Synovel.common.base.ClearCommentInput
import com.Synovel.common.base.CloseScreenEvent
import com.Synovel.common.base.SnackbarEvent
import com.Synovel.common.base.SuccessState
import com.Synovel.common.bottom_sheet.BottomSheetContent
import com.Synovel.common.bottom_sheet.ContentBottomSheet
import com.Synovel.common.utils.AnalyticsHelper
import com.Synovel.common.utils.AppSessionState
import com.Synovel.common.utils.CustomSnackbar
import com.Synovel.common.utils.SnackbarType
import com.Synovel.common.utils.SpanUtils
import com.Synovel.common.utils.ViewUtils
import com.Synovel.common.utils.extension.collectLatestLifecycleFlow as collectFlow
import com.Synovel.databinding.FragmentCommentsBinding
import com.Synovel.presentation.asset_detail.AssetDetailActivity
import com.Synovel.presentation.authentication.AuthActions
import com.Synovel.presentation.authentication.AuthenticationActivity
import com.Synovel.presentation.comments.bottomsheet.ReportCommentBottomSheet
import com.Synovel.presentation.comments.model.CommentItemUIModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt-injected fragment whose view binding is inflated through FragmentCommentsBinding::inflate
 * passed to the generated base class.
 */
@AndroidEntryPoint
class CommentsFragment :
    Hilt_CommentsFragment<FragmentCommentsBinding>(
        FragmentCommentsBinding::inflate
    ) {
    /**
     * Set in setupRecyclerView, read by handlePagination and cleared in onDestroyView, so
     * pagination silently does nothing while it is null.
     */
    private var linearLayoutManager: LinearLayoutManager? = null
    private val viewModel: CommentsViewModel by viewModels()
    private var commentsAdapter: CommentsAdapter? = null
    /**
     * This getter and the three below run findViewById on the included layouts at every access, so
     * they are only usable while the view binding exists.
     */
    private val commentInput get() =
        binding.commentInputBinding.root.findViewById<EditText>(R.id.etCommentInput)

    private val sendButton get() =
        binding.commentInputBinding.root.findViewById<android.widget.ImageView>(R.id.ivSend)

    private val closeReplyButton get() =
        binding.replyIndicatorBinding.root.findViewById<android.widget.ImageButton>(R.id.btnCloseReply)

    private val replyingToTextView get() =
        binding.replyIndicatorBinding.root.findViewById<TextView>(R.id.tvReplyingTo)

    /**
     * Kept on the fragment instance and never reset in onDestroyView, so a recreated view
     * refreshes the current page instead of initializing again.
     */
    private var isInitialDataLoaded = false

    /**
     * Held so the same watcher instance can be removed from the input in onDestroyView.
     */
    private var characterCounterWatcher: android.text.TextWatcher? = null

    companion object {
        private const val BOTTOM_SHEET_DISMISS_DELAY_MS = 300L
        private const val MAX_PREVIEW_LENGTH = 50
        /**
         * With 20 items loaded, the next page is requested once the last visible position reaches
         * 15, that is, 20 minus 5.
         */
        private const val PAGINATION_THRESHOLD = 5
        /**
         * Enforced through an InputFilter on the input, so typed and pasted text is cut at 1000
         * characters.
         */
        private const val MAX_COMMENT_LENGTH = 1000

        // Comment parameters keys
        const val COMMENT_OBJECT_TYPE_KEY = "comment_object_type_key"
        /**
         * The same keys are reused as Intent extras when opening a comment's detail screen.
         */
        const val COMMENT_OBJECT_ID_KEY = "comment_object_id_key"
        const val COMMENT_DETAIL_ID_KEY = "comment_detail_id_key"
        const val COMMENT_PARENT_DATA_KEY = "comment_parent_data_key"

        /**
         * A detailId of -1 selects list mode in initializeViewModel; parentData is only stored
         * when non-null.
         */
        fun newInstance(
            objectType: String,
            objectId: Int,
            detailId: Int = -1,
            parentData: CommentItemUIModel? = null,
        ): CommentsFragment =
            CommentsFragment().apply {
                arguments =
                    Bundle().apply {
                        putString(COMMENT_OBJECT_TYPE_KEY, objectType)
                        putInt(COMMENT_OBJECT_ID_KEY, objectId)
                        putInt(COMMENT_DETAIL_ID_KEY, detailId)
                        parentData?.let {
                            putParcelable(COMMENT_PARENT_DATA_KEY, it)
                        }
                    }
            }
    }

    // region Lifecycle Methods
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        // The setup order matters: setupRecyclerView creates the adapter that handleClickEvents
        // later fills with callbacks.
        super.onViewCreated(view, savedInstanceState)
        setupBackPressHandler()
        setupRecyclerView()
        setupSwipeRefresh()
        setupCommentInput()
        setupReplyIndicator()
        collectUIState()
        collectViewMode()
        collectReplyingTo()
        collectOneTimeEvents()
        collectIsSubmittingComment()
        handleClickEvents()
    }

    override fun onResume() {
        super.onResume()
        // Re-attached on every resume because onPause removes it.
        setupKeyboardListener()
        if (!isInitialDataLoaded) {
            isInitialDataLoaded = true
            initializeViewModel()
        } else {
            // Later resumes, for example returning from a detail screen, reload the current page
            // so changes made elsewhere show up.
            viewModel.refreshCurrentPage()
        }
    }

    override fun onPause() {
        super.onPause()
        ViewCompat.setOnApplyWindowInsetsListener(requireActivity().window.decorView, null)
    }

    override fun onDestroyView() {
        // Remove keyboard listener
        ViewCompat.setOnApplyWindowInsetsListener(requireActivity().window.decorView, null)

        // Removed before the adapter and binding references are dropped, because commentInput
        // reads through the binding.
        characterCounterWatcher?.let { commentInput.removeTextChangedListener(it) }
        characterCounterWatcher = null

        // Clear all adapter listeners and set to null
        commentsAdapter?.apply {
            onLikeClicked = null
            onDislikeClicked = null
            onReplyClicked = null
            onOptionsClicked = null
            onCommentClicked = null
            onExpandRepliesClicked = null
            onViewMoreRepliesClicked = null
        }

        // Clear RecyclerView adapter
        binding.commentsList.adapter = null
        commentsAdapter = null
        linearLayoutManager = null

        super.onDestroyView()
    }

    // endregion

    // region Setup Methods
    private fun setupBackPressHandler() {
        val onBackPressedCallback =
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // Disabling itself before re-dispatching lets the next callback or the
                    // activity's default handling run; left enabled, the dispatch would land back
                    // in this callback.
                    isEnabled = false
                    requireActivity().onBackPressedDispatcher.onBackPressed()
                }
            }
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, onBackPressedCallback)
    }

    private fun setupRecyclerView() {
        // A new adapter is created for each view, which is why its callbacks are assigned afresh
        // in handleClickEvents.
        commentsAdapter = CommentsAdapter()
        binding.commentsList.adapter = commentsAdapter

        // Only set LayoutManager if it's not already set
        if (binding.commentsList.layoutManager == null) {
            linearLayoutManager = LinearLayoutManager(requireContext())
            binding.commentsList.layoutManager = linearLayoutManager
        } else {
            linearLayoutManager = binding.commentsList.layoutManager as? LinearLayoutManager
        }

        binding.commentsList.apply {
            setHasFixedSize(true)
            setItemViewCacheSize(10)
            // Removing the animator stops change animations from flickering when whole lists are
            // replaced through setObjects.
            itemAnimator = null
            addOnScrollListener(createScrollListener())
        }
    }

    private fun createScrollListener(): RecyclerView.OnScrollListener =
        object : RecyclerView.OnScrollListener() {
            override fun onScrolled(
                recyclerView: RecyclerView,
                dx: Int,
                dy: Int,
            ) {
                super.onScrolled(recyclerView, dx, dy)
                // Runs on every scroll event; duplicate requests are held back only by the loading
                // and hasMore checks in handlePagination.
                handlePagination()
            }
        }

    private fun setupSwipeRefresh() {
        binding.swipeRefresh.setOnRefreshListener {
            AnalyticsHelper.logEvent("comments_comment_refresh")
            // The refresh spinner is turned off in collectUIState once the next state arrives,
            // whether it succeeds or not.
            viewModel.reloadFirstPage()
        }
    }

    private fun setupCommentInput() {
        sendButton.setOnClickListener { handleCommentSubmit() }
        setupCharacterCounter()
    }

    private fun setupCharacterCounter() {
        // Find character count view from included layout
        val charCountView = binding.commentInputBinding.root.findViewById<TextView>(R.id.tvCharacterCount)

        // Set max length on the EditText
        commentInput.filters = arrayOf(android.text.InputFilter.LengthFilter(MAX_COMMENT_LENGTH))

        // The watcher receives this fragment so it can format the count text shown in
        // charCountView.
        characterCounterWatcher = FragmentCharacterCountWatcher(charCountView, this)
        commentInput.addTextChangedListener(characterCounterWatcher)

        // Initialize with 0
        charCountView.text = getString(R.string.character_count, 0)
    }

    private fun setupReplyIndicator() {
        closeReplyButton.setOnClickListener {
            commentInput.text.clear()
            clearInputState()
        }
    }

    private fun setupKeyboardListener() {
        // Attached to the decor view, so it sees every inset change; each time the keyboard is not
        // visible, the draft and any reply or edit target are cleared.
        ViewCompat.setOnApplyWindowInsetsListener(requireActivity().window.decorView) { view, windowInsets ->
            val isKeyboardVisible = windowInsets.isVisible(WindowInsetsCompat.Type.ime())
            if (!isKeyboardVisible) {
                clearInputState()
            }

            // Hide banner ad when keyboard is open, show when closed
            val activity = requireActivity() as? AssetDetailActivity
            if (isKeyboardVisible) {
                activity?.hideBannerAd()
            } else {
                activity?.showBannerAdIfNeeded()
            }

            // Passes the insets on so the decor view still applies its default handling.
            ViewCompat.onApplyWindowInsets(view, windowInsets)
        }
    }
    // endregion

    // region Initialization Methods
    private fun initializeViewModel() {
        // Missing arguments fall back to type "asset", id 0 and detail id -1, so a fragment built
        // without arguments opens in list mode.
        val objectType = arguments?.getString(COMMENT_OBJECT_TYPE_KEY) ?: "asset"
        val objectId = arguments?.getInt(COMMENT_OBJECT_ID_KEY, 0) ?: 0
        val detailId = arguments?.getInt(COMMENT_DETAIL_ID_KEY, -1) ?: -1
        val parentData = getCommentParcelableCompat()
        // Any detail id other than -1 switches the view model to detail mode, together with the
        // parent comment when one was passed.
        if (detailId != -1) {
            viewModel.initializeInDetailMode(objectType, objectId, detailId, parentData)
        } else {
            viewModel.initialize(objectType, objectId)
        }
    }

    // endregion

    // region Event Handling Methods

    private fun handleClickEvents() {
        commentsAdapter?.apply {
            // Vote callbacks pass both the comment id and its adapter position to the view model.
            onLikeClicked = { commentId, position ->
                AnalyticsHelper.logEvent("comments_comment_like")
                viewModel.upvoteComment(commentId, position)
            }

            onDislikeClicked = { commentId, position ->
                AnalyticsHelper.logEvent("comments_comment_dislike")
                viewModel.downvoteComment(commentId, position)
            }

            // These three callbacks are objects built around this fragment rather than inline
            // lambdas.
            onReplyClicked = CommentsFragmentHandleClickEventsClosure1x3(this@CommentsFragment)

            onOptionsClicked = CommentsFragmentHandleClickEventsClosure1x4(this@CommentsFragment)

            onCommentClicked = CommentsFragmentHandleClickEventsClosure1x5(this@CommentsFragment)

            onExpandRepliesClicked = { comment ->
                AnalyticsHelper.logEvent("comments_expand_replies")
                viewModel.expandReplies(comment.commentId, comment.replyCount)
            }

            // Only the position is forwarded; the view model decides which reply page to load
            // next.
            onViewMoreRepliesClicked = { position, page ->
                AnalyticsHelper.logEvent("comments_load_more_replies")
                // Trigger load more replies through ViewModel
                viewModel.loadMoreReplies(position)
            }
        }
    }

    /**
     * Opens a separate comments screen for the tapped comment, but only when it has replies; taps
     * on comments without replies do nothing.
     */
    internal fun handleCommentDetailClick(comment: CommentItemUIModel) {
        // Navigate to CommentsActivity with comment details
        AnalyticsHelper.logEvent("comments_comment_detail")
        if (comment.replyCount > 0) {
            // Store the current position before navigating
            val currentPosition =
                commentsAdapter
                    ?.objects
                    ?.indexOfFirst { it is CommentItemUIModel && it.commentId == comment.commentId }
            if (currentPosition != null && currentPosition != -1) {
                viewModel.updateCurrentPosition(currentPosition)
            }

            val objectType = arguments?.getString(COMMENT_OBJECT_TYPE_KEY) ?: "asset"
            val objectId = arguments?.getInt(COMMENT_OBJECT_ID_KEY, 0) ?: 0

            val intent =
                Intent(requireContext(), CommentsActivity::class.java).apply {
                    putExtra(COMMENT_OBJECT_TYPE_KEY, objectType)
                    putExtra(COMMENT_OBJECT_ID_KEY, objectId)
                    // The tapped comment's id travels under the detail-id key, the same key that
                    // selects detail mode in initializeViewModel.
                    putExtra(COMMENT_DETAIL_ID_KEY, comment.commentId)
                    putExtra(COMMENT_PARENT_DATA_KEY, comment)
                }
            startActivity(intent)
        }
    }

    internal fun handleReplyClick(comment: CommentItemUIModel) {
        AnalyticsHelper.logEvent("comments_comment_reply")
        // Setting the selected comment makes collectReplyingTo show the reply indicator, and
        // handleCommentSubmit then sends the text as a reply to it.
        viewModel.setSelectedComment(comment)
        focusCommentInput()
    }

    private fun handlePagination() {
        linearLayoutManager?.let { layoutManager ->
            val totalItemCount = layoutManager.itemCount
            val lastVisibleItem = layoutManager.findLastVisibleItemPosition()

            // Example: with 30 items and last visible position 26, 26 >= 25 triggers a load unless
            // one is already running or no more pages remain.
            if (!viewModel.loading && viewModel.hasMore &&
                lastVisibleItem >= totalItemCount - PAGINATION_THRESHOLD
            ) {
                AnalyticsHelper.logEvent("comments_comment_load_more")
                viewModel.loadNextPage()
            }
        }
    }
    // endregion

    // region UI Update Methods

    private fun updateEmptyState(isEmpty: Boolean) {
        // Only the "news" type gets its own empty text; every other type uses the asset text.
        val objectType = arguments?.getString(COMMENT_OBJECT_TYPE_KEY) ?: "asset"
        binding.emptyStateLayout.isVisible = isEmpty
        binding.commentsList.isVisible = !isEmpty

        if (isEmpty) {
            binding.emptyText.text =
                if (objectType == "news") {
                    getString(R.string.no_comments_available_for_news)
                } else {
                    getString(R.string.no_comments_available_for_asset)
                }
        }
    }

    private fun focusCommentInput() {
        // Posted so that focus and the soft keyboard are requested after pending view work, such
        // as a bottom sheet closing or setText, has finished.
        commentInput.post {
            commentInput.requestFocus()
            val inputMethodManager =
                requireContext().getSystemService(android.view.inputmethod.InputMethodManager::class.java)
            inputMethodManager?.showSoftInput(commentInput, android.view.inputmethod.InputMethodManager.SHOW_IMPLICIT)
        }
    }

    /**
     * Resets both targets in the view model, so the next submit creates a new top-level comment.
     */
    private fun clearInputState() {
        commentInput.text.clear()
        commentInput.clearFocus()
        ViewUtils.hideKeyboard(commentInput)
        viewModel.setReplyToId(null)
        viewModel.setSelectedComment(null)
        binding.replyIndicatorBinding.root.isVisible = false
    }

    private fun hideReplyIndicator() {
        binding.replyIndicatorBinding.root.isVisible = false
    }

    /**
     * Edit mode stores the edited comment's id in replyTo and clears the selection, so
     * handleCommentSubmit routes the text to updateComment.
     */
    private fun showEditCommentDialog(comment: CommentItemUIModel) {
        viewModel.setReplyToId(comment.commentId)
        viewModel.setSelectedComment(null)
        commentInput.setText(comment.commentText)
        // Puts the cursor at the end of the prefilled text.
        commentInput.setSelection(comment.commentText.length)
        focusCommentInput()
    }

    private fun createStyledReplyText(
        text: String,
        replyingToPart: String,
        username: String,
    ): android.text.SpannableString {
        // The username index is searched in replyingToPart, which starts the full text, so the
        // same offsets are valid in the full string.
        val spannable =
            android.text.SpannableString(text).apply {
                val usernameStartIndex = replyingToPart.indexOf(username)
                if (usernameStartIndex >= 0) {
                    // The span starts one character before the username to also color the
                    // character just ahead of it; for example, with "to @bob" the username starts
                    // at 4 and the span covers 3 to 7. maxOf keeps the start at 0 when the
                    // username starts the text.
                    SpanUtils.addColorSpan(
                        this,
                        ContextCompat.getColor(requireContext(), R.color.color_blue_1),
                        maxOf(0, usernameStartIndex - 1),
                        usernameStartIndex + username.length,
                    )
                }
            }
        return spannable
    }

    internal fun showCommentOptionsBottomSheet(comment: CommentItemUIModel) {
        AnalyticsHelper.logEvent("comments_comment_options")
        val options = mutableListOf<BottomSheetContent>()

        // Ownership is decided by comparing usernames with the session user: own comments offer
        // edit and delete, and all others offer only report.
        if (comment.username == AppSessionState.username) {
            options.add(
                BottomSheetContent(
                    R.string.edit_comment,
                    R.drawable.ic_edit_24_dp,
                    R.drawable.ic_arrow_right,
                ),
            )
            options.add(
                BottomSheetContent(
                    R.string.delete_comment,
                    R.drawable.ic_delete,
                    R.drawable.ic_arrow_right,
                ),
            )
        }

        if ((comment.username != AppSessionState.username)) {
            options.add(
                BottomSheetContent(
                    R.string.report_comment,
                    R.drawable.ic_info_12_dp,
                    R.drawable.ic_arrow_right,
                ),
            )
        }

        ContentBottomSheet(
            getString(R.string.settings),
            options,
        ) { position ->
            when (options[position].title) {
                R.string.edit_comment -> {
                    // Add small delay to ensure bottom sheet is fully dismissed
                    binding.root.postDelayed({
                        // Validate fragment and view are still alive
                        if (isAdded && view != null) {
                            showEditCommentDialog(comment)
                        }
                    }, BOTTOM_SHEET_DISMISS_DELAY_MS)
                }
                R.string.delete_comment -> {
                    AnalyticsHelper.logEvent("comments_comment_delete")
                    viewModel.deleteComment(comment.commentId)
                }
                R.string.report_comment -> {
                    AnalyticsHelper.logEvent("comments_comment_report")
                    showReportCommentBottomSheet(comment)
                }
            }
        }.safeShow(childFragmentManager)
    }

    private fun showReportCommentBottomSheet(comment: CommentItemUIModel) {
        // The sheet only reports success back here; the report itself is sent inside
        // ReportCommentBottomSheet.
        ReportCommentBottomSheet
            .newInstance(
                commentId = comment.commentId,
                onReportSubmitted = {
                    CustomSnackbar.showCustomSnackbar(
                        binding.root,
                        getString(R.string.report_submitted_message),
                        snackbarType = SnackbarType.COMMENT_ACTION,
                    )
                },
            ).let { it.show(childFragmentManager, it.tag) }
    }

    /**
     * From API 33 the typed getParcelable overload is used; older versions fall back to the
     * deprecated untyped call.
     */
    private fun getCommentParcelableCompat(): CommentItemUIModel? =
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
            arguments?.getParcelable(COMMENT_PARENT_DATA_KEY, CommentItemUIModel::class.java)
        } else {
            @Suppress("DEPRECATION")
            arguments?.getParcelable<CommentItemUIModel>(COMMENT_PARENT_DATA_KEY)
        }

    // endregion

    // region ViewModel Collection Methods
    private fun collectIsSubmittingComment() {
        // While a submission is in flight the send button is disabled and dimmed to half opacity.
        collectFlow(viewModel.loadingFlow) { isSubmitting ->
            // Disable send button and show loading state while submitting
            sendButton.isEnabled = !isSubmitting
            sendButton.alpha = if (isSubmitting) 0.5f else 1.0f
        }
    }

    private fun collectOneTimeEvents() {
        collectFlow(viewModel.oneTimeEventFlow) { event ->
            when (event) {
                is SnackbarEvent -> {
                    val message =
                        if (event.stringResId != null) {
                            // Direct string arguments take precedence; otherwise a string resource
                            // argument is resolved, and either result fills the single format
                            // argument.
                            val args = event.stringVarargs ?: event.stringResVarargs?.let { getString(it) }
                            getString(event.stringResId, args)
                        } else {
                            event.message
                        }
                    // Events without any message text show no snackbar.
                    message?.let {
                        CustomSnackbar.showCustomSnackbar(
                            binding.root,
                            it,
                            snackbarType = event.snackbarType,
                            duration = event.duration,
                        )
                    }
                }
                is CloseScreenEvent -> {
                    // Goes through the back dispatcher, so the callback from setupBackPressHandler
                    // handles it first.
                    requireActivity().onBackPressedDispatcher.onBackPressed()
                }
                is ClearCommentInput -> {
                    commentInput.text.clear()
                    clearInputState()
                }
            }
        }
    }

    private fun collectReplyingTo() {
        collectFlow(viewModel.selectedCommentFlow) { comment ->
            comment?.let {
                // A null selection hides the indicator, so clearing the selection in the view
                // model always removes it.
                showReplyIndicator(it.username, it.commentText)
            } ?: hideReplyIndicator()
        }
    }

    private fun collectViewMode() {
        collectFlow(viewModel.viewModeFlow) { viewMode ->
            commentsAdapter?.viewMode = viewMode
            // Each view mode emission also discards the draft and any reply or edit target.
            clearInputState()
        }
    }

    private fun handleCommentSubmit() {
        // An empty session username is treated as signed out, so the login screen opens instead of
        // submitting.
        if (AppSessionState.username.isEmpty()) {
            navigateToAuthentication()
            return
        }

        val text = commentInput.text.toString().trim()
        // Text made only of whitespace is trimmed to empty and ignored.
        if (text.isEmpty()) return

        // Reads the current flow values at the moment of sending rather than waiting for new
        // emissions.
        val replyToId = viewModel.replyToFlow.value
        val selectedComment = viewModel.selectedCommentFlow.value

        val parentCommentId = selectedComment?.commentId

        // Edit mode takes precedence: if both an edit id and a selected comment were set, the text
        // updates the edited comment.
        if (replyToId != null) {
            AnalyticsHelper.logEvent("comments_comment_edit")
            viewModel.updateComment(
                replyToId,
                text,
            )
        } else {
            AnalyticsHelper.logEvent("comments_comment_add")
            viewModel.addComment(text, parentCommentId)
        }
    }

    private fun navigateToAuthentication() {
        val intent =
            Intent(requireContext(), AuthenticationActivity::class.java).apply {
                // The cast selects the Parcelable overload of putExtra.
                putExtra("auth_via_mail_action_type", AuthActions.LOGIN as Parcelable)
                putExtra("special_message_to_user", getString(R.string.add_comment_login_message))
                putExtra("special_title_to_user", getString(R.string.add_comment_login_title))
            }
        startActivity(intent)
    }

    private fun collectUIState() {
        collectFlow(viewModel.events) { uiState ->
            when (uiState) {
                is SuccessState -> {
                    // The whole list is replaced on each success, and the empty state follows the
                    // new list's size.
                    commentsAdapter?.setObjects(uiState.data)
                    binding.swipeRefresh.isRefreshing = false
                    updateEmptyState(uiState.data.isEmpty())
                }
                else -> {
                    // Every other state only stops the refresh spinner and leaves the current list
                    // shown.
                    binding.swipeRefresh.isRefreshing = false
                }
            }
        }
    }

    private fun showReplyIndicator(
        username: String,
        commentText: String,
    ) {
        binding.replyIndicatorBinding.root.isVisible = true

        // Example: an 80-character comment shows its first 50 characters followed by "..."; a
        // comment of exactly 50 characters shows no ellipsis.
        val truncatedText = commentText.take(MAX_PREVIEW_LENGTH)
        val fullText = if (commentText.length > MAX_PREVIEW_LENGTH) "$truncatedText..." else truncatedText
        val replyingToPart = getString(R.string.replying_to, username)
        val text = "$replyingToPart: \"$fullText\""

        val spannable = createStyledReplyText(text, replyingToPart, username)

        replyingToTextView.text = spannable
    }
    // endregion
}

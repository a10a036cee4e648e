/*
 * Shows one item's detail list with a comment composer. The item is looked up from the host
 * activity by an integer id in the fragment arguments and handed to the view model. View model
 * flows drive the screen: the events flow fills the adapter, the selected-comment flow shows or
 * hides the reply banner, the submitting flow dims the send button, and one-time events clear the
 * input or show snackbars. Adapter callbacks route link, image, asset, reaction and comment taps
 * to activities, dialogs or view model calls. Keyboard insets toggle the input bar and the host's
 * ad banner; that listener is installed in onResume and removed in onPause and onDestroyView.
 */
package com.Synovel.presentation.news_analysis_detail.child

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.text.SpannableString
import android.text.TextUtils
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.ViewCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.Synovel.R
import com.Synovel.common.FullScreenImageDialogFragment
import com.Synovel.common.base.ClearCommentInput
import com.Synovel.common.base.SnackbarEvent
import com.Synovel.common.base.SuccessState
import com.Synovel.common.bottom_sheet.ContentBottomSheet
import com.Synovel.common.utils.AnalyticsHelper
import com.Synovel.common.utils.AppSessionState
import com.Synovel.common.utils.CustomSnackbar
import com.Synovel.common.utils.DataStoreManager
import com.Synovel.common.utils.SnackbarType
import com.Synovel.common.utils.SpanUtils
import com.Synovel.common.utils.ViewUtils
import com.Synovel.common.utils.extension.collectLatestLifecycleFlow as collectInFragment
import com.Synovel.databinding.FragmentTorviMexDetailBinding
import com.Synovel.presentation.asset_detail.AssetDetailActivity
import com.Synovel.presentation.authentication.AuthActions
import com.Synovel.presentation.authentication.AuthenticationActivity
import com.Synovel.presentation.comments.CommentsActivity
import com.Synovel.presentation.comments.bottomsheet.ReportCommentBottomSheet
import com.Synovel.presentation.comments.model.CommentItemUIModel
import com.Synovel.presentation.dividends_capital_gains.DividendSplitsActivity
import com.Synovel.presentation.ipo.detail.IpoDetailActivity
import com.Synovel.presentation.news_analysis_detail.parent.TorviMexDetailActivity
import dagger.hilt.android.AndroidEntryPoint
import java.lang.ref.WeakReference
import javax.inject.Inject
import com.Synovel.common.bottom_sheet.BottomSheetContent
import com.Synovel.presentation.comments.FragmentCharacterCountWatcher
import timber.log.Timber

/**
 * Hilt-injected fragment that also acts as a ReactionCountListener; the host activity calls
 * onChanged with a zoom size only while this fragment is between onStart and onStop.
 */
@AndroidEntryPoint
class TorviMexADetailFragment :
    Hilt_TorviMexADetailFragment<FragmentTorviMexDetailBinding>(
        FragmentTorviMexDetailBinding::inflate
    ),
    ReactionCountListener {

    /**
     * Scoped to this fragment, so every fragment instance gets its own view model holding its own
     * analysis and comment state.
     */
    private val viewModel by viewModels<TorviMexDetailViewModel>()
    /**
     * Resolved from the included comment-input layout in onViewCreated and set to null in
     * onDestroyView; every use goes through a safe call, so late callbacks after that do nothing.
     */
    private var commentInput: EditText? = null
    private var sendButton: ImageView? = null
    /**
     * Kept so onDestroyView can detach the exact watcher instance that setupCharacterCounter
     * attached.
     */
    private var characterCounterWatcher: TextWatcher? = null

    // RecyclerView scroll listener for toolbar animation
    private var scrollListener: RecyclerView.OnScrollListener? = null

    /**
     * Held weakly so this field does not keep a dismissed dialog alive; showImageFullScreenDialog
     * reads it to close an open dialog instead of stacking a second one.
     */
    private var fullScreenImageDialog: WeakReference<FullScreenImageDialogFragment>? = null

    // Keyboard visibility state tracking
    private var wasKeyboardOpen = false

    @Inject
    lateinit var dataStoreManager: DataStoreManager

    /**
     * Created on first access and kept for the fragment's lifetime; onDestroyView detaches it from
     * the RecyclerView, and setupRecyclerView attaches it again when the view is recreated.
     */
    private val torviMexDetailAdapter by lazy {
        TorviMexDetailAdapter()
    }

    /**
     * requireActivity throws if the fragment is not attached; the safe cast returns null for any
     * other host, which is why every caller uses a safe call.
     */
    private val parentActivity: TorviMexDetailActivity?
        get() = requireActivity() as? TorviMexDetailActivity

    /**
     * Both a missing arguments bundle and a missing key give -1, so a fragment built without
     * newInstance passes -1 to getAnalysisAt.
     */
    private val torviMexId get() = arguments?.getInt("news_analysis_id_key", -1) ?: -1

    /**
     * Evaluated on every access rather than cached, so each read asks the host activity again.
     */
    private val torviMex get() = parentActivity?.getAnalysisAt(torviMexId)

    /**
     * A fragment field rather than view state, so it survives pause and resume and the open event
     * is logged once per fragment instance.
     */
    private var hasLoggedDetailOpened = false

    /**
     * The analysis is set before the collectors start, and the comment views are found before
     * setupCommentInput; if the views were still null, the click listener and text watcher would
     * be silently skipped.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Set current analysis in ViewModel
        viewModel.analysis = torviMex

        commentInput = binding.layoutCommentInput.root.findViewById(R.id.etCommentInput)
        sendButton = binding.layoutCommentInput.root.findViewById(R.id.ivSend)

        setupRecyclerView()
        setupCommentInput()
        setupReplyIndicator()
        collectUIState()
        collectOneTimeEvents()
        collectReplyingTo()
        collectIsSubmittingComment()
    }

    /**
     * The adapter is attached before the callbacks and scroll listener are set up, because the
     * scroll listener reads the adapter's objects.
     */
    private fun setupRecyclerView() {
        binding.rvTorviMexDetail.apply {
            adapter = torviMexDetailAdapter
        }
        setupRecyclerViewListeners()
        setupRecyclerViewScrollListener()
    }

    /**
     * Runs on every resume: the analytics event fires once, while comments are fetched again, the
     * adapter is re-attached and the keyboard listener is re-installed each time.
     */
    override fun onResume() {
        super.onResume()

        // Log only once per fragment instance
        if (!hasLoggedDetailOpened) {
            hasLoggedDetailOpened = true
            AnalyticsHelper.logEvent("news_detail_opened")
        }

        // Fetch comments when returning to fragment
        viewModel.fetchComments()

        // Paired with onDetached in onPause, so the adapter is attached to the list only while the
        // fragment is resumed.
        torviMexDetailAdapter.onAttached(binding.rvTorviMexDetail)
        // set listener when activated
        setupKeyboardVisibilityListener()

        // Runs on every resume, so the host title always matches the fragment that resumed last; a
        // missing analysis or title gives an empty title.
        parentActivity?.setTitle(this.torviMex?.title ?: "")
    }

    override fun onStart() {
        super.onStart()
        // Registered in onStart and removed in onStop, so zoom changes reach this fragment only
        // while it is started.
        parentActivity?.addZoomSizeListener(this)
    }

    override fun onStop() {
        super.onStop()
        parentActivity?.removeZoomSizeListener(this)
    }

    override fun onPause() {
        // Detached before super.onPause while the binding is still valid, mirroring the onAttached
        // call in onResume.
        torviMexDetailAdapter.onDetached(binding.rvTorviMexDetail)
        super.onPause()
        // remove the insets listener when paused
        ViewCompat.setOnApplyWindowInsetsListener(requireActivity().window.decorView, null)
    }

    /**
     * All cleanup runs before super.onDestroyView so the binding and views are still reachable.
     * The insets listener is cleared first, inside a try, because requireActivity throws if the
     * activity is no longer attached.
     */
    override fun onDestroyView() {
        try {
            ViewCompat.setOnApplyWindowInsetsListener(requireActivity().window.decorView, null)
        } catch (e: Exception) {
            // Activity may be finishing or already destroyed
        }

        // Remove TextWatcher
        characterCounterWatcher?.let { watcher ->
            try {
                // The watcher was added to the same EditText in setupCharacterCounter; removing it
                // stops updates to a counter view that is being destroyed.
                commentInput?.removeTextChangedListener(watcher)
            } catch (e: Exception) {
                // Ignore if already removed
            }
        }
        characterCounterWatcher = null

        // Clean up scroll listener
        scrollListener?.let { listener ->
            binding.rvTorviMexDetail.removeOnScrollListener(listener)
        }
        // The RecyclerView may outlive this fragment's view references, so the listener is removed
        // before the field is cleared.
        scrollListener = null

        // Dismiss full screen image dialog and clear WeakReference
        fullScreenImageDialog?.get()?.dismissAllowingStateLoss()
        // The dialog is shown in the activity's FragmentManager, so it could outlive this view;
        // dismissAllowingStateLoss lets this run even after the state has been saved.
        fullScreenImageDialog?.clear()
        fullScreenImageDialog = null

        // Clean up references
        commentInput = null
        sendButton = null

        // Clear RecyclerView adapter reference
        binding.rvTorviMexDetail.adapter = null

        // Called last so the binding stays usable for the cleanup steps above.
        super.onDestroyView()
    }

    /**
     * Send flow: a signed-out user is sent to login and nothing is submitted; otherwise the text
     * is trimmed, so "  hi  " becomes "hi" and whitespace-only text shows the empty-comment error.
     * An active edit id takes priority over a reply target, so in edit mode updateComment runs
     * even if a comment was selected.
     */
    private fun setupCommentInput() {
        sendButton?.setOnClickListener {
            if (!requireAuthentication()) return@setOnClickListener

            val commentText = commentInput?.text?.toString()?.trim() ?: ""

            if (commentText.isEmpty()) {
                CustomSnackbar.showCustomSnackbar(
                    view = binding.rootLayout,
                    message = getString(R.string.comment_cannot_be_empty),
                    snackbarType = SnackbarType.ERROR
                )
                return@setOnClickListener
            }

            val editingId = viewModel.editingCommentId.value
            // A null parent id means addComment posts a top-level comment; a selected comment
            // makes the new comment its reply.
            val parentCommentId = viewModel.selectedComment.value?.commentId

            if (editingId != null) {
                viewModel.updateComment(editingId, commentText)
            } else {
                viewModel.addComment(commentText, parentCommentId)
            }
        }
        setupCharacterCounter()
    }

    /**
     * LengthFilter caps the input at MAX_COMMENT_LENGTH (1000) characters, so longer pasted text
     * is cut off. The counter text is set to 0 here, and later updates come from
     * FragmentCharacterCountWatcher.
     */
    private fun setupCharacterCounter() {
        val characterCountView = binding.layoutCommentInput.root.findViewById<TextView>(R.id.tvCharacterCount)

        // Setup max length filter
        commentInput?.filters = arrayOf(InputFilter.LengthFilter(MAX_COMMENT_LENGTH))

        // Store TextWatcher reference so it can be removed in onDestroyView
        // Add text change listener to update character count
        val watcher = FragmentCharacterCountWatcher(characterCountView, this)
        characterCounterWatcher = watcher
        commentInput?.addTextChangedListener(watcher)

        // Initialize character count
        characterCountView.text = getString(R.string.character_count, 0)
    }

    /**
     * Opens the login screen in LOGIN mode with a comment-specific title and message; nothing here
     * resumes the send after login, so the user has to tap send again.
     */
    private fun navigateToAuthentication() {
        val intent = Intent(requireContext(), AuthenticationActivity::class.java).apply {
            putExtra("auth_via_mail_action_type", AuthActions.LOGIN as Parcelable)
            putExtra("special_message_to_user", getString(R.string.add_comment_login_message))
            putExtra("special_title_to_user", getString(R.string.add_comment_login_title))
        }
        startActivity(intent)
    }

    /**
     * Only SuccessState results replace the adapter's list; any other state is ignored, so the
     * last loaded content stays on screen.
     */
    private fun collectUIState() {
        collectInFragment(viewModel.events) { result ->
            if (result is SuccessState) {
                torviMexDetailAdapter.setObjects(result.data)
            }
        }
    }

    /**
     * A string resource id wins over a raw message. If both are null, the lambda returns early and
     * no snackbar is shown. Other event types fall through the when and do nothing.
     */
    private fun collectOneTimeEvents() {
        collectInFragment(viewModel.oneTimeEventFlow) { event ->
            when (event) {
                is ClearCommentInput -> {
                    clearInputState()
                }

                is SnackbarEvent -> {
                    val message = when {
                        event.stringResId != null -> getString(event.stringResId)
                        else -> event.message ?: return@collectInFragment
                    }

                    CustomSnackbar.showCustomSnackbar(
                        view = binding.rootLayout,
                        message = message,
                        snackbarType = event.snackbarType,
                        duration = event.duration
                    )
                }
            }
        }
    }

    /**
     * The selected comment is the reply target; any non-null value shows the banner and null hides
     * it, so clearing the selection in the view model also clears the UI.
     */
    private fun collectReplyingTo() {
        collectInFragment(viewModel.selectedComment) { comment ->
            if (comment != null) {
                showReplyIndicator(comment)
            } else {
                hideReplyIndicator()
            }
        }
    }

    /**
     * Disabling the button while a submission runs keeps a second tap from sending the same
     * comment twice; the alpha of 0.5 is the only loading cue.
     */
    private fun collectIsSubmittingComment() {
        collectInFragment(viewModel.isSubmitting) { isSubmitting ->
            // Disable send button and show loading state when submitting
            sendButton?.isEnabled = !isSubmitting
            sendButton?.alpha = if (isSubmitting) 0.5f else 1.0f
        }
    }

    /**
     * Resets both modes at once, edit (editing id) and reply (selected comment). The input bar
     * itself stays visible; onKeyboardHidden hides it once the keyboard closes.
     */
    private fun clearInputState() {
        commentInput?.text?.clear()
        commentInput?.clearFocus()
        commentInput?.let { ViewUtils.hideKeyboard(it) }
        viewModel.setEditingCommentId(null)
        viewModel.setSelectedComment(null)
        binding.layoutReplyIndicator.root.visibility = View.GONE
    }

    private fun setupRecyclerViewListeners() {
        setupUrlAndContentListeners()
        setupAssetListeners()
        setupCommentListeners()
        setupReactionListeners()
    }

    /**
     * Routes link taps in order, and the first match wins. Any URL containing "images" opens the
     * image viewer, even on the app domain. An app-domain host with a numeric last segment opens
     * an in-app screen: host starting "haber." goes to detail, a first segment matching
     * R.string.article to article, ipo_url_part to IPO, else detail. For example host "haber.x"
     * with path "/a/123" opens detail 123. A non-numeric last segment skips that branch and
     * reaches the dividend-splits check, then the browser.
     */
    private fun setupUrlAndContentListeners() {
        torviMexDetailAdapter.urlClickListener = { uri ->
            Timber.d("url: $uri")
            val lastPathSegment = uri?.lastPathSegment
            val url = uri.toString()
            val host = uri?.host ?: ""
            val firstPathSegment = uri?.pathSegments?.firstOrNull() ?: ""
            val isAppDomain = host.contains(APP_DOMAIN, ignoreCase = true)
            val hasNumericId = lastPathSegment != null && TextUtils.isDigitsOnly(lastPathSegment)

            when {
                // The match is a case-insensitive substring of the whole URL string, so "images"
                // anywhere in the host, path or query takes this branch.
                url.contains("images", ignoreCase = true) -> {
                    showImageFullScreenDialog(url)
                }

                // App-specific URL with a numeric id - open within app
                isAppDomain && hasNumericId -> {
                    when {
                        host.startsWith("haber.", ignoreCase = true) ->
                            launchTorviMexDetailActivity(lastPathSegment)

                        firstPathSegment.equals(getString(R.string.article), ignoreCase = true) ->
                            launchArticleDetailActivity(lastPathSegment)

                        firstPathSegment.equals(getString(R.string.ipo_url_part), ignoreCase = true) ->
                            launchIpoDetailActivity(lastPathSegment)

                        else -> launchTorviMexDetailActivity(lastPathSegment)
                    }
                }

                // Needs no numeric id, so this only catches app-domain links whose last segment is
                // not all digits, since the numeric case above is matched first.
                isAppDomain && firstPathSegment.equals(
                    getString(R.string.dividend_splits_url_part),
                    ignoreCase = true
                ) -> {
                    startActivity(Intent(requireContext(), DividendSplitsActivity::class.java))
                }

                // Any other URL - open in browser
                else -> {
                    openExternalUrl(uri)
                }
            }
        }

        // Image taps reported directly by the adapter skip URL routing and go straight to the
        // image viewer.
        torviMexDetailAdapter.imageUrlClickListener = { imageUrl ->
            showImageFullScreenDialog(imageUrl)
        }
    }

    private fun setupReactionListeners() {
        // Logs the tap, then lets the view model apply the reaction.
        torviMexDetailAdapter.onReactionClick = { reaction ->
            AnalyticsHelper.logEvent("news_reaction_clicked")
            viewModel.onReactionClicked(reaction)
        }
    }

    private fun setupAssetListeners() {
        // The adapter reports a related asset by its key, which becomes the intent extra for the
        // asset screen.
        torviMexDetailAdapter.onRelatedAssetClickListener = { assetKey ->
            launchAssetDetailActivity(assetKey)
        }
    }

    private fun launchAssetDetailActivity(assetKey: String) {
        Intent(requireContext(), AssetDetailActivity::class.java).apply {
            putExtra("assetDetailAssetKeyParam", assetKey)
        }.also {
            startActivity(it)
        }
    }

    private fun setupCommentListeners() {
        torviMexDetailAdapter.apply {
            // Open the full comments screen
            onViewAllCommentsClicked = {
                AnalyticsHelper.logEvent("news_comment_view_all")
                torviMex?.let { torviMex ->
                    Intent(requireContext(), CommentsActivity::class.java).apply {
                        // The object type and id tell CommentsActivity whose comments to load; if
                        // the analysis is null, the tap does nothing.
                        putExtra("comment_object_type_key", COMMENT_OBJECT_TYPE_NEWS)
                        putExtra("comment_object_id_key", torviMex.id)
                    }.also { startActivity(it) }
                }
            }

            // Like and dislike both pass along the tapped reaction value; the view model decides
            // what the vote does.
            onLikeCommentClicked = { commentId, reaction ->
                AnalyticsHelper.logEvent("news_comment_like")
                viewModel.upvoteComment(commentId, reaction)
            }

            onDislikeCommentClicked = { commentId, reaction ->
                AnalyticsHelper.logEvent("news_comment_dislike")
                viewModel.downvoteComment(commentId, reaction)
            }

            // Reply, options and add-comment taps all end up in the input bar; only reply and edit
            // change what the next send does.
            onReplyCommentClicked = { comment ->
                AnalyticsHelper.logEvent("news_comment_reply")
                handleReplyClick(comment)
            }

            onCommentOptionsClicked = { comment ->
                AnalyticsHelper.logEvent("news_comment_options")
                showCommentOptionsBottomSheet(comment)
            }

            onCommentClicked = { comment ->
                AnalyticsHelper.logEvent("news_comment_detail")
                handleCommentDetailClick(comment)
            }

            onAddCommentClicked = {
                AnalyticsHelper.logEvent("news_comment_add")
                focusCommentInput()
            }

            // Nested replies pagination callback
            onViewMoreRepliesClicked = { commentId, _ ->
                AnalyticsHelper.logEvent("news_comment_view_more_replies")
                viewModel.expandChildComments(commentId)
            }
        }
    }

    /**
     * Only comments with at least one reply open the thread screen. A replyCount of 0 does
     * nothing, and so does a null analysis.
     */
    private fun handleCommentDetailClick(comment: CommentItemUIModel) {
        val hasReplies = comment.replyCount > 0
        if (hasReplies) {
            torviMex?.let { torviMex ->
                Intent(requireContext(), CommentsActivity::class.java).apply {
                    // Required extras for CommentsActivity
                    putExtra("comment_object_type_key", COMMENT_OBJECT_TYPE_NEWS)
                    putExtra("comment_object_id_key", torviMex.id)

                    // Root comment extras
                    putExtra("comment_detail_id_key", comment.commentId)
                    // The whole comment model is passed as the root of the thread, together with
                    // its id under a separate key.
                    putExtra("comment_parent_data_key", comment)
                }.also { startActivity(it) }
            }
            // no reply case
        }
    }

    private fun handleReplyClick(comment: CommentItemUIModel) {
        // The selected comment becomes the parent of the next submitted comment
        viewModel.setSelectedComment(comment)
        focusCommentInput()
    }

    /**
     * Builds the options list by comparing the comment's username with the session username. A
     * match gives edit and delete; otherwise only report is offered. The two checks are exact
     * opposites, so the list has either two items or one. The tapped index is mapped back through
     * items, and the action is chosen by the title resource id.
     */
    private fun showCommentOptionsBottomSheet(comment: CommentItemUIModel) {
        val items = mutableListOf<BottomSheetContent>()

        val username = comment.username

        // User's own comment - show edit and delete
        if (username == AppSessionState.username) {
            items.add(
                BottomSheetContent(
                    title = R.string.edit_comment,
                    drawableStart = R.drawable.ic_edit_24_dp,
                    drawableEnd = R.drawable.ic_arrow_right
                )
            )

            items.add(
                BottomSheetContent(
                    title = R.string.delete_comment,
                    drawableStart = R.drawable.ic_delete,
                    drawableEnd = R.drawable.ic_arrow_right
                )
            )
        }

        // Report option - only for other users' comments
        if (comment.username != AppSessionState.username) {
            items.add(
                BottomSheetContent(
                    title = R.string.report_comment,
                    drawableStart = R.drawable.ic_info_12_dp,
                    drawableEnd = R.drawable.ic_arrow_right
                )
            )
        }

        val optionBottomSheet = ContentBottomSheet(
            title = getString(R.string.settings)!!,
            contents = items
        ) { which ->
            when (items[which].title) {
                R.string.edit_comment -> {
                    AnalyticsHelper.logEvent("news_comment_edit")
                    // Open the editor after a short delay, once the bottom sheet is gone
                    binding.rootLayout.postDelayed({
                        if (isAdded && view != null) {
                            showEditCommentDialog(comment)
                        }
                    }, EDIT_DIALOG_DELAY_MS)
                }

                R.string.delete_comment -> {
                    AnalyticsHelper.logEvent("news_comment_delete")
                    // Deletion runs right away, with no confirmation step in this fragment.
                    viewModel.deleteComment(comment.commentId)
                }

                R.string.report_comment -> {
                    AnalyticsHelper.logEvent("news_comment_report")
                    showReportCommentBottomSheet(comment)
                }
            }
        }

        optionBottomSheet.safeShow(parentFragmentManager)
    }

    /**
     * Entering edit mode clears any reply target, so the banner hides and send goes to
     * updateComment. The cursor is placed after the last character of the loaded text.
     */
    private fun showEditCommentDialog(comment: CommentItemUIModel) {
        // Set editing state and populate input field
        viewModel.setEditingCommentId(comment.commentId)
        viewModel.setSelectedComment(null)
        commentInput?.setText(comment.commentText)
        commentInput?.setSelection(comment.commentText.length)

        focusCommentInput()
    }

    private fun showReplyIndicator(comment: CommentItemUIModel) {
        binding.layoutReplyIndicator.root.visibility = View.VISIBLE
        val tvReplyingTo = binding.layoutReplyIndicator.root.findViewById<android.widget.TextView>(R.id.tvReplyingTo)
        // Long comments are cut for the banner: an 80-character comment shows its first 50
        // characters plus "...", while a 50-character comment is shown whole.
        val previewText = if (comment.commentText.length > MAX_PREVIEW_LENGTH) {
            "${comment.commentText.take(MAX_PREVIEW_LENGTH)}..."
        } else {
            comment.commentText
        }
        val baseText = getString(R.string.replying_to, comment.username)
        // The full text starts with baseText, so offsets found in baseText are also valid in
        // fullText for createStyledReplyText.
        val fullText = "$baseText:  \"$previewText\""
        tvReplyingTo?.text = createStyledReplyText(fullText, baseText, comment.username)
    }

    private fun hideReplyIndicator() {
        binding.layoutReplyIndicator.root.visibility = View.GONE
    }

    private fun setupReplyIndicator() {
        // Closing the banner runs the full reset, which also ends any edit mode and clears the
        // typed text.
        val btnCloseReply = binding.layoutReplyIndicator.root.findViewById<android.widget.ImageButton>(R.id.btnCloseReply)
        btnCloseReply?.setOnClickListener {
            clearInputState()
        }
    }

    /**
     * The input bar is made visible first because onKeyboardHidden may have hidden it. Focus is
     * requested again inside post, after the view has been laid out visible, and then the soft
     * keyboard is requested.
     */
    private fun focusCommentInput() {
        binding.layoutCommentInput.root.visibility = View.VISIBLE
        commentInput?.requestFocus()
        commentInput?.post {
            commentInput?.requestFocus()
            val inputMethodManager =
                requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.showSoftInput(commentInput, InputMethodManager.SHOW_IMPLICIT)
        }
    }

    /**
     * A null or non-numeric id string (toIntOrNull returns null) launches nothing, so a bad id is
     * ignored without an error.
     */
    private fun launchIpoDetailActivity(ipoIdStr: String?) {
        ipoIdStr?.let {
            it.toIntOrNull()?.let { ipoId ->
                Intent(requireContext(), IpoDetailActivity::class.java).apply {
                    putExtra("ipo_id_key", ipoId)
                }.also {
                    startActivity(it)
                }
            }
        }
    }

    /**
     * Article ids open the same detail activity under the same id key as news ids; only the URL
     * routing tells the two apart.
     */
    private fun launchArticleDetailActivity(articleIdStr: String?) {
        articleIdStr?.let {
            it.toIntOrNull()?.let { articleId ->
                Intent(requireContext(), TorviMexDetailActivity::class.java).apply {
                    putExtra("news_analysis_id_key", articleId)
                }
                    .also {
                        startActivity(it)
                    }
            }
        }
    }

    private fun launchTorviMexDetailActivity(newsIdStr: String?) {
        newsIdStr?.let {
            it.toIntOrNull()?.let { newsId ->
                Intent(requireContext(), TorviMexDetailActivity::class.java).apply {
                    putExtra("news_analysis_id_key", newsId)
                }
                    .also {
                        startActivity(it)
                    }
            }
        }
    }

    /**
     * Colors the username plus the one character before it. For example, baseText "Replying to
     * bob" gives start 12 and end 15, so 11 to 15 is colored. maxOf keeps the start at 0 when the
     * name begins the text, and if the name is not found, no span is added.
     */
    private fun createStyledReplyText(
        text: String,
        baseText: String,
        username: String
    ): SpannableString {
        val styledText = SpannableString(text)

        // Find username position in base text ("Replying to username")
        val usernameStart = baseText.indexOf(username)
        if (usernameStart >= 0) {
            val usernameEnd = usernameStart + username.length
            SpanUtils.addColorSpan(
                styledText,
                ContextCompat.getColor(requireContext(), R.color.color_blue_1),
                maxOf(0, usernameStart - 1),
                usernameEnd
            )
        }

        return styledText
    }

    /**
     * Tracks keyboard transitions through IME insets. Only the open-to-closed change clears the
     * input state, so the first callback with the keyboard already hidden leaves a draft alone.
     * The insets are passed on to the default handling so the view still gets them.
     */
    private fun setupKeyboardVisibilityListener() {
        ViewCompat.setOnApplyWindowInsetsListener(requireActivity().window.decorView) { view, insets ->
            val isKeyboardVisible = insets.isVisible(WindowInsetsCompat.Type.ime())

            // Keyboard just closed - reset the comment input state
            if (wasKeyboardOpen && !isKeyboardVisible) {
                clearInputState()
            }

            wasKeyboardOpen = isKeyboardVisible

            if (isKeyboardVisible) {
                onKeyboardVisible()
            } else {
                onKeyboardHidden()
            }

            ViewCompat.onApplyWindowInsets(view, insets)
        }
    }

    /**
     * While the keyboard is open, the input bar is shown and the host's ad banner is hidden;
     * onKeyboardHidden reverses both.
     */
    private fun onKeyboardVisible() {
        // Show the comment input
        binding.layoutCommentInput.root.visibility = View.VISIBLE

        // Hide activity's ad banner
        (requireActivity() as? TorviMexDetailActivity)?.hideAdBanner()
    }

    private fun onKeyboardHidden() {
        // Hide both comment input and reply indicator when keyboard closes
        binding.layoutCommentInput.root.visibility = View.GONE
        // The reply banner is hidden here as well, since any reply or edit state was already
        // cleared when the keyboard closed.
        binding.layoutReplyIndicator.root.visibility = View.GONE

        // Show activity's ad banner
        (requireActivity() as? TorviMexDetailActivity)?.showAdBanner()
    }

    /**
     * The callback runs after a report is submitted and only shows a confirmation snackbar.
     */
    private fun showReportCommentBottomSheet(comment: CommentItemUIModel) {
        val bottomSheet = ReportCommentBottomSheet.newInstance(
            commentId = comment.commentId
        ) {
            CustomSnackbar.showCustomSnackbar(
                view = binding.rootLayout,
                message = getString(R.string.report_submitted_message),
                snackbarType = SnackbarType.COMMENT_ACTION
            )
        }
        bottomSheet.show(parentFragmentManager, bottomSheet.tag)
    }

    /**
     * Works as a toggle: if a dialog from this fragment is still added, the tap closes it and
     * returns without opening a new one. If the host is not a TorviMexDetailActivity, the dialog
     * is created and stored but never shown.
     */
    private fun showImageFullScreenDialog(imageUrl: String) {
        // Check if dialog is already showing
        val existingDialog = fullScreenImageDialog?.get()
        if (existingDialog?.isAdded == true) {
            existingDialog.dismissAllowingStateLoss()
            return
        }

        // Create new FullScreenImageDialogFragment instance
        val dialogFragment = FullScreenImageDialogFragment().apply {
            setImageUrl(imageUrl)
        }

        // Store WeakReference for lifecycle management
        fullScreenImageDialog = WeakReference(dialogFragment)

        // Show dialog with the parent activity's FragmentManager
        parentActivity?.supportFragmentManager?.let { fragmentManager ->
            dialogFragment.show(
                fragmentManager,
                dialogFragment.tag
            )
        }
    }

    /**
     * A null uri does nothing. If no app can open the link, the error is logged and a no-browser
     * snackbar is shown instead of crashing.
     */
    private fun openExternalUrl(url: Uri?) {
        try {
            url?.let { startActivity(Intent(Intent.ACTION_VIEW, it)) }
        } catch (e: ActivityNotFoundException) {
            Timber.e(e, "No activity found to handle URL: $url")
            CustomSnackbar.showCustomSnackbar(
                view = binding.rootLayout,
                message = getString(R.string.no_browser_available),
                snackbarType = SnackbarType.ERROR
            )
        }
    }

    /**
     * Checks if the user is authenticated.
     * If not logged in, starts the login flow.
     *
     * @return true if user is authenticated, false if login required
     */
    private fun requireAuthentication(): Boolean {
        if (AppSessionState.username.isEmpty()) {
            navigateToAuthentication()
            return false
        }
        return true
    }

    // ReactionCountListener implementation
    override fun onChanged(zoomSize: Int) {
        // Forward zoom change to ViewModel
        viewModel.updateContentZoom(zoomSize)
    }

    companion object {
        /**
         * Delay before the editor opens after the options sheet closes, used in
         * showCommentOptionsBottomSheet.
         */
        private const val EDIT_DIALOG_DELAY_MS = 300L

        /**
         * Matched as a case-insensitive substring of a link's host in setupUrlAndContentListeners
         * to decide whether the link is routed in the app.
         */
        const val APP_DOMAIN = "newsportal.example"
        /**
         * Character limit for the reply-banner preview; longer comments get "..." appended.
         */
        private const val MAX_PREVIEW_LENGTH = 50
        private const val MAX_COMMENT_LENGTH = 1000
        /**
         * Object type sent with every CommentsActivity launch from this fragment.
         */
        private const val COMMENT_OBJECT_TYPE_NEWS = "news"

        @JvmStatic
        fun newInstance(torviMexId: Int, sameCategory: Boolean): TorviMexADetailFragment {
            // The id key read by torviMexId is set here; the same-category flag is stored but
            // is not read in this class.
            val fragment = TorviMexADetailFragment().apply {
                arguments = Bundle().apply {
                    putInt("news_analysis_id_key", torviMexId)
                    putBoolean("news_analysis_same_category_key", sameCategory)
                }
            }
            return fragment
        }
    }

    /**
     * Hides the host toolbar while the title item is the first visible row and shows it otherwise.
     * For example, position 0 being a TorviMexTitleUIModel hides it, and any other model shows it.
     * A non-linear layout manager, no visible item (findFirstVisibleItemPosition gives -1, and
     * getOrNull turns that into null) or a missing helper returns without changing the toolbar.
     */
    private fun setupRecyclerViewScrollListener() {
        scrollListener = object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                val layoutManager =
                    recyclerView.layoutManager as? androidx.recyclerview.widget.LinearLayoutManager
                        ?: return
                val firstVisibleItemPosition =
                    layoutManager.findFirstVisibleItemPosition()

                // Get the first visible item
                val firstVisibleItem =
                    torviMexDetailAdapter.objects.getOrNull(firstVisibleItemPosition)
                        ?: return

                // Animate toolbar based on title visibility
                val parentActivity = this@TorviMexADetailFragment.parentActivity ?: return
                val toolbarAnimationHelper = parentActivity.toolbarAnimationHelper ?: return

                if (firstVisibleItem is TorviMexTitleUIModel) {
                    // First item is visible title/featured image - hide toolbar
                    toolbarAnimationHelper.hide()
                } else {
                    // Title/featured image is scrolled out - show toolbar
                    toolbarAnimationHelper.show()
                }
            }
        }

        // Stored in scrollListener so onDestroyView can remove this exact instance.
        scrollListener?.let { binding.rvTorviMexDetail.addOnScrollListener(it) }
    }
}

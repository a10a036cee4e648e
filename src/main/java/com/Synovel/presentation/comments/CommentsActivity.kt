/*
 * Shows one object's comments as a paged list, or the replies under a single comment, and lets the
 * user post, reply, edit, delete, vote on and report comments. onCreate reads the intent to pick
 * how the view model starts, wires the views, collects the view model's flows and lastly attaches
 * the adapter's click callbacks. Two pieces of state decide what a submit does: editingCommentId
 * and the view model's selected comment. resetCommentInput clears both of them. Tapping a comment
 * that has replies starts another instance of this activity with the same extras plus that
 * comment's id and data.
 */
package com.Synovel.presentation.comments

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.InputFilter
import android.text.SpannableString
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.Synovel.R
import com.Synovel.common.base.BaseActivity
import com.Synovel.common.base.ClearCommentInput
import com.Synovel.common.base.CloseScreenEvent
import com.Synovel.common.base.SnackbarEvent
import com.Synovel.common.base.SuccessState
import com.Synovel.common.bottom_sheet.BottomSheetContent
import com.Synovel.common.bottom_sheet.ContentBottomSheet
import com.Synovel.common.utils.SnackbarType
import com.Synovel.common.utils.AnalyticsHelper
import com.Synovel.common.utils.CustomSnackbar
import com.Synovel.common.utils.SpanUtils
import com.Synovel.common.utils.AppSessionState
import com.Synovel.common.utils.hideKeyboard
import com.Synovel.common.utils.extension.collectLatestLifecycleFlow as collectFlow
import com.Synovel.databinding.ActivityCommentsBinding
import com.Synovel.presentation.authentication.AuthActions
import com.Synovel.presentation.authentication.AuthenticationActivity
import com.Synovel.presentation.comments.bottomsheet.ReportCommentBottomSheet
import com.Synovel.presentation.comments.model.CommentItemUIModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class CommentsActivity : Hilt_CommentsActivity<ActivityCommentsBinding>(ActivityCommentsBinding::inflate) {

    internal val viewModel: CommentsViewModel by ViewModelLazy(
        CommentsViewModel::class,
        ViewModelStoreProvider(this),
        ViewModelFactoryProvider(this),
        CreationExtrasProvider(null, this)
    )
    /**
     * Non-null only while an existing comment is being edited; submitComment then calls
     * updateComment instead of addComment. startEdit sets it, and resetCommentInput clears it.
     */
    private var editingCommentId: Int? = null

    /**
     * The one adapter instance for this screen; onDestroy nulls every callback that
     * handleClickEvents assigns to it.
     */
    internal val adapter: CommentsAdapter by lazy { CommentsAdapter() }
    private val layoutManager: LinearLayoutManager by lazy {
        LinearLayoutManager(this)
    }

    /**
     * These views live inside included layouts and are looked up lazily; the first lookups happen
     * in the setup calls that onCreate makes after super.onCreate.
     */
    internal val inputField: EditText by lazy { binding.layoutCommentInput.root.findViewById<EditText>(R.id.etCommentInput) }
    private val sendButton: ImageView by lazy { binding.layoutCommentInput.root.findViewById<ImageView>(R.id.ivSend) }
    private val closeReplyButton: ImageButton by lazy { binding.layoutReplyingTo.root.findViewById<ImageButton>(R.id.btnCloseReply) }
    private val replyingToText: TextView by lazy { binding.layoutReplyingTo.root.findViewById<TextView>(R.id.tvReplyingTo) }

    /**
     * openCommentDetail writes the same extra keys that loadCommentFromIntent reads, so renaming
     * one key breaks the nested replies screen; the two LOGIN keys are extras passed to
     * AuthenticationActivity.
     */
    companion object {
            private const val PARAM_COMMENT_TYPE = "comment_object_type_key"
            private const val PARAM_COMMENT_ID = "comment_object_id_key"
            private const val PARAM_COMMENT_DETAIL_ID = "comment_detail_id_key"
            private const val PARAM_PARENT_COMMENT = "comment_parent_data_key"
            private const val PARAM_FROM_NOTIFICATION = "comment_from_notification_key"
            private const val LOGIN_TITLE = "special_title_to_user"
            private const val LOGIN_MESSAGE = "special_message_to_user"
    }

    // ─────────────────────────  lifecycle  ─────────────────────────
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Starts the view model from the intent before any of its flows are collected below.
        loadCommentFromIntent()
        registerBackCallback()

        setupToolbar()
        setupRecyclerView()
        setupRefresh()
        setupSendButton()
        setupCloseReply()
        setupInsets()

        collectUIState()
        collectViewMode()
        collectReplyingTo()
        collectOneTimeEvents()

        handleClickEvents()
    }
    
    /**
     * Picks one of three start modes, with -1 meaning no detail id. A notification extra plus an
     * id calls initializeFromNotification; an id alone calls initializeInDetailMode; anything else
     * calls initialize. For example, detail id 42 with no notification flag and no type gives
     * initializeInDetailMode("news", 0, 42, parent).
     */
    private fun loadCommentFromIntent() {
        val comment = intent.getIntExtra(PARAM_COMMENT_DETAIL_ID, -1)
        val commentFromNotification = intent.getBooleanExtra(PARAM_FROM_NOTIFICATION, false)
        if (commentFromNotification && comment != -1) {
            viewModel.initializeFromNotification(comment)
        } else {
            // The "news" default is the same one showEmptyState uses to pick its message.
            val objectType = intent.getStringExtra(PARAM_COMMENT_TYPE) ?: "news"
            val objectId = intent.getIntExtra(PARAM_COMMENT_ID, 0)
            val parent = readParentComment()

            if (comment != -1) viewModel.initializeInDetailMode(objectType, objectId, comment, parent)
            else viewModel.initialize(objectType, objectId)
        }
    }

    private fun registerBackCallback() {
        // Tied to this activity's lifecycle and always enabled, so every back press finishes the
        // screen.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                closeActivity()
            }
        })
    }

    private fun setupToolbar() {
        binding.toolbar.setNavigationOnClickListener { onBackClicked(it) }
    }

    private fun setupRecyclerView() {
        with(binding.rvComments) {
            adapter = this@CommentsActivity.adapter
            layoutManager = this@CommentsActivity.layoutManager
            // With no item animator, list replacements from setObjects show up without change
            // animations.
            itemAnimator = null
            setHasFixedSize(true)
            setItemViewCacheSize(10)
            addOnScrollListener(createScrollListener())
        }
    }

    /**
     * Fires on every scroll step in either direction; checkLoadMore itself skips the request while
     * a load is running or no pages remain.
     */
    private fun createScrollListener() = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(rv: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(rv, dx, dy)
            checkLoadMore()
        }
    }

    private fun setupRefresh() {
        binding.swipeRefresh.setOnRefreshListener { refreshComments() }
    }

    /**
     * Caps input at 1000 characters with a LengthFilter, and the watcher keeps the counter in
     * step; the counter starts at 0 before any text is typed.
     */
    private fun setupCharacterCounter() {
        val maxLength = 1000
        val counterTextView = binding.layoutCommentInput.root.findViewById<TextView>(R.id.tvCharacterCount)
        inputField.filters = arrayOf(InputFilter.LengthFilter(maxLength))
        val textWatcher = CharacterCountWatcher(counterTextView, this)
        inputField.addTextChangedListener(textWatcher)
        counterTextView.text = getString(R.string.character_count, 0)
    }

    private fun setupSendButton() {
        sendButton.setOnClickListener { onSubmitClicked(it) }
        setupCharacterCounter()
    }

    private fun setupCloseReply() {
        closeReplyButton.setOnClickListener { clearInput(it) }
    }

    private fun setupInsets() {
        // When the soft keyboard is not visible, the input is reset, which also cancels an edit or
        // reply in progress and clears the text of a cancelled edit; every inset pass without the
        // IME triggers this.
        ViewCompat.setOnApplyWindowInsetsListener(window.decorView) { v, i ->
            if (!i.isVisible(WindowInsetsCompat.Type.ime())) {
                // Only edit text is wiped here, so a half-typed new comment or reply keeps its
                // text when the keyboard closes.
                if (editingCommentId != null) inputField.text.clear()
                resetCommentInput()
            }
            // Passes the insets on to default handling so the decor view still applies them.
            ViewCompat.onApplyWindowInsets(v, i)
        }
    }

    override fun onDestroy() {
        // Removing the listener and nulling the adapter callbacks drops the adapter's and decor
        // view's references to this activity's methods.
        ViewCompat.setOnApplyWindowInsetsListener(window.decorView, null)
        with(adapter) {
            onLikeClicked = null
            onDislikeClicked = null
            onReplyClicked = null
            onOptionsClicked = null
            onCommentClicked = null
            onExpandRepliesClicked = null
            onViewMoreRepliesClicked = null
        }
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the first start and returning from the replies screen or
        // login.
        viewModel.refreshCurrentPage()

    }

    // ─────────────────────────  adapter callbacks  ─────────────────────────
    private fun handleClickEvents() = with(adapter) {
        onLikeClicked = ::likeComment
        onDislikeClicked = ::dislikeComment
        onReplyClicked = CommentsActivityHandleClickEventsClosure1x3(this@CommentsActivity)
        onOptionsClicked = CommentsActivityHandleClickEventsClosure1x4(this@CommentsActivity)
        onCommentClicked = CommentsActivityHandleClickEventsClosure1x5(this@CommentsActivity)
        onExpandRepliesClicked = ::expandReplies
        onViewMoreRepliesClicked = ::loadMoreReplies
    }

    // ─────────────────────────  collecting flows  ─────────────────────────
    private fun collectUIState() {
        // Every emission stops the swipe-refresh spinner, even one that is not a success. Only
        // SuccessState replaces the list and toggles the empty state.
        collectFlow(viewModel.events) { state ->
            binding.swipeRefresh.isRefreshing = false
            if (state is SuccessState) {
                adapter.setObjects(state.data)
                showEmptyState(state.data.isEmpty())
            }
        }
    }

    private fun collectViewMode() {
        // Launched straight in lifecycleScope rather than through collectFlow, so it keeps
        // collecting until that scope is cancelled.
        lifecycleScope.launch { viewModel.viewModeFlow.collect(ViewModeCollector(this@CommentsActivity)) }
    }

    private fun collectReplyingTo() {
        collectFlow(viewModel.selectedCommentFlow) {
            // A non-null selection shows the "replying to" bar with a preview; null hides it.
            it?.let { showReplyingTo(it.username, it.commentText) } ?: hideReplyingToBar()
        }
    }

    private fun collectOneTimeEvents() {
            collectFlow(viewModel.oneTimeEventFlow) {

                // CloseScreenEvent goes through the back dispatcher, so the callback registered in
                // registerBackCallback finishes the screen. ClearCommentInput empties the text and
                // then resets the edit and reply state.
                when (it) {
                    is SnackbarEvent -> showMessage(it)
                    is CloseScreenEvent -> onOptionsItemSelectedBack()
                    is ClearCommentInput -> inputField.text.clear().also { resetCommentInput() }
                }
            } }

    // ─────────────────────────  UI helpers  ─────────────────────────
    internal fun showEmptyState(isEmpty: Boolean) {
        val objectType = intent.getStringExtra(PARAM_COMMENT_TYPE) ?: "news"

        binding.layoutEmptyState.isVisible = isEmpty
        binding.rvComments.isVisible = !isEmpty

        if (isEmpty) {
            // Any object type other than "news" gets the asset message.
            val message = if (objectType == "news") getString(R.string.no_comments_available_for_news)
            else getString(R.string.no_comments_available_for_asset)
            binding.tvEmptyState.text = message
        }
    }

    internal fun applyViewMode(mode: ViewMode) {
        binding.toolbar.title = when (mode) {
            ViewMode.ALL_COMMENTS -> getString(R.string.comments_activity_title)
            ViewMode.COMMENT_DETAIL -> getString(R.string.comment_replies_title)
        }
    }

    private fun showKeyboard(activity: Activity) {
        inputField.requestFocus()
        (activity.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager)
            .showSoftInput(inputField, InputMethodManager.SHOW_IMPLICIT)
    }

    /**
     * On API 33 and above this uses the typed getParcelableExtra; below that it uses the
     * deprecated form. Any exception yields null, so detail mode can start without a parent.
     */
    private fun readParentComment(): CommentItemUIModel? = try {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            intent.getParcelableExtra(PARAM_PARENT_COMMENT, CommentItemUIModel::class.java)
        else @Suppress("deprecation") intent.getParcelableExtra(PARAM_PARENT_COMMENT)
    } catch (e: Exception) { null }

    // ─────────────────────────  comment actions  ─────────────────────────
    internal fun replyToComment(parent: CommentItemUIModel) {
        AnalyticsHelper.logEvent("comments_comment_reply")
        // Setting the selection emits on selectedCommentFlow, which shows the replying bar through
        // collectReplyingTo; submitComment later reads this id as the reply target.
        viewModel.setSelectedComment(parent)
        focusInput()
    }

    private fun likeComment(parentIndex: Int, commentId: String) {
        AnalyticsHelper.logEvent("comments_comment_like")
        viewModel.upvoteComment(parentIndex, commentId)
    }

    private fun dislikeComment(parentIndex: Int, commentId: String) {
        AnalyticsHelper.logEvent("comments_comment_dislike")
        viewModel.downvoteComment(parentIndex, commentId)
    }

    private fun loadMoreReplies(parentIndex: Int, replyIndex: Int) {
        AnalyticsHelper.logEvent("comments_load_more_replies")
        // Only parentIndex reaches the view model.
        viewModel.loadMoreReplies(parentIndex)
    }

    private fun expandReplies(c: CommentItemUIModel) {
        AnalyticsHelper.logEvent("comments_expand_replies")
        viewModel.expandReplies(c.commentId, c.replyCount)
    }

    internal fun openCommentDetail(c: CommentItemUIModel) {
        AnalyticsHelper.logEvent("comments_comment_detail")
        // Only comments with at least one reply open a detail screen. Their adapter position is
        // passed to updateCurrentPosition when found, and an index of -1 is skipped.
        c.takeIf { it.replyCount > 0 }?.let {
            adapter.objects
                .indexOfFirst { item -> (item as? CommentItemUIModel)?.commentId == it.commentId }
                .takeIf { idx -> idx != -1 }?.let(viewModel::updateCurrentPosition)

            // The notification flag is not passed on, so the new instance starts through
            // initializeInDetailMode with this comment as its parent.
            startActivity(Intent(this, CommentsActivity::class.java).apply {
                putExtra(PARAM_COMMENT_TYPE, this@CommentsActivity.intent.getStringExtra(PARAM_COMMENT_TYPE))
                putExtra(PARAM_COMMENT_ID, this@CommentsActivity.intent.getIntExtra(PARAM_COMMENT_ID, 0))
                putExtra(PARAM_COMMENT_DETAIL_ID, it.commentId)
                putExtra(PARAM_PARENT_COMMENT, it)
            })
        }
    }

    private fun startEdit(c: CommentItemUIModel) {
        editingCommentId = c.commentId
        // Clearing the reply target means a submit during the edit updates this comment and is
        // never sent as a reply; the cursor is placed at the end of the loaded text.
        viewModel.setSelectedComment(null)
        inputField.setText(c.commentText)
        inputField.setSelection(c.commentText.length)
        focusInput()
    }

    // ─────────────────────────  input handling  ─────────────────────────
    private fun submitComment() {
        // Checks run in order. No session username opens login, and blank trimmed text returns
        // without resetting anything. An edit id takes priority over the reply target, and a null
        // rid posts a top-level comment.
        if (AppSessionState.username.isEmpty()) { openLogin(); return }
        val text = inputField.text.toString().trim()
        if (text.isEmpty()) return
        val id = editingCommentId
        val rid = viewModel.selectedCommentFlow.value?.commentId
        if (id != null) {
            AnalyticsHelper.logEvent("comments_comment_edit")
            viewModel.updateComment(id, text)
        }
        else {
            AnalyticsHelper.logEvent("comments_comment_add")
            viewModel.addComment(text, rid)
        }
        // resetCommentInput does not clear the text; clearing happens when the view model emits
        // ClearCommentInput.
        resetCommentInput()
    }

    internal fun resetCommentInput() {
        with(inputField) { clearFocus(); hideKeyboard() }
        editingCommentId = null
        viewModel.setSelectedComment(null)
        with(binding.layoutReplyingTo) { root.isGone = true }
    }

    /**
     * post queues the focus and keyboard request on the input's message queue instead of running
     * it inside the current callback.
     */
    private fun focusInput() = with(inputField) { post { showKeyboard(this@CommentsActivity) } }
    internal fun showReplyingTo(username: String, commentText: String) = with(binding.layoutReplyingTo) {
        root.isVisible = true
        val maxLength = 50
        // Previews are capped at 50 characters plus an ellipsis; for example, a 60-character
        // comment shows its first 50 characters followed by "...", 53 in all.
        val preview = if (commentText.length > maxLength) commentText.take(maxLength) + "..." else commentText

        val replyingToLabel = getString(R.string.replying_to, username)
        val fullText = "$replyingToLabel: \"$preview\""
        replyingToText.text = buildReplyingToText(fullText, replyingToLabel, username)
    }

    private fun buildReplyingToText(
        fullText: String,
        replyingToText: String,
        username: String
    ): SpannableString {
        val spannable = SpannableString(fullText)
        val startIndex = replyingToText.indexOf(username)
        if (startIndex >= 0) {
            val endIndex = startIndex + username.length
            // The span starts one character before the username, clamped to the text start
            val validStart = maxOf(0, startIndex - 1)
            val validEnd = endIndex

            // Apply the color span over the username
                SpanUtils.addColorSpan(spannable, ContextCompat.getColor(this, R.color.color_blue_1), validStart, validEnd)
        }
        return spannable
    }

    internal fun hideReplyingToBar() = with(binding.layoutReplyingTo) { root.isGone = true }

    // ─────────────────────────  moderation & login  ─────────────────────────
    private fun showReportSheet(c: CommentItemUIModel) {
        // The callback shows the confirmation snackbar once the sheet reports a submitted report.
        val dialog = ReportCommentBottomSheet.newInstance(c.commentId) {
            showReportSubmittedSnackbar()
        }
        dialog.show(supportFragmentManager, dialog.tag)
    }


    private fun showReportSubmittedSnackbar() =
        CustomSnackbar.showCustomSnackbar(
            view = binding.root,   // root of the activity / fragment
            message = getString(R.string.report_submitted_message),
            snackbarType = SnackbarType.COMMENT_ACTION
        )

    /**
     * Owners are matched by username against the session. The owner gets edit and delete, and
     * everyone else gets report only, so the list never holds all three.
     */
    internal fun showCommentOptions(c: CommentItemUIModel) {
        AnalyticsHelper.logEvent("comments_comment_options")
        val list = mutableListOf<BottomSheetContent>()

                if (c.username == AppSessionState.username) {
                    list += BottomSheetContent(                        R.string.edit_comment, R.drawable.ic_edit_24_dp, R.drawable.ic_arrow_right                    )
                    list += BottomSheetContent(                        R.string.delete_comment, R.drawable.ic_delete, R.drawable.ic_arrow_right                    )
                }

            if (c.username != AppSessionState.username) {
                list += BottomSheetContent(                    R.string.report_comment, R.drawable.ic_info_12_dp, R.drawable.ic_arrow_right                )
            }

        val optionsSheet = ContentBottomSheet(getString(R.string.settings), list) { index ->
            when (list[index].title) {
                R.string.edit_comment -> binding.root.postDelayed({ startEdit(c) }, 300L)
                R.string.delete_comment -> {
                    AnalyticsHelper.logEvent("comments_comment_delete")
                    viewModel.deleteComment(c.commentId)
                }
                R.string.report_comment -> {
                    AnalyticsHelper.logEvent("comments_comment_report")
                    showReportSheet(c)
                }
            }
        }
        optionsSheet.safeShow(supportFragmentManager)
    }

    private fun openLogin() = startActivity(
        Intent(this, AuthenticationActivity::class.java).apply {
            // The cast selects the Parcelable overload of putExtra.
            putExtra("auth_via_mail_action_type", AuthActions.LOGIN as Parcelable)
            putExtra(LOGIN_MESSAGE, getString(R.string.add_comment_login_message))
            putExtra(LOGIN_TITLE, getString(R.string.add_comment_login_title))
        }
    )

    // ─────────────────────────  utils  ─────────────────────────
    internal fun showMessage(ev: SnackbarEvent) {
        // With a resource id, the string is formatted with stringVarargs, or else with the string
        // of stringResVarargs as its single argument; without an id, message is used. A null
        // result shows no snackbar.
        val msg = ev.stringResId?.let {
            getString(it, ev.stringVarargs ?: ev.stringResVarargs?.let(::getString)) ?: ev.message
        } ?: ev.message
        msg?.let {
            val view: View = this@CommentsActivity.findViewById(android.R.id.content)
            val type = ev.snackbarType
            CustomSnackbar.showCustomSnackbar(view, it, snackbarType = type, duration = ev.duration)
        }
    }

    /**
     * Asks for the next page once the last visible position is within 5 of the item count; with 40
     * items, position 35 triggers a load and 34 does not. Nothing happens while loading or when
     * hasMore is false.
     */
    internal fun checkLoadMore() = with(layoutManager) {
    val total = itemCount
    val lastVisible = findLastVisibleItemPosition()
    if (!viewModel.loading && viewModel.hasMore) {
        // Request the next page once the last visible item is within 5 of the end
        if (lastVisible >= total - 5) {
            AnalyticsHelper.logEvent("comments_comment_load_more")
            viewModel.loadNextPage()
        }
        }
    }

    private fun refreshComments() {
        AnalyticsHelper.logEvent("comments_comment_refresh")
        // The spinner started by the swipe is stopped by the next emission on viewModel.events.
        viewModel.reloadFirstPage()
    }

    internal fun closeActivity() { finish() }

    private fun onBackClicked(v: View) { closeActivity() }
    private fun onSubmitClicked(v: View) = submitComment()
    /**
     * The close-reply button clears the text as well as both the reply target and any edit in
     * progress.
     */
    private fun clearInput(v: View) { inputField.text.clear(); resetCommentInput() }

    /** Back press handled by dispatcher. */
    private fun onOptionsItemSelectedBack() = onBackPressedDispatcher.onBackPressed()
}

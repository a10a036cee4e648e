/*
 * Shows the home tab of an asset detail screen as one RecyclerView fed by a view model shared with
 * the host activity, and routes the item callbacks it assigns to navigation, view-model calls or
 * bottom sheets. View-model flows drive the list, the host activity's toolbar and favorite icon,
 * snackbars, the reply indicator and the send button's enabled state. One comment EditText serves
 * new comments, replies and edits: the view model's selected comment marks the reply target, its
 * replyToCommentId marks the comment being edited, and clearing the input resets both. Keyboard
 * visibility, tracked through window insets between onResume and onPause, shows and hides the
 * composer, and closing the keyboard discards the draft.
 */
package com.Synovel.presentation.asset_detail.home

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.SpannableString
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.ViewCompat
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.Synovel.R
import com.Synovel.common.base.ClearCommentInput
import com.Synovel.common.base.ScreenUpdateEvent
import com.Synovel.common.base.ShimmerLoading
import com.Synovel.common.base.SnackbarEvent
import com.Synovel.common.base.SuccessState
import com.Synovel.common.bottom_sheet.BottomSheetContent
import com.Synovel.common.bottom_sheet.ContentBottomSheet
import com.Synovel.common.bottom_sheet.TextContentBottomSheet
import com.Synovel.common.bottom_sheet.WarningBottomSheet
import com.Synovel.common.bottom_sheet.WarningBottomSheetData
import com.Synovel.common.utils.AnalyticsHelper
import com.Synovel.common.utils.CustomSnackbar
import com.Synovel.common.utils.SnackbarType
import com.Synovel.common.utils.SpanUtils
import com.Synovel.common.utils.ViewUtils
import com.Synovel.common.utils.AppSessionState
import com.Synovel.common.utils.extension.checkIsNotificationAvailable
import com.Synovel.common.utils.extension.collectLatestLifecycleFlow
import com.Synovel.common.utils.extension.openNotificationSettings
import com.Synovel.common.utils.extension.putParcelableExtra
import com.Synovel.databinding.FragmentAssetDetailHomeBinding
import com.Synovel.presentation.alarm.AlarmActivity
import com.Synovel.presentation.asset_detail.AssetDetailActivity
import com.Synovel.presentation.asset_detail.ChartSettingsBottomSheet
import com.Synovel.presentation.asset_detail.chart_fullscreen.CandleChartFullscreenActivity
import com.Synovel.presentation.authentication.AuthActions
import com.Synovel.presentation.authentication.AuthenticationActivity
import com.Synovel.presentation.comments.CommentsActivity
import com.Synovel.presentation.comments.bottomsheet.ReportCommentBottomSheet
import com.Synovel.presentation.comments.model.CommentItemUIModel
import com.Synovel.presentation.news_analysis_detail.parent.TorviMexDetailActivity
import com.Synovel.presentation.set_alarm.SetAlarmV3Activity
import dagger.hilt.android.AndroidEntryPoint
import java.lang.ref.WeakReference
import com.Synovel.presentation.asset_detail.home.viewholders.AssetDetailAlarmViewHolderActions
import com.Synovel.presentation.asset_detail.home.viewholders.AssetDetailRelatedAssetsViewHolderActions

/**
 * The binding comes from FragmentAssetDetailHomeBinding::inflate passed to the generated Hilt
 * base, so every member that reads binding, including the commentInput and sendButton getters, may
 * only run while the fragment's view exists.
 */
@AndroidEntryPoint
class AssetDetailHomeFragment : Hilt_AssetDetailHomeFragment<FragmentAssetDetailHomeBinding>(FragmentAssetDetailHomeBinding::inflate) {
    /**
     * Scoped to the host activity, so this fragment and the activity share one view model
     * instance, and that instance outlives any recreation of this fragment's view.
     */
    private val viewModel: AssetDetailHomeViewModel by activityViewModels()

    /**
     * Created on first access and kept for the fragment's lifetime, not the view's: onDestroyView
     * only detaches it from the RecyclerView, and setupAdapterListeners reassigns all of its
     * callbacks each time a view is created.
     */
    private val homeAdapter: AssetDetailHomeAdapter by lazy { createHomeAdapter() }
    /**
     * Read by the custom layout manager at every vertical scroll check, so changing it takes
     * effect without rebuilding anything; the chart callback sets it.
     */
    private var canScroll: Boolean = true
    /**
     * Looked up from the current binding on each use, which must happen after the binding exists.
     */
    private val commentInput: EditText get() = findCommentInput()
    /**
     * Same per-access lookup as commentInput; setupCommentInput and collectIsSubmittingComment
     * both read it.
     */
    private val sendButton: ImageView get() = findSendButton()

    /**
     * Held weakly so a dismissed sheet can be collected; a reference whose sheet is still added
     * means the next tap closes it instead of stacking a second one.
     */
    private var notificationWarningBottomSheet: WeakReference<WarningBottomSheet>? = null
    /**
     * Built in setupBottomSheets during initializeUI; reading it earlier throws, so the alarm
     * callback depends on that setup having run.
     */
    private lateinit var notificationWarningData: WarningBottomSheetData
    private var sentimentInfoBottomSheet: WeakReference<TextContentBottomSheet>? = null
    private var timeInfoBottomSheet: WeakReference<TextContentBottomSheet>? = null
    /**
     * Kept so onDestroyView can remove the exact watcher instance that setupCharacterCounter
     * added.
     */
    private var characterCounterWatcher: TextWatcher? = null
    /**
     * Last IME visibility seen by the insets listener; only a change from true to false clears the
     * comment input.
     */
    private var wasKeyboardOpen = false
    /**
     * Recreated for each view in setupLayoutManager and nulled in onDestroyView;
     * checkRecyclerViewScrollPosition does nothing while it is null.
     */
    private var linearLayoutManager: LinearLayoutManager? = null

    companion object {

        /**
         * Enforced by an InputFilter on the comment field, so typed, pasted or programmatically
         * set text beyond 1000 characters is cut off.
         */
        private const val MAX_COMMENT_LENGTH = 1000

        /**
         * Pixel offset of the first list item above which the activity's bottom view is shown;
         * e.g. a first item whose top is at -300 gives 300 > 225, so the view is shown.
         */
        private const val TOOLBAR_ANIMATION_SCROLL_THRESHOLD_PX = 225

        /**
         * The reply preview keeps this many characters of the quoted comment before appending an
         * ellipsis.
         */
        private const val MAX_PREVIEW_LENGTH = 50
        /**
         * Delay before the edit flow starts after Edit is chosen, giving the options sheet time to
         * close.
         */
        private const val BOTTOM_SHEET_DISMISS_DELAY_MS = 300L

        /**
         * Fragment tag used to detect a chart settings sheet that is already showing.
         */
        private const val CHART_SETTINGS_TAG = "chart_settings"

        @JvmStatic
        fun newInstance(assetKey: String) = AssetDetailHomeFragment().apply {
            arguments = Bundle().apply {
                putString("assetDetailAssetKeyParam", assetKey)
            }
            AnalyticsHelper.logEvent("asset_detail_home_screen_opened")
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // All setup runs per view, so a recreated view gets a fresh layout manager, listeners and
        // flow collectors.
        initializeUI()
    }

    override fun onResume() {
        super.onResume()
        // The insets listener lives only between onResume and onPause, so a paused fragment does
        // not react to keyboard changes.
        setupKeyboardVisibilityListener()
        // Paired with pauseDataFlow in onPause; comments are refetched on every resume, so changes
        // made on screens opened from here are picked up on return.
        viewModel.onResume()
        viewModel.refreshComments()
    }

    override fun onPause() {
        super.onPause()
        viewModel.pauseDataFlow()
        // The composer and reply indicator are collapsed here because the insets listener that
        // would otherwise hide them is removed on the next line.
        onKeyboardHidden()
        ViewCompat.setOnApplyWindowInsetsListener(requireActivity().window.decorView, null)
    }

    override fun onDestroyView() {

        // Every step below touches binding or views, so the whole teardown runs before the super
        // call at the end.
        ViewCompat.setOnApplyWindowInsetsListener(requireActivity().window.decorView, null)

        // commentInput is looked up through the still-present binding; removing the watcher means
        // it no longer holds this fragment through its getString calls.
        characterCounterWatcher?.let { commentInput.removeTextChangedListener(it) }

        characterCounterWatcher = null

        // Detaching the adapter and layout manager makes the RecyclerView drop its references to
        // them; the adapter itself survives in homeAdapter for the next view.
        binding.recyclerView.adapter = null
        binding.recyclerView.layoutManager = null

        linearLayoutManager = null

        // Removes the listener that calls checkRecyclerViewScrollPosition on each scroll.
        binding.recyclerView.clearOnScrollListeners()

        // Open sheets are closed with state loss allowed, which avoids the exception a plain
        // dismiss throws once instance state has been saved.
        notificationWarningBottomSheet?.get()?.apply {

            dismissAllowingStateLoss()
        }

        sentimentInfoBottomSheet?.get()?.apply {

            dismissAllowingStateLoss()
        }
        timeInfoBottomSheet?.get()?.apply {

            dismissAllowingStateLoss()
        }

        // With the references emptied, the next toggle of any of these sheets builds a new one.
        notificationWarningBottomSheet?.clear()

        sentimentInfoBottomSheet?.clear()
        timeInfoBottomSheet?.clear()

        super.onDestroyView()
    }
    /**
     * Initialize all UI components and start data flow.
     */
    private fun initializeUI() {
        // Called every time a view is created, including after the view is recreated with the view
        // model still alive.
        viewModel.initialize()
        observeUIState()
        setupBottomSheets()
        // The layout manager must exist before setupRecyclerView, which only attaches it when it
        // is non-null; otherwise the list would have no layout manager.
        setupLayoutManager()
        setupRecyclerView()
        setupCommentInput()
        setupReplyIndicator()
        collectReplyingTo()
        collectIsSubmittingComment()
    }

    private fun findCommentInput(): EditText =
        binding.inputContainer.root.findViewById(R.id.etCommentInput)

    private fun findSendButton(): ImageView =
        binding.inputContainer.root.findViewById(R.id.ivSend)

    /**
     * Closing the reply indicator goes through clearInputState, so it also discards the typed text
     * and any edit target, not just the reply.
     */
    private fun setupReplyIndicator() {
        binding.replyIndicator.root
            .findViewById<ImageButton>(R.id.btnCloseReply)
            .setOnClickListener { clearInputState() }
    }

    /**
     * Public pass-throughs to the shared view model for callers outside this fragment.
     */
    fun getAssetId(): Int {
        return viewModel.getAssetId()
    }

    fun getAssetUrl(): String {
        return viewModel.getMobileUrl()
    }

    /**
     * Only triggers the toggle; within this fragment the favorite icon is updated solely from
     * PortfolioStatusUpdate events in observeUIState.
     */
    fun handleAssetFavoriteAction(){
        viewModel.toggleAssetFavorite()
        AnalyticsHelper.logEvent("asset_detail_favorite_clicked")
    }

    /**
     * Observe all State flows from ViewModel.
     */
    private fun observeUIState() {
        // SuccessState replaces the adapter's whole list; the two screen updates are forwarded
        // only when the host is an AssetDetailActivity and are dropped otherwise, as are event
        // types not matched here.
        collectLatestLifecycleFlow(viewModel.events) { event ->
            when (event) {
                is SuccessState -> {

                    homeAdapter.setObjects(event.data)
                }
                is ScreenUpdateEvent.PortfolioStatusUpdate -> {

                    (requireActivity() as? AssetDetailActivity)?.updateFavoriteIcon(event.favorite)

                }
                is ScreenUpdateEvent.ToolbarUpdate -> {
                    (requireActivity() as? AssetDetailActivity)?.bindToolbar(event.assetToolbarUiModel)
                }
            }
        }

        // One-time events from the view model
        collectLatestLifecycleFlow(viewModel.oneTimeEventFlow) { event ->
            when (event) {
                is ClearCommentInput -> {
                    // Resets text, focus, keyboard, and both the reply and the edit targets.
                    clearInputState()
                }

                is SnackbarEvent -> {
                    // A resource id wins over the raw message: its format argument is
                    // stringVarargs, or else the string resolved from stringResVarargs; without a
                    // resource id event.message is used, and a null result shows nothing.
                    val message = event.stringResId?.let {
                        val args = event.stringVarargs ?: event.stringResVarargs?.let { resId -> getString(resId) }
                        getString(it, args)
                    } ?: event.message

                    message?.let {
                        // Anchored to the activity's R.id.main view rather than this fragment's
                        // root.
                        val rootView = requireActivity().findViewById<View>(R.id.main)
                        CustomSnackbar.showCustomSnackbar(
                            view = rootView,
                            message = it,
                            snackbarType = event.snackbarType
                        )
                    }
                }

                is ShimmerLoading -> {
                    // Only the end of loading matters: the activity receives asset type, portfolio
                    // state, related-source flag, related key and name, then shows its tabs and
                    // menu items; a null related key becomes an empty string.
                    if (!event.isLoading) {
                        (requireActivity() as? AssetDetailActivity)?.let {
                            it.selectedAssetType = viewModel.getAssetType()
                            it.showWallet = viewModel.isAssetInPortfolio()
                            it.showRelatedAssets = viewModel.hasOtherSources()
                            it.relatedAssetKey = viewModel.getRelatedAssetKey() ?: ""
                            it.assetName = viewModel.getAssetName()
                            it.showTabs()
                            it.setMenuItemsVisible(true)
                        }
                    }
                }
            }
        }
    }

    /**
     * Creates the adapter for the home list.
     */
    private fun createHomeAdapter(): AssetDetailHomeAdapter {
        return AssetDetailHomeAdapter()
    }

    private fun setupLayoutManager() {
        // Horizontal scrolling is always off; vertical scrolling follows canScroll at the moment
        // of each check.
        linearLayoutManager = object : LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false) {
            override fun canScrollVertically() = canScroll
            override fun canScrollHorizontally() = false
        }
    }

    /**
     * Configure RecyclerView with adapter and optimizations.
     */
    private fun setupRecyclerView() {
        binding.recyclerView.apply {
            adapter = homeAdapter
            linearLayoutManager?.let { layoutManager = it }

            // Item sizes may change as content updates, so fixed size is off.
            setHasFixedSize(false)
        }

        setupAdapterListeners()

        // Keeps up to 10 off-screen item views bound, so items scrolled back into view need not be
        // rebound.
        binding.recyclerView.setItemViewCacheSize(10)

        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Runs on every scroll delta to keep the activity's bottom view in step with the
                // first item's offset.
                checkRecyclerViewScrollPosition()
            }
        })
    }

    private fun setupAdapterListeners() {
        setupNewsListeners()
        setupCommentListeners()
        setupAlarmListeners()
        setupChartListeners()
        setupRelatedAssetsAndSentimentListeners()
        setupInfoAndValuesListeners()
    }

    private fun setupNewsListeners() {
        // The news id is passed to the detail activity as an extra.
        homeAdapter.onNewsItemClicked = { newsId ->
            val intent = Intent(requireContext(), TorviMexDetailActivity::class.java).apply {
                putExtra("news_analysis_id_key", newsId)
            }
            startActivity(intent)
            AnalyticsHelper.logEvent("asset_detail_home_news_clicked")
        }

        homeAdapter.onShowAllNewsClicked = {
            (requireActivity() as? AssetDetailActivity)?.scrollToNewsTab()
            AnalyticsHelper.logEvent("asset_detail_user_see_all_news")
        }
    }

    private fun setupCommentListeners() {
        homeAdapter.onShowAllCommentsClicked = {
            (requireActivity() as? AssetDetailActivity)?.scrollToCommentsTab()
            AnalyticsHelper.logEvent("asset_comment_view_all")
        }

        homeAdapter.onCommentItemClicked = { comment ->
            AnalyticsHelper.logEvent("asset_comment_detail")

            if (comment.replyCount > 0) {
                // Reached only when replyCount is above zero, so tapping a comment without replies
                // only logs the event; the thread screen gets the object type, this asset's id,
                // the comment id and the comment itself as its parent.
                val intent = Intent(requireContext(), CommentsActivity::class.java).apply {
                    putExtra("comment_object_type_key", "asset")
                    putExtra("comment_object_id_key", viewModel.getAssetId())
                    putExtra("comment_detail_id_key", comment.commentId)
                    putExtra("comment_parent_data_key", comment)
                }
                startActivity(intent)
            }
        }

        // The action value is passed to the view model unchanged, and the view model interprets
        // it.
        homeAdapter.onLikeClicked = { commentId, action ->
            AnalyticsHelper.logEvent("asset_comment_like")
            viewModel.upvoteComment(commentId, action)
        }

        homeAdapter.onDislikeClicked = { commentId, action ->
            AnalyticsHelper.logEvent("asset_comment_dislike")
            viewModel.downvoteComment(commentId, action)
        }

        homeAdapter.onReplyClicked = { comment ->
            AnalyticsHelper.logEvent("asset_comment_reply")
            handleReplyClick(comment)
        }

        homeAdapter.onOptionsClicked = { comment ->
            AnalyticsHelper.logEvent("asset_comment_options")
            showCommentOptionsBottomSheet(comment)
        }

        homeAdapter.onAddCommentClicked = {
            AnalyticsHelper.logEvent("asset_comment_add")
            focusCommentInput()
        }

        // The second callback argument is ignored; the comment id alone is passed to
        // expandComment.
        homeAdapter.onViewMoreRepliesClicked = { commentId, _ ->
            AnalyticsHelper.logEvent("asset_comment_view_more_replies")
            viewModel.expandComment(commentId)
        }
    }

    private fun setupAlarmListeners() {
        homeAdapter.onAlarmViewHolderAction = { action ->
            when (action) {
                is AssetDetailAlarmViewHolderActions.AlarmPercentageSelected -> {

                    // With notifications available the alarm is set directly; otherwise the
                    // warning sheet is toggled, closing an open one or showing a new one whose
                    // action opens the notification settings, and the analytics event below is
                    // logged in both branches.
                    if (requireContext().checkIsNotificationAvailable()){

                        viewModel.setCustomAlarm(action.percentage, action.selectedChipId)
                    }
                    else{
                        val warningSheet = notificationWarningBottomSheet?.get()
                        if (warningSheet != null && warningSheet.isAdded) {
                            warningSheet.dismissAllowingStateLoss()
                        } else {
                            val newSheet = WarningBottomSheet(notificationWarningData)
                            newSheet.setOnActionClickListener {
                                (requireActivity() as? AssetDetailActivity)?.openNotificationSettings()
                                newSheet.dismiss()
                            }
                            // Only a weak reference is kept; once the sheet is collected, the next
                            // tap builds a new one.
                            notificationWarningBottomSheet = WeakReference(newSheet)
                            newSheet.show(parentFragmentManager, newSheet.tag)
                        }
                    }
                    AnalyticsHelper.logEvent("asset_detail_user_set_percentage_alarm")
                }

                is AssetDetailAlarmViewHolderActions.CustomAlarmSelected -> {

                    val intent = Intent(requireContext(), SetAlarmV3Activity::class.java).apply {
                        putExtra("alarm_asset_key", viewModel.getAssetKey())
                    }
                    startActivity(intent)
                    AnalyticsHelper.logEvent("asset_detail_user_set_custom_alarm")
                }
                is AssetDetailAlarmViewHolderActions.ManageAlarmsClicked -> {
                    val intent = Intent(requireContext(), AlarmActivity::class.java)
                    startActivity(intent)

                    AnalyticsHelper.logEvent("asset_detail_user_manage_alarms")
                }
            }
        }
    }

    private fun setupChartListeners() {
        homeAdapter.onChartTimeInfoClickListener = { showTimeInfo() }

        homeAdapter.onChartIntervalListener = { interval ->
            viewModel.changeGraphInterval(interval)
            AnalyticsHelper.logEvent("asset_detail_chart_interval_changed")
        }

        // The chart decides whether outer scrolling stays on; when it is false, neither this list
        // nor the activity's view pager accepts scroll input.
        homeAdapter.onScrollStateChange = { isScrollEnabled ->
            canScroll = isScrollEnabled
            (requireActivity() as? AssetDetailActivity)?.setViewPagerInputEnabled(canScroll)
            AnalyticsHelper.logEvent("asset_detail_interacted_with_chart")
        }

        homeAdapter.onChartFullScreenListener = { openFullscreenChart() }

        homeAdapter.onChartSettingsListener = {

            showChartSettingsBottomSheet()
            AnalyticsHelper.logEvent("asset_detail_chart_settings_clicked")
        }
    }

    private fun openFullscreenChart() {
        val intent = Intent(requireContext(), CandleChartFullscreenActivity::class.java).apply {
            putExtra("candle_chart_asset_symbol", viewModel.getAssetSymbol())
        }
        startActivity(intent)
        AnalyticsHelper.logEvent("asset_detail_chart_fullscreen_clicked")
    }

    private fun setupRelatedAssetsAndSentimentListeners() {
        homeAdapter.onRelatedAssetsViewHolderListener = { action ->
            when (action) {
                is AssetDetailRelatedAssetsViewHolderActions.RelatedAssetsClicked -> {
                    // Opens a new asset detail screen for the related asset, using the same extra
                    // key as newInstance.
                    val intent = Intent(requireContext(), AssetDetailActivity::class.java)
                    intent.putExtra("assetDetailAssetKeyParam", action.assetKey)
                    startActivity(intent)

                    AnalyticsHelper.logEvent("asset_detail_related_asset_clicked")
                }

                is AssetDetailRelatedAssetsViewHolderActions.RelatedAssetFavoriteClicked -> {
                    viewModel.toggleRelatedAssetFavorite(action.relatedAsset)
                    AnalyticsHelper.logEvent("asset_detail_related_asset_favorite")
                }
            }
        }

        homeAdapter.onSentimentClicked = { sentiment ->
            viewModel.handleSentimentClick(sentiment)
            AnalyticsHelper.logEvent("asset_detail_user_send_sentiment")
        }

        homeAdapter.onSentimentDescriptionClick = { showSentimentInfo() }
    }

    private fun setupInfoAndValuesListeners() {
        homeAdapter.onSeeAllInfoTableClicked = {
            viewModel.toggleInfoExpanded()
            AnalyticsHelper.logEvent("asset_detail_see_all_info_table_clicked")
        }

        // The selected time value is handed unchanged to updateAssetValues.
        homeAdapter.onTabSelectedListener = { time->
            viewModel.updateAssetValues(time)
            AnalyticsHelper.logEvent("asset_detail_user_values_tab_selected")
        }
    }

    /**
     * Sets the given comment as the reply target in the ViewModel,
     * then focuses the input and shows the keyboard.
     *
     * @param comment [CommentItemUIModel] comment
     */
    private fun handleReplyClick(comment: CommentItemUIModel) {
        // onSendClicked later reads selectedCommentFlow for the parent id, and collectReplyingTo
        // shows or hides the indicator from the same flow.
        viewModel.setSelectedComment(comment)
        focusCommentInput()
    }

    /**
     * Sets focus to comment input.
     */
    private fun focusCommentInput() {
        // The composer is made visible before requesting focus because a GONE view cannot take
        // focus; the keyboard request is posted so it runs after the focus change and layout pass.
        binding.inputContainer.root.visibility = View.VISIBLE
        commentInput.requestFocus()

        commentInput.post {
            showKeyboard()
        }
    }

    /**
     * Listen to [WindowInsetsCompat] changes and update setup.
     */
    private fun setupKeyboardVisibilityListener() {
        // Setting a listener replaces any earlier one on the decor view, so installing it on each
        // resume leaves exactly one.
        ViewCompat.setOnApplyWindowInsetsListener(requireActivity().window.decorView) { view, insets ->
            val imeVisible = insets.isVisible(WindowInsetsCompat.Type.ime())
            // Only a change from open to closed clears the draft and targets; the keyboard simply
            // staying closed does not.
            if (wasKeyboardOpen && !imeVisible) {
                clearInputState()
            }
            wasKeyboardOpen = imeVisible
            if (imeVisible) {

                onKeyboardVisible()

            } else {

                onKeyboardHidden()

            }
            // Passing the insets on keeps the decor view's default inset handling.
            ViewCompat.onApplyWindowInsets(view, insets)
        }
    }

    /**
     * Handles when the keyboard is visible.
     */
    private fun onKeyboardVisible() {
        binding.inputContainer.root.visibility = View.VISIBLE
        (requireActivity() as? AssetDetailActivity)?.hideBannerAd()
    }

    /**
     * Handles when the keyboard is not visible.
     */
    private fun onKeyboardHidden() {
        // Hides both the composer and the reply indicator; onPause also calls this.
        binding.inputContainer.root.visibility = View.GONE
        binding.replyIndicator.root.visibility = View.GONE
        (requireActivity() as? AssetDetailActivity)?.hideBottomView()
    }

    /**
     * Clears input text, clear focus while hiding the keyboard.
     */
    private fun clearInputState() {
        // Clearing the text fires the counter watcher, so the character count goes back to zero.
        commentInput.text.clear()
        commentInput.clearFocus()
        ViewUtils.hideKeyboard(commentInput)

        // With both targets cleared, the next send adds a new top-level comment.
        viewModel.setReplyToCommentId(null)
        viewModel.setSelectedComment(null)

        binding.replyIndicator.root.visibility = View.GONE
    }

    /**
     * Shows keyboard.
     */
    private fun showKeyboard() {
        commentInput.requestFocus()
        val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // SHOW_IMPLICIT asks for the keyboard without forcing it, so the system may still decline
        // to show it.
        imm.showSoftInput(commentInput, InputMethodManager.SHOW_IMPLICIT)
    }

    /**
     * Shows bottom sheet offering edit and delete options for the user's own comment,
     * or a report option for other users' comments.
     *
     * @param comment Comment for which the options are presented
     */
    private fun showCommentOptionsBottomSheet(comment: CommentItemUIModel) {
        val options = mutableListOf<BottomSheetContent>()

        // The signed-in user's own comment gets edit and delete; the report option below uses the
        // opposite test, so exactly one of the two groups is always shown.
        if (comment.username == AppSessionState.username) {
            options.add(
                BottomSheetContent(
                    R.string.edit_comment,
                    R.drawable.ic_edit_24_dp,
                    R.drawable.ic_arrow_right,
                    R.color.color_gray_2,
                    R.color.color_combination_black_1_white_1,
                    false
                )
            )
            options.add(
                BottomSheetContent(
                    R.string.delete_comment,
                    R.drawable.ic_delete,
                    R.drawable.ic_arrow_right,
                    R.color.color_gray_2,
                    R.color.color_combination_black_1_white_1,
                    false
                )
            )
        }

        if (comment.username != AppSessionState.username) {
            options.add(
                BottomSheetContent(
                    R.string.report_comment,
                    R.drawable.ic_info_12_dp,
                    R.drawable.ic_arrow_right,
                    R.color.color_gray_2,
                    R.color.color_combination_black_1_white_1,
                    false
                )
            )
        }

         // The clicked position indexes into options, and each entry is matched by its title
         // resource, so the same handler serves either option group.
         val bottomSheet = ContentBottomSheet(
            title = getString(R.string.settings),
            contents = options,
            clickedListener = { position ->
                when (options[position].title) {
                    R.string.edit_comment -> {
                        AnalyticsHelper.logEvent("asset_comment_edit")
                        // Wait for the options sheet to close before editing
                        binding.root.postDelayed({
                            // The fragment may be gone when the delay ends, so editing only starts
                            // while it is still added and has a view.
                            if (isAdded && view != null) {
                                showEditCommentDialog(comment)
                            }
                        }, BOTTOM_SHEET_DISMISS_DELAY_MS)
                    }
                    R.string.delete_comment -> {
                        AnalyticsHelper.logEvent("asset_comment_delete")
                        viewModel.deleteComment(comment.commentId)
                    }
                    R.string.report_comment -> {
                        AnalyticsHelper.logEvent("asset_comment_report")
                        showReportCommentBottomSheet(comment)
                    }
                }
            }
        )

        // Shown through childFragmentManager, so the sheet belongs to this fragment rather than
        // the activity.
        bottomSheet.safeShow(childFragmentManager)
    }

    /**
     * Opens a bottom sheet that allows the user to provide a report reason for the specified comment
     */
    private fun showReportCommentBottomSheet(comment: CommentItemUIModel) {
        // The callback runs when the report sheet reports a successful submission.
        val sheet = ReportCommentBottomSheet.newInstance(commentId = comment.commentId) {
            showReportSubmittedSnackbar()
        }
        sheet.show(childFragmentManager, sheet.tag)
    }

    /**
     * Shows snackbar when the comment report is successfully submitted.
     */
    private fun showReportSubmittedSnackbar() {
        // Anchored to this fragment's root, unlike the view-model snackbars, which use the
        // activity's main view.
        CustomSnackbar.showCustomSnackbar(
            view = binding.root,
            message = getString(R.string.report_submitted_message),
            snackbarType = SnackbarType.COMMENT_ACTION
        )
    }

    /**
     * Populate UI of the edit interface with the given comment's current text and request input focus
     *
     * Behavior:
     * - Sets the comment input text to `comment.commentText`.
     * - Places the cursor at the end of the updated text.
     * - Focuses the input field and requests the keyboard to be shown.
     *
     * @param comment Comment which will be edited, provides the initial input text.
     */
    private fun showEditCommentDialog(comment: CommentItemUIModel) {
        // replyToCommentId holds the edited comment's id, which onSendClicked treats as an edit;
        // the reply target is cleared so the reply indicator hides.
        viewModel.setReplyToCommentId(comment.commentId)
        viewModel.setSelectedComment(null)

        // setText passes through the length filter and the counter watcher, so the counter shows
        // the loaded length before the cursor moves to the end.
        commentInput.setText(comment.commentText)
        commentInput.setSelection(comment.commentText.length)
        focusCommentInput()
    }

    private fun showTimeInfo() {
        // Toggles: a tap while the sheet is showing closes it, and otherwise a new sheet is built
        // with the view model's current price info.
        val sheet = timeInfoBottomSheet?.get()
        if (sheet != null && sheet.isAdded) {
            sheet.dismissAllowingStateLoss()
        } else {
            val newSheet = TextContentBottomSheet(
                getString(R.string.time_info_title),
                viewModel.getPriceInfo()
            )
            timeInfoBottomSheet = WeakReference<TextContentBottomSheet>(newSheet)
            newSheet.show(parentFragmentManager, newSheet.tag)
            AnalyticsHelper.logEvent("asset_detail_time_info")
        }
    }

    /**
     * Shows a bottom sheet to edit chart settings.
     */
    private fun showChartSettingsBottomSheet() {
        // Returns early when a sheet with the tag already exists, so repeated taps open only one.
        val existing = parentFragmentManager.findFragmentByTag(CHART_SETTINGS_TAG)
        if (existing != null) return
        ChartSettingsBottomSheet(
            isVibrateOn = viewModel.isVibrateOn(),
            onVibrationChanged = { shouldEnable ->
                viewModel.setVibration(shouldEnable)
            }
        )
            .show(parentFragmentManager, CHART_SETTINGS_TAG)
    }
    /**
     * Shows the reply indicator with the username and a preview of the comment being replied to.
     *
     * @param comment Comment being replied to
     */
    private fun showReplyIndicator(comment: CommentItemUIModel) {
        binding.replyIndicator.root.visibility = View.VISIBLE

        val replyingToTextView = binding.replyIndicator.root.findViewById<TextView>(R.id.tvReplyingTo)

        // e.g. an 80-character comment previews its first 50 characters plus "...", while a
        // 50-character comment is shown whole.
        val truncatedText = comment.commentText.take(MAX_PREVIEW_LENGTH)
        val finalText = if (comment.commentText.length > MAX_PREVIEW_LENGTH) {
            "$truncatedText..."
        } else {
            truncatedText
        }

        // The username is formatted into the resource string, and the quoted preview follows it
        // after a colon.
        val replyingToText = getString(R.string.replying_to, comment.username)
        val fullText = "$replyingToText: \"$finalText\""

        replyingToTextView?.text = createStyledReplyText(fullText, replyingToText, comment.username)
    }

    /**
     * Create a styled [SpannableString] for a reply text by applying a color span to the username segment
     *
     * @param fullText   The full string that will be displayed to the user.
     * @param replyingTo The template portion that contains the username
     */
    private fun createStyledReplyText(
        fullText: String,
        replyingTo: String,
        username: String
    ): SpannableString {
        val spannable = SpannableString(fullText)

        // The name is searched in the resource text, which begins fullText, so its offsets also
        // hold in fullText; e.g. a 5-character name at index 12 is colored from 11 up to 17,
        // starting one character early but never below 0, and if the name is not found the text
        // stays unstyled.
        val usernameStart = replyingTo.indexOf(username)
        if (usernameStart >= 0) {
            val usernameEnd = usernameStart + username.length
            val color = ContextCompat.getColor(requireContext(), R.color.color_blue_1)

            SpanUtils.addColorSpan(
                spannable,
               color,
                maxOf(0, usernameStart - 1),
                usernameEnd
            )
        }

        return spannable
    }

    private fun collectReplyingTo() {
        // The indicator mirrors the flow: any non-null comment shows it, and null hides it.
        collectLatestLifecycleFlow(viewModel.selectedCommentFlow) { replyingComment ->
            if (replyingComment != null) {
                showReplyIndicator(replyingComment)
            } else {
                hideReplyIndicator()
            }
        }
    }

    private fun collectIsSubmittingComment() {
        // While a submit is in progress the send button is disabled and dimmed to half opacity, so
        // it cannot start another send.
        collectLatestLifecycleFlow(viewModel.submittingFlow) { isSubmitting ->
            sendButton.isEnabled = !isSubmitting
            sendButton.alpha = if (isSubmitting) 0.5f else 1.0f
        }
    }


    /**
     * Hides the reply indicator.
     */
    private fun hideReplyIndicator() {
        binding.replyIndicator.root.visibility = View.GONE
    }

    /**
     * Checks [LinearLayoutManager]'s first item, updating the
     * activity's toolbar.
     */
    fun checkRecyclerViewScrollPosition() {
        // scrollY is the distance the first item has moved above the list top, compared against
        // the threshold.
        linearLayoutManager?.let { layoutManager ->
            val firstVisibleItem = layoutManager.findFirstVisibleItemPosition()
            // Only the first item's offset is measured; once it has scrolled out of view, the
            // bottom view keeps whatever state was last set.
            if (firstVisibleItem == 0) {
                val firstVisibleView = layoutManager.findViewByPosition(firstVisibleItem) ?: return
                val scrollY = -firstVisibleView.top
                if (scrollY > TOOLBAR_ANIMATION_SCROLL_THRESHOLD_PX) {
                    (requireActivity() as? AssetDetailActivity)?.showBottomView()
                } else {
                    (requireActivity() as? AssetDetailActivity)?.hideBottomView()
                }
            }
        }
    }

    /**
     * Prepares the data for the notification warning bottom sheet.
     */
    private fun setupBottomSheets() {
        notificationWarningData = WarningBottomSheetData(
            imageRes = R.drawable.ic_notification_warning,
            title = getString(R.string.notification_warning_title),
            content = getString(R.string.notification_warning_content),
            actionText = getString(R.string.open_notifications)
        )
    }

    private fun showSentimentInfo() {
        // Same toggle as showTimeInfo, with fixed title and content resources.
        val sheet = sentimentInfoBottomSheet?.get()
        if (sheet != null && sheet.isAdded) {
            sheet.dismissAllowingStateLoss()
        } else {
            val newSheet = TextContentBottomSheet(
                title = getString(R.string.sentiment_info_title),
                content = getString(R.string.sentiment_info_content)
            )
            sentimentInfoBottomSheet = WeakReference<TextContentBottomSheet>(newSheet)
            newSheet.show(parentFragmentManager, newSheet.tag)
            AnalyticsHelper.logEvent("asset_detail_sentiment_info")
        }
    }

    private fun setupCommentInput() {
        sendButton.setOnClickListener(::onSendClicked)
        setupCharacterCounter()
    }

    /**
     * Initialize and apply a character counter and input filter to the comment EditText, and set up
     * a TextWatcher that updates the counter TextView as the user types
     */
    private fun setupCharacterCounter() {
        val characterCount = binding.inputContainer.root.findViewById<TextView>(R.id.tvCharacterCount)

        val maxLength = MAX_COMMENT_LENGTH

        // Replaces any filters already on the field with this single length filter.
        commentInput.filters = arrayOf(InputFilter.LengthFilter(maxLength))

        characterCounterWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val length = s?.length ?: 0
                // The counter is rebuilt from the current length on every change; e.g. pasting 20
                // characters into an empty field formats 20.
                val counterText = getString(R.string.character_count,length)

                characterCount.text = counterText
            }

            override fun afterTextChanged(s: Editable?) {}
        }

        commentInput.addTextChangedListener(characterCounterWatcher)

        // Shows a count of 0 before the first change, since the watcher only runs on edits.
        val initialText = getString(R.string.character_count,0)

        characterCount.text = initialText
    }

    /**
     * Triggered when the send button is clicked,
     * checks if the user is authenticated before proceeding
     *
     * @param view The view that was clicked
     */
    private fun onSendClicked(view: View) {
        // Signed-out users are sent to login, and nothing is sent.
        if (!requireAuthentication()) return

        // Trimmed, so whitespace-only input counts as empty, and the text sent has no leading or
        // trailing whitespace.
        val commentText = commentInput.text.toString().trim()

        if (commentText.isEmpty()) {
            CustomSnackbar.showCustomSnackbar(
                view = requireActivity().findViewById(R.id.main),
                message = getString(R.string.comment_cannot_be_empty),
                snackbarType = SnackbarType.ERROR
            )
            return
        }
        // Within this fragment replyToCommentId is set only by showEditCommentDialog; a non-null
        // value updates that comment and ignores any reply target, while otherwise a new comment
        // is added with the selected comment's id as parent, or null for a top-level comment.
        val editingCommentId = viewModel.replyToCommentId.value
        val replyToId      = viewModel.selectedCommentFlow.value?.commentId

        when {
            (editingCommentId != null) -> viewModel.updateComment(editingCommentId, commentText)
            else -> viewModel.addComment(commentText, replyToId)
        }
    }

    /**
     * Checks if the user is signed in, navigates to authentication screen if not signed in
     *
     * @return True if signed in, false otherwise.
     */
    private fun requireAuthentication(): Boolean {
        // An empty token counts as signed out; the login screen receives the LOGIN action together
        // with a title and a message about commenting.
        return if (AppSessionState.authToken.isEmpty()) {
            startActivity(
                Intent(requireContext(), AuthenticationActivity::class.java).apply {
                    putParcelableExtra("auth_via_mail_action_type", AuthActions.LOGIN)
                    putExtra("special_message_to_user", getString(R.string.add_comment_login_message))
                    putExtra("special_title_to_user", getString(R.string.add_comment_login_title))
                }
            )
            false
        } else {
            true
        }
    }
}

/*
 * Builds the asset detail screen as one flat list of UI models. initialize() starts parallel
 * loads, and each load updates one of the private model fields and then calls requestUiRefresh.
 * That call rebuilds the whole list in emitState and emits it as SuccessState. Socket events for
 * the same assetKey patch the held Asset in place and refresh the header, chart and value ranges.
 * Comments are kept as a top-level preview plus a map of expanded reply threads keyed by parent
 * id, and every comment change reloads the preview while keeping open threads. Archive replies are
 * tied to graphInterval, so a reply for an interval the user has left is discarded.
 */
package com.Synovel.presentation.asset_detail.home

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.Synovel.R
import com.Synovel.common.base.BaseViewModel
import com.Synovel.common.base.ClearCommentInput
import com.Synovel.common.base.ScreenUpdateEvent
import com.Synovel.common.base.ShimmerLoading
import com.Synovel.common.base.SnackbarEvent
import com.Synovel.common.base.SuccessState
import com.Synovel.common.socket.RealtimeSocket
import com.Synovel.common.socket.SocketAssetDto
import com.Synovel.common.socket.SocketEvent
import com.Synovel.common.utils.DataStoreManager
import com.Synovel.common.utils.SnackbarType
import com.Synovel.common.utils.User
import com.Synovel.common.utils.extension.formatNumber
import com.Synovel.common.utils.extension.onError
import com.Synovel.common.utils.extension.onSuccess
import com.Synovel.common.utils.network.ApiResult
import com.Synovel.domain.model.UserSentiment
import com.Synovel.domain.model.asset_model.Asset
import com.Synovel.domain.model.asset_model.AssetArchive
import com.Synovel.domain.model.asset_model.AssetArchiveResponse
import com.Synovel.domain.model.comment.Comment
import com.Synovel.domain.model.comment.VoteType
import com.Synovel.domain.repository.PortfolioRepository
import com.Synovel.domain.use_case.ToggleFavoriteUseCase
import com.Synovel.domain.use_case.remote.delete.DeleteCommentUseCase
import com.Synovel.domain.use_case.remote.delete.DeleteSentimentUseCase
import com.Synovel.domain.use_case.remote.get.FetchAssetUseCase
import com.Synovel.domain.use_case.remote.get.FetchCommentsUseCase
import com.Synovel.domain.use_case.remote.post.AddCommentUseCase
import com.Synovel.domain.use_case.remote.post.SendSentimentUseCase
import com.Synovel.domain.use_case.remote.post.SetAlarmUseCase
import com.Synovel.domain.use_case.remote.put.UpdateCommentUseCase
import com.Synovel.presentation.asset_detail.GraphInterval
import com.Synovel.presentation.comments.CommentManager
import com.Synovel.presentation.comments.CommentVoteResult
import com.Synovel.presentation.comments.model.AddCommentUIModel
import com.Synovel.presentation.comments.model.CommentFooterUIModel
import com.Synovel.presentation.comments.model.CommentHeaderUIModel
import com.Synovel.presentation.comments.model.CommentItemUIModel
import com.Synovel.presentation.comments.model.ViewMoreRepliesUIModel
import com.Synovel.presentation.comments.model.toUIModels
import com.Synovel.refactor.domain.use_case.remote.get_asset_daily_sparkline_use_case.FetchAssetArchiveUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * Shared by the asset detail activity and its general tab: loads the asset, its chart archive,
 * local favourite state and a preview of its comments, and keeps them live through the socket.
 */
@HiltViewModel
class AssetDetailHomeViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val dataStoreManager: DataStoreManager,
    internal val fetchAssetUseCase: FetchAssetUseCase,
    internal val fetchAssetArchiveUseCase: FetchAssetArchiveUseCase,
    private val setAlarmUseCase: SetAlarmUseCase,
    private val portfolioRepository: PortfolioRepository,
    private val toggleFavoriteUseCase: ToggleFavoriteUseCase,
    private val sendSentimentUseCase: SendSentimentUseCase,
    private val deleteSentimentUseCase: DeleteSentimentUseCase,
    private val commentManager: CommentManager,
    internal val fetchCommentsUseCase: FetchCommentsUseCase,
    private val addCommentUseCase: AddCommentUseCase,
    private val updateCommentUseCase: UpdateCommentUseCase,
    private val deleteCommentUseCase: DeleteCommentUseCase,
    private val socket: RealtimeSocket,
) : BaseViewModel() {

    /**
     * One open reply thread. currentPage is the last page loaded, counted from 1. hasMore is
     * recomputed as children.size < totalReplyCount after each page. While isLoading is true,
     * further expandComment calls for this parent are ignored.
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
     * Read once from the saved state, and a missing argument becomes an empty string. Every socket
     * filter, fetch and subscription in this class uses this key.
     */
    private val assetKey: String = savedStateHandle.get<String>("assetDetailAssetKeyParam").orEmpty()
    private var asset: Asset? = null
    /**
     * Stays 0 until the asset has loaded, and addComment and expandComment pass whatever value it
     * holds at that moment.
     */
    internal val assetId: Int get() = asset?.id ?: 0

    internal var assetHeaderModel = AssetToolbarUIModel()
    private var chartModel = AssetChartsUIModel()
    private var changeRatesModel = AssetChangeRatesUIModel()
    private var valuesModel = AssetValuesUIModel()
    private var infoTableModel = AssetInfoTableUIModel()
    private var sentimentModel = AssetSentimentUIModel()
    private var alarmModel = AssetAlarmUIModel()
    private var relatedAssetsModel = AssetRelatedAssetsUIModel()

    /**
     * Holds only the top-level preview, at most COMMENT_PREVIEW_LIMIT per fetch. commentItems is
     * its UI mapping and must be rebuilt whenever comments changes, because emitState reads
     * commentItems, not comments.
     */
    internal val comments = mutableListOf<Comment>()
    internal var commentItems: List<CommentItemUIModel> = emptyList()
    internal val expandedComments = mutableMapOf<Int, ExpandedCommentState>()
    private var commentHeader = CommentHeaderUIModel()
    private val addCommentItem = AddCommentUIModel()
    private val commentFooter = CommentFooterUIModel()

    private var graphInterval = GraphInterval.DAILY
    private var isVibrateOn = true
    /**
     * Set before any load finishes, so a second initialize() call during loading only re-emits the
     * current list.
     */
    private var initialized = false
    /**
     * The single archive load started by changeGraphInterval; it is cancelled whenever another
     * interval is chosen.
     */
    private var chartJob: Job? = null

    private val _replyToCommentId = MutableStateFlow<Int?>(null)
    val replyToCommentId: StateFlow<Int?> = _replyToCommentId

    private val _selectedCommentFlow = MutableStateFlow<CommentItemUIModel?>(null)
    val selectedCommentFlow: StateFlow<CommentItemUIModel?> = _selectedCommentFlow

    private val _submittingFlow = MutableStateFlow(false)
    val submittingFlow: StateFlow<Boolean> = _submittingFlow

    init {
        // Collected for the ViewModel's whole life. Events for other keys are ignored, and
        // applySocketValues also returns early until the asset has loaded.
        socket.events.onEach { event ->
            if (event is SocketEvent.Asset && event.data.assetKey == assetKey) applySocketValues(event.data)
        }.launchIn(viewModelScope)
    }

    /**
     * Loads everything once; later calls (a recreated tab view) only publish what is held.
     */
    fun initialize() {
        if (initialized) {
            requestUiRefresh()
            return
        }
        initialized = true
        // Emits the placeholder models at once, so the list is visible before any load returns.
        emitState()
        viewModelScope.launch {
            // The vibration preference is read before the three loads are launched, so chartModel
            // already carries it when any of them refreshes the UI.
            isVibrateOn = dataStoreManager.readBoolean(KEY_VIBRATE_ON, true)
            chartModel = chartModel.copy(isVibrateOn = isVibrateOn)
            launch { AssetDetailHomeViewModelFetchAssetDetailClosure1x1x1(this@AssetDetailHomeViewModel)() }
            launch { AssetDetailHomeViewModelFetchAssetDetailClosure1x1x2(this@AssetDetailHomeViewModel, assetKey)() }
            launch { AssetDetailHomeViewModelFetchAssetDetailClosure1x1x3(this@AssetDetailHomeViewModel)() }
        }
    }

    fun onResume() {
        // Resumes the socket first; the subscription update suspends, so it runs in its own
        // coroutine.
        socket.resumeDataFlow()
        viewModelScope.launch { socket.updateSubscriptions(setOf(assetKey)) }
    }

    fun pauseDataFlow() {
        socket.pauseDataFlow()
    }

    /**
     * Both the header's favourite flag and the related assets' isItemInPortfolio come from the
     * local portfolio. The toolbar event is sent immediately, while the related flags appear on
     * the final refresh. Only related assets already in relatedAssetsModel get marked, which is
     * why runFetchAssetInfo calls this after applyAsset has filled them.
     */
    internal suspend fun runFetchLocalPortfolio() {
        val favorite = portfolioRepository.isFavorite(assetKey)
        assetHeaderModel = assetHeaderModel.copy(isFavorite = favorite)
        emitEvent(ScreenUpdateEvent.PortfolioStatusUpdate(favorite))
        val favorites = portfolioRepository.getAssets().map { it.assetKey }.toSet()
        relatedAssetsModel = relatedAssetsModel.copy(
            relatedAssets = relatedAssetsModel.relatedAssets.map { it.copy(isItemInPortfolio = it.assetKey in favorites) }
        )
        requestUiRefresh()
    }

    internal suspend fun runFetchAssetInfo(key: String) {
        // On success the order matters. The asset is stored first because emitState reads it for
        // news, info and the comment section. Then come the portfolio flags, the shimmer turning
        // off, a comment reload that needs asset.id, and the socket subscription.
        fetchAssetUseCase(key).onSuccess { result ->
            asset = result
            applyAsset(result)
            runFetchLocalPortfolio()
            sendOneTimeEvent(ShimmerLoading(false))
            refreshComments()
            socket.updateSubscriptions(setOf(key))
        }.onError { message, _ ->
            sendOneTimeEvent(SnackbarEvent(message = message, snackbarType = SnackbarType.ERROR))
        }
    }

    internal suspend fun runFetchAssetArchive() {
        // The interval is captured before the request suspends, so the check below can compare it
        // against the value current when the reply arrives.
        val interval = graphInterval
        @Suppress("UNCHECKED_CAST")
        val result = coroutineScope {
            AssetDetailHomeViewModelFetchAssetArchiveResultClosure3x1x1(this@AssetDetailHomeViewModel, assetKey, interval)(this)
        } as ApiResult<AssetArchiveResponse>
        // A reply for an interval that was left meanwhile is dropped.
        if (interval != graphInterval) return
        // On failure the archive list is emptied instead of keeping the previous interval's
        // points. Either way isLoadingState becomes false, which lets changeGraphInterval ignore a
        // repeated tap on the same interval.
        result.onSuccess { response ->
            chartModel = chartModel.copy(archives = response.archive, interval = interval, isLoadingState = false)
        }.onError { message, _ ->
            chartModel = chartModel.copy(archives = emptyList(), interval = interval, isLoadingState = false)
            sendOneTimeEvent(SnackbarEvent(message = message, snackbarType = SnackbarType.ERROR))
        }
        requestUiRefresh()
    }

    /**
     * Fills every section from one fetched asset and emits once at the end. Fullscreen is enabled
     * only when tvSymbol is non-empty.
     */
    private fun applyAsset(a: Asset) {
        assetHeaderModel = assetHeaderModel.copy(
            image = a.image, assetName = a.assetName, fullName = a.fullName,
            latestValueStr = a.latestValueStr, changeRateStr = a.changeRateStr, changeRate = a.changeRate
        )
        emitEvent(ScreenUpdateEvent.ToolbarUpdate(assetHeaderModel))
        chartModel = chartModel.copy(
            image = a.image, assetName = a.assetName, fullName = a.fullName, latestValue = a.latestValue,
            latestValueStr = a.latestValueStr, changeRate = a.changeRate, changeRateStr = a.changeRateStr,
            changeAmount = a.changeAmount, changeAmountStr = a.changeAmountStr, assetKey = a.assetKey,
            updateDate = a.updateDate, priceInfo = a.priceInfo, isLiveChartEnabled = a.liveChartsEnabled,
            isFullscreenEnabled = a.tvSymbol.isNotEmpty()
        )
        changeRatesModel = changeRatesModel.copy(
            changeRate = a.changeRate, changeRateStr = a.changeRateStr,
            weeklyChangeRate = a.weeklyChangeRate, weeklyChangeRateStr = a.weeklyChangeRateStr,
            monthlyChangeRate = a.monthlyChangeRate, monthlyChangeRateStr = a.monthlyChangeRateStr,
            threeMonthChangeRate = a.threeMonthChangeRate, threeMonthChangeRateStr = a.threeMonthChangeRateStr,
            yearlyChangeRate = a.yearlyChangeRate, yearlyChangeRateStr = a.yearlyChangeRateStr,
            isLoadingState = false
        )
        // Keeps the range tab the user has already picked, because the old assetValuesTime is
        // passed through.
        valuesModel = buildValues(a, valuesModel.assetValuesTime)
        infoTableModel = infoTableModel.copy(infoTable = a.infoTable, isLoadingState = false)
        // The user's held vote for this asset, if any, decides the selected sentiment and may
        // supply the percentage labels.
        sentimentModel = buildSentiment(a, User.sentiments.firstOrNull { it.assetKey == a.assetKey })
        alarmModel = alarmModel.copy(isLoadingState = false)
        relatedAssetsModel = relatedAssetsModel.copy(relatedAssets = a.relatedAssets)
        requestUiRefresh()
    }

    /**
     * Each indicator is where the latest value sits between that range's low and high, 0 to 1.
     */
    private fun buildValues(a: Asset, time: AssetValuesTime) = AssetValuesUIModel(
        uniqueId = valuesModel.uniqueId,
        latestValueStr = a.latestValueStr,
        lowest = a.lowest, lowestStr = a.lowestStr, highest = a.highest, highestStr = a.highestStr,
        oneMonthLow = a.oneMonthLow, oneMonthLowStr = a.oneMonthLowStr,
        oneMonthHigh = a.oneMonthHigh, oneMonthHighStr = a.oneMonthHighStr,
        fiftyTwoWeekLow = a.fiftyTwoWeekLow, fiftyTwoWeekLowStr = a.fiftyTwoWeekLowStr,
        fiftyTwoWeekHigh = a.fiftyTwoWeekHigh, fiftyTwoWeekHighStr = a.fiftyTwoWeekHighStr,
        lowestIndicator = positionIn(a.latestValue, a.lowest, a.highest),
        oneMonthLowIndicator = positionIn(a.latestValue, a.oneMonthLow, a.oneMonthHigh),
        fiftyTwoWeekLowIndicator = positionIn(a.latestValue, a.fiftyTwoWeekLow, a.fiftyTwoWeekHigh),
        assetValuesTime = time,
        isLoadingState = false
    )

    /**
     * Example: a value of 105 between 100 and 120 gives (105-100)/20 = 0.25. A value of 130 gives
     * 1.25, which is clamped to 1.0. Any NaN, or a high not above the low, places the marker at
     * 0.5.
     */
    private fun positionIn(value: Double, low: Double, high: Double): Double =
        if (value.isNaN() || low.isNaN() || high.isNaN() || high <= low) 0.5 else ((value - low) / (high - low)).coerceIn(0.0, 1.0)

    /**
     * The held vote's own percentage strings win when they are non-empty. Otherwise each label is
     * built from the asset's sentiment numbers with a percent sign, and a NaN number gives an
     * empty label.
     */
    private fun buildSentiment(a: Asset, vote: UserSentiment?): AssetSentimentUIModel {
        fun percent(value: Double) = if (value.isNaN()) "" else value.formatNumber() + "%"
        val sentiment = a.sentiment
        return sentimentModel.copy(
            fullName = a.fullName,
            sentiment = sentiment,
            selectedSentimentType = vote?.direction?.directionToSentimentType(),
            bearishPercentage = sentiment.bearish, bullishPercentage = sentiment.bullish, flatPercentage = sentiment.flat,
            bearishPercentageStr = vote?.bearishPercentageStr?.takeIf { it.isNotEmpty() } ?: percent(sentiment.bearish),
            bullishPercentageStr = vote?.bullishPercentageStr?.takeIf { it.isNotEmpty() } ?: percent(sentiment.bullish),
            flatPercentageStr = vote?.flatPercentageStr?.takeIf { it.isNotEmpty() } ?: percent(sentiment.flat),
            isLoadingState = false
        )
    }

    /**
     * Mutates the held Asset in place, and only non-null fields of the event overwrite the stored
     * values. Because of this, later full rebuilds such as emitState also see the live values.
     */
    private fun applySocketValues(dto: SocketAssetDto) {
        val a = asset ?: return
        dto.latestValue?.let { a.latestValue = it; a.latestValueStr = dto.getFormattedLatestValue() }
        dto.changeRate?.let { a.changeRate = it; a.changeRateStr = dto.getFormattedChangeRate() }
        dto.changeAmount?.let { a.changeAmount = it; a.changeAmountStr = dto.getFormattedChangeAmount() }
        dto.timestamp?.let { a.updateDate = it }
        assetHeaderModel = assetHeaderModel.copy(latestValueStr = a.latestValueStr, changeRateStr = a.changeRateStr, changeRate = a.changeRate)
        emitEvent(ScreenUpdateEvent.ToolbarUpdate(assetHeaderModel))
        // On the live chart each tick is appended as the newest point.
        val archives = if (graphInterval == GraphInterval.LIVE && !a.latestValue.isNaN()) {
            // When the event has no timestamp, the appended point reuses the asset's previous
            // updateDate.
            chartModel.archives + AssetArchive(updateDate = a.updateDate, close = a.latestValue)
        } else chartModel.archives
        chartModel = chartModel.copy(
            latestValue = a.latestValue, latestValueStr = a.latestValueStr, changeRate = a.changeRate,
            changeRateStr = a.changeRateStr, changeAmount = a.changeAmount, changeAmountStr = a.changeAmountStr,
            updateDate = a.updateDate, archives = archives
        )
        // Recomputes the low/high indicator positions from the new latest value.
        valuesModel = buildValues(a, valuesModel.assetValuesTime)
        requestUiRefresh()
    }

    fun changeGraphInterval(interval: GraphInterval) {
        // Example: when DAILY is already loaded, tapping DAILY again does nothing. Tapping it
        // while DAILY is still loading restarts the fetch.
        if (interval == graphInterval && !chartModel.isLoadingState) return
        graphInterval = interval
        // Cancelling stops the older request from writing its chart. The interval check in
        // runFetchAssetArchive also catches a reply that finished before the cancel took effect.
        chartJob?.cancel()
        chartJob = viewModelScope.launch { runFetchAssetArchive() }
    }

    fun setVibration(isOn: Boolean) {
        isVibrateOn = isOn
        chartModel = chartModel.copy(isVibrateOn = isOn)
        // Saving runs in the background, while the in-memory value and the chart model change
        // immediately.
        viewModelScope.launch { dataStoreManager.saveBoolean(KEY_VIBRATE_ON, isOn) }
        requestUiRefresh()
    }

    fun isVibrateOn() = isVibrateOn

    fun toggleInfoExpanded() {
        infoTableModel = infoTableModel.copy(isAllVisible = !infoTableModel.isAllVisible)
        requestUiRefresh()
    }

    fun updateAssetValues(time: AssetValuesTime) {
        valuesModel = valuesModel.copy(assetValuesTime = time)
        requestUiRefresh()
    }

    fun toggleAssetFavorite() {
        // Does nothing until the asset has loaded.
        val current = asset ?: return
        viewModelScope.launch {
            val result = toggleFavoriteUseCase(current.toPortfolioAssetEntity())
            AssetDetailHomeViewModelHandleAssetFavoriteActionClosure1x1x1(result, this@AssetDetailHomeViewModel, current)(this)
        }
    }

    fun toggleRelatedAssetFavorite(relatedAsset: Asset.RelatedAsset) {
        viewModelScope.launch {
            val result = toggleFavoriteUseCase(relatedAsset.toPortfolioAssetEntity())
            AssetDetailHomeViewModelHandleRelatedAssetFavoriteActionClosure1x1(result, this@AssetDetailHomeViewModel, relatedAsset)(this)
        }
    }

    /**
     * Only updates the model and emits nothing, so the change shows on the next requestUiRefresh.
     */
    internal fun applyRelatedFavoriteChange(relatedAsset: Asset.RelatedAsset, isFavorite: Boolean) {
        relatedAssetsModel = relatedAssetsModel.copy(relatedAssets = relatedAssetsModel.relatedAssets.map {
            if (it.assetKey == relatedAsset.assetKey) it.copy(isItemInPortfolio = isFavorite) else it
        })
    }

    /**
     * The percentage is the chip's label such as "-%1"; the alarm is set that far from the latest
     * value.
     */
    fun setCustomAlarm(percentage: String, chipId: Int) {
        // No alarm is set before the asset loads or while its latest value is NaN.
        val latest = asset?.latestValue?.takeIf { !it.isNaN() } ?: return
        // Example: "-%1" becomes "-1", which parses to -1.0, and "2,5%" becomes "2.5", which
        // parses to 2.5. Text that cannot be parsed returns before the chip is marked.
        val rate = percentage.replace("%", "").replace(',', '.').trim().toDoubleOrNull() ?: return
        alarmModel = alarmModel.copy(checkedChipId = chipId)
        viewModelScope.launch {
            // The target price is latest × (1 + rate/100). For example, a latest value of 200 with
            // a rate of -1 gives 198.0. The alarm is always sent as non-repeating.
            setAlarmUseCase(assetKey, latest * (1 + rate / 100), repeated = false).onSuccess {
                sendOneTimeEvent(SnackbarEvent(stringResId = R.string.alarm_set_successfully, snackbarType = SnackbarType.SUCCESS))
            }.onError { message, _ ->
                sendOneTimeEvent(SnackbarEvent(message = message, snackbarType = SnackbarType.ERROR))
            }
        }
    }

    /**
     * Tapping the held vote takes it back; any other vote replaces it.
     */
    fun handleSentimentClick(type: SentimentType) {
        val current = asset ?: return
        viewModelScope.launch {
            // The held vote is looked up inside the coroutine from the shared User.sentiments
            // list. A vote in the same direction is deleted by its id; any other choice sends a
            // new vote.
            val held = User.sentiments.firstOrNull { it.assetKey == assetKey }
            val result = if (held != null && held.direction == type.direction) deleteSentimentUseCase(held.id)
            else sendSentimentUseCase(assetKey, type)
            result.onSuccess { vote ->
                User.sentiments.removeAll { it.assetKey == assetKey }
                // A reply whose direction is Int.MIN_VALUE is not kept. In that case its
                // percentage strings still reach buildSentiment, with the direction forced to
                // Int.MIN_VALUE.
                val kept = vote?.takeIf { it.direction != Int.MIN_VALUE }?.copy(assetKey = assetKey)
                kept?.let { User.sentiments.add(it) }
                sentimentModel = buildSentiment(current, kept ?: vote?.copy(direction = Int.MIN_VALUE))
                requestUiRefresh()
            }.onError { message, _ ->
                sendOneTimeEvent(SnackbarEvent(message = message, snackbarType = SnackbarType.ERROR))
            }
        }
    }

    fun refreshComments() {
        viewModelScope.launch {
            // Does nothing before the asset has loaded.
            val id = asset?.id ?: return@launch
            commentManager.loadVotedComments()
            // The open thread ids are captured before the fetch suspends and then passed to the
            // closure that reloads their children.
            val expanded = expandedComments.keys.toList()
            // Loads page 1 of top-level comments only, since the parent is null, limited to the
            // preview size. The header count takes response.total, which can exceed the preview.
            fetchCommentsUseCase(COMMENT_OBJECT_TYPE, id, null, 1, COMMENT_PREVIEW_LIMIT).onSuccess { response ->
                comments.clear()
                comments.addAll(response.comments)
                commentItems = comments.toUIModels(commentManager)
                commentHeader = commentHeader.copy(commentCount = response.total)
                AssetDetailHomeViewModelRefreshExpandedChildCommentsClosure(expanded, this@AssetDetailHomeViewModel)(this)
                requestUiRefresh()
            }
        }
    }

    fun addComment(text: String, replyToId: Int?) {
        viewModelScope.launch {
            _submittingFlow.value = true
            // A reply is sent with a null object id and its parent's id. A top-level comment is
            // attached to assetId instead.
            addCommentUseCase(text, COMMENT_OBJECT_TYPE, if (replyToId == null) assetId else null, replyToId).onSuccess {
                sendOneTimeEvent(ClearCommentInput.INSTANCE)
                sendOneTimeEvent(SnackbarEvent(stringResId = R.string.comment_sent_successfully, snackbarType = SnackbarType.COMMENT_ACTION))
                refreshComments()
            }.onError { message, _ ->
                sendOneTimeEvent(SnackbarEvent(message = message, snackbarType = SnackbarType.ERROR))
            }
            // Resets after either outcome. The comment reload runs in its own coroutine, so it is
            // not awaited here.
            _submittingFlow.value = false
        }
    }

    fun updateComment(id: Int, text: String) {
        viewModelScope.launch {
            _submittingFlow.value = true
            updateCommentUseCase(id, text).onSuccess {
                sendOneTimeEvent(ClearCommentInput.INSTANCE)
                sendOneTimeEvent(SnackbarEvent(stringResId = R.string.comment_update_sent_successfully, snackbarType = SnackbarType.COMMENT_ACTION))
                refreshComments()
            }.onError { message, _ ->
                sendOneTimeEvent(SnackbarEvent(message = message, snackbarType = SnackbarType.ERROR))
            }
            _submittingFlow.value = false
        }
    }

    fun deleteComment(id: Int) {
        viewModelScope.launch {
            deleteCommentUseCase(id).onSuccess {
                sendOneTimeEvent(SnackbarEvent(stringResId = R.string.comment_deleted_successfully, snackbarType = SnackbarType.COMMENT_ACTION))
                refreshComments()
            }.onError { message, _ ->
                sendOneTimeEvent(SnackbarEvent(message = message, snackbarType = SnackbarType.ERROR))
            }
        }
    }

    fun upvoteComment(commentId: Int, authorUsername: String) = voteComment(commentId, authorUsername, VoteType.UP)

    fun downvoteComment(commentId: Int, authorUsername: String) = voteComment(commentId, authorUsername, VoteType.DOWN)

    /**
     * Scores are adjusted locally from the old vote type to the new one, both in the preview and
     * in every open thread, so the list updates without a refetch. Expanded children are mapped to
     * UI models in emitState.
     */
    private fun voteComment(commentId: Int, authorUsername: String, desired: VoteType) {
        viewModelScope.launch {
            when (val result = commentManager.toggleVote(commentId, authorUsername, desired)) {
                is CommentVoteResult.Success -> {
                    fun Comment.adjusted() = if (id != commentId) this else commentManager.adjustScores(voteUp, voteDown, result.oldVoteType, result.newVoteType)
                        .let { (up, down) -> copy(voteUp = up, voteDown = down) }
                    comments.replaceAll { it.adjusted() }
                    expandedComments.replaceAll { _, state -> state.copy(children = state.children.map { it.adjusted() }) }
                    commentItems = comments.toUIModels(commentManager)
                    requestUiRefresh()
                }
                is CommentVoteResult.Error -> sendOneTimeEvent(SnackbarEvent(message = result.message, snackbarType = SnackbarType.ERROR))
                is CommentVoteResult.OwnComment -> sendOneTimeEvent(SnackbarEvent(stringResId = R.string.cannot_vote_own_comment, snackbarType = SnackbarType.ERROR))
            }
        }
    }

    /**
     * Opens the replies of a comment, or loads their next page when some are shown already.
     */
    fun expandComment(commentId: Int) {
        // A parent that is not open yet starts with the reply count shown on its item, or 0 if the
        // item is not found.
        val state = expandedComments[commentId]
            ?: ExpandedCommentState(commentId, totalReplyCount = commentItems.firstOrNull { it.commentId == commentId }?.replyCount ?: 0)
        // Ignored while a page is loading, and for an open thread that already has all of its
        // replies.
        if (state.isLoading || (expandedComments.containsKey(commentId) && !state.hasMore)) return
        // Example with 12 replies and a page size of 5: page 1 shows 5 with hasMore true, page 2
        // shows 10, and page 3 shows 12 with hasMore false.
        val page = if (expandedComments.containsKey(commentId)) state.currentPage + 1 else 1
        // Storing and emitting the loading state lets the view-more row show its progress before
        // the request returns.
        expandedComments[commentId] = state.copy(isLoading = true)
        requestUiRefresh()
        viewModelScope.launch {
            fetchCommentsUseCase(COMMENT_OBJECT_TYPE, assetId, commentId, page, REPLY_PAGE_SIZE).onSuccess { response ->
                val children = (if (page == 1) emptyList() else state.children) + response.comments
                expandedComments[commentId] = state.copy(
                    children = children, currentPage = page, hasMore = children.size < state.totalReplyCount, isLoading = false
                )
            }.onError { message, _ ->
                if (page == 1) {
                    expandedComments.remove(commentId)
                } else {
                    expandedComments[commentId] = state.copy(isLoading = false)
                }
                sendOneTimeEvent(SnackbarEvent(message = message, snackbarType = SnackbarType.ERROR))
            }
            requestUiRefresh()
        }
    }

    fun setReplyToCommentId(id: Int?) {
        _replyToCommentId.value = id
    }

    fun setSelectedComment(comment: CommentItemUIModel?) {
        _selectedCommentFlow.value = comment
    }

    fun getAssetId(): Int = assetId
    fun getAssetKey(): String = assetKey
    fun getAssetType(): String = asset?.assetType.orEmpty()
    fun getAssetName(): String = asset?.assetName.orEmpty()
    fun getAssetSymbol(): String = asset?.tvSymbol.orEmpty()
    fun getFullName(): String = asset?.fullName.orEmpty()
    fun getMobileUrl(): String = asset?.mobileUrl.orEmpty()
    fun getPriceInfo(): String = asset?.priceInfo.orEmpty()

    /**
     * The key whose quotes at other sources the banks tab lists: the parent asset of a source's
     * quote, else this asset.
     */
    fun getRelatedAssetKey(): String? = asset?.let { it.relatedAssetKey.ifEmpty { it.assetKey } }
    /**
     * Returns false until the asset has loaded, and the same holds for isAssetInPortfolio.
     */
    fun hasOtherSources(): Boolean = asset?.otherSources?.isNotEmpty() == true
    fun isAssetInPortfolio(): Boolean = asset?.isPortfolioItem == true

    /**
     * Every state change funnels through here, and each call rebuilds the whole list instead of
     * patching it.
     */
    internal fun requestUiRefresh() = emitState()

    private fun emitState() {
        // The order of the list is fixed: chart, change rates, values, info table, sentiment and
        // alarm, followed by optional related assets, news and information. The comment section
        // appears only once the asset has loaded.
        val items = buildList<Any> {
            add(chartModel)
            add(changeRatesModel)
            add(valuesModel)
            add(infoTableModel)
            add(sentimentModel)
            add(alarmModel)
            if (relatedAssetsModel.relatedAssets.isNotEmpty()) add(relatedAssetsModel)
            asset?.createUINews()?.let { add(UIAssetNewsModel(it.news)) }
            asset?.takeIf { it.info.isNotBlank() }?.let { add(AssetInformationUIModel(it.fullName, it.info)) }
            if (asset != null) {
                add(commentHeader)
                add(addCommentItem)
                commentItems.forEach { parent ->
                    add(parent)
                    val state = expandedComments[parent.commentId]
                    val children = state?.children?.toUIModels(commentManager).orEmpty()
                    children.forEachIndexed { index, child ->
                        add(child.copy(isLastChild = index == children.lastIndex && state?.hasMore != true, parentCommentId = parent.commentId, isInlineChild = true))
                    }
                    // Example: an unopened parent with replyCount 7 gives remaining 7 and nextPage
                    // 1. After one page of 5 it gives remaining 2 and nextPage 2.
                    val remaining = (state?.totalReplyCount ?: parent.replyCount) - children.size
                    // The row is dropped when nothing remains, or when an open thread has no more
                    // pages and is not loading.
                    if (remaining > 0 && (state == null || state.hasMore || state.isLoading)) {
                        add(ViewMoreRepliesUIModel(parentCommentId = parent.commentId, remainingCount = remaining,
                            nextPage = (state?.currentPage ?: 0) + 1, isLoading = state?.isLoading == true))
                    }
                }
                // The footer appears when the total count exceeds the preview, for example 10
                // total with 3 shown.
                if (commentHeader.commentCount > commentItems.size) add(commentFooter)
            }
        }
        emitEvent(SuccessState(items))
    }

    /**
     * COMMENT_OBJECT_TYPE tags every comment fetch and post. The preview is capped at 3 top-level
     * comments, and replies load 5 per page.
     */
    companion object {
        private const val KEY_VIBRATE_ON = "KEY_VIBRATE_ON"
        private const val COMMENT_OBJECT_TYPE = "asset"
        private const val COMMENT_PREVIEW_LIMIT = 3
        private const val REPLY_PAGE_SIZE = 5
    }
}

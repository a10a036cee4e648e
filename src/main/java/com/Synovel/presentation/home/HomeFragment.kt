/*
 * Runs the home screen list and its settings strip. The fragment binds a HomeAdapter to the
 * RecyclerView and collects the view model's UiState flow: Loading shows a shimmer, Success fills
 * the list, and Failure shows a snackbar. Settings cards, toolbar items, slider items and adapter
 * callbacks open bottom sheets or other activities, or forward order, delete and setting changes
 * to HomeViewModel. Display settings are read from DataStoreManager on each resume. The view
 * model's socket is disconnected during edit mode, while the lists sheet is open and on pause, and
 * reconnected when edit mode ends or the lists sheet is destroyed.
 */
package com.Synovel.presentation.home

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.Synovel.R
import com.Synovel.common.base.BindingFragment
import com.Synovel.common.base.Failure
import com.Synovel.common.base.Loading
import com.Synovel.common.base.Success
import com.Synovel.common.base.UiState
import com.Synovel.common.utils.DataStoreManager
import com.Synovel.common.utils.FirebaseAnalyticsHelper
import com.Synovel.common.utils.LinearLayoutManagerWrapper
import com.Synovel.common.utils.RecyclerviewTouchHelper
import com.Synovel.common.utils.ShimmerHelper
import com.Synovel.common.utils.User
import com.Synovel.common.utils.constants.CommonConstant
import com.Synovel.common.utils.extension.collectLatestLifecycleFlow
import com.Synovel.common.utils.extension.extractIntFromString
import com.Synovel.common.utils.extension.launchActivity
import com.Synovel.common.utils.extension.putParcelableExtra
import com.Synovel.common.utils.extension.showSnackBar
import com.Synovel.common.utils.quickScrollToTop
import com.Synovel.common.utils.remove
import com.Synovel.common.utils.show
import com.Synovel.databinding.FragmentHomeBinding
import com.Synovel.presentation.asset_detail.AssetDetailActivity
import com.Synovel.presentation.authentication.AuthActions
import com.Synovel.presentation.authentication.AuthenticationActivity
import com.Synovel.presentation.dashboard_detail.DashboardOrderBottomSheet
import com.Synovel.presentation.dividends_capital_gains.DividendSplitsActivity
import com.Synovel.presentation.feedback.FeedbackActivity
import com.Synovel.presentation.home.list.ListsBottomSheet
import com.Synovel.presentation.ipo.detail.IpoDetailActivity
import com.Synovel.presentation.ipo.list.IpoListActivity
import com.Synovel.presentation.liquid.FuelActivity
import com.Synovel.presentation.list_detail.ListDetailActivity
import com.Synovel.presentation.market.adapter.CurrencyValueType
import com.Synovel.presentation.news_analysis_detail.parent.TorviMexDetailActivity
import com.Synovel.presentation.search.v2.SearchActionType
import com.Synovel.presentation.search.v2.SearchActivityV2
import com.Synovel.presentation.security.SecurityActivity
import com.Synovel.presentation.wallet.wallets.WalletActivity
import dagger.hilt.android.AndroidEntryPoint
import java.util.Collections
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Hilt injects dataStoreManager when the fragment attaches, so it is ready by onViewCreated and
 * onResume, where it is first read.
 */
@AndroidEntryPoint
class HomeFragment : BindingFragment<FragmentHomeBinding>(HomeFragmentClosure) {
    /**
     * The view model is created on first access through createViewModelLazy, using the owner,
     * extras and factory producers built from the closures below.
     */
    internal val viewModel: HomeViewModel by run {
        val ownerProducer = HomeFragmentSpecialInlinedViewModelsDefaultClosure(this)
        // LazyThreadSafetyMode.NONE gives this owner lazy no locking.
        val owner = lazy(
            LazyThreadSafetyMode.NONE,
            HomeFragmentSpecialInlinedViewModelsDefaultClosure2(ownerProducer)
        )
        createViewModelLazy(
            HomeViewModel::class,
            HomeFragmentSpecialInlinedViewModelsDefaultClosure3(owner),
            HomeFragmentSpecialInlinedViewModelsDefaultClosure4(null, owner),
            HomeFragmentSpecialInlinedViewModelsDefaultClosure5(this, owner)
        )
    }
    /**
     * Each of these sheets is one lazily built instance kept for the fragment's whole life and
     * shown again on every tap, so any state set on it persists between showings.
     */
    private val homeAdapter by lazy { HomeAdapter() }
    private val homeSettingsBottomSheet by lazy { HomeSettingsBottomSheet() }
    private val priceChangeSettingsBottomSheet by lazy { PriceChangeSettingsBottomSheet() }
    private val valueSettingsBottomSheet by lazy { ValueSettingsBottomSheet() }
    private val dashboardOrderBottomSheet by lazy { DashboardOrderBottomSheet() }
    /**
     * Stays null until setupItemTouchEvent runs, so a startDrag through the safe call before then
     * does nothing.
     */
    private var itemTouchHelper: ItemTouchHelper? = null
    /**
     * Holds the observer for the most recent lists sheet and is replaced each time LISTS is
     * chosen.
     */
    private var bottomSheetObserver: LifecycleEventObserver? = null
    @Inject
    lateinit var dataStoreManager: DataStoreManager
    /**
     * Registered while the fragment is constructed, as the Activity Result API requires
     * registration before the fragment starts. Only RESULT_OK from the security screen opens the
     * wallet; a cancel or any other code does nothing.
     */
    private val startForResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK)
                launchActivity<WalletActivity>()
        }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Listeners and the adapter are set up before collectUIState, so the first state delivered
        // already finds the adapter attached.
        initialize()
        setupRecyclerView()
        collectUIState()
        handleClickEvents()
    }


    private fun initialize() {
        setupSettingsBottomSheet()
    }

    private fun setupSettingsBottomSheet() {
        // Reacts to the option picked in the home settings sheet; the listener is cleared again in
        // onDestroyView.
        homeSettingsBottomSheet.setSettingActionListener {
            when (it) {
                SettingType.ADD -> {
                    launchActivity<SearchActivityV2> {
                        putParcelableExtra(
                            "extra_search_action_type",
                            SearchActionType.FAVORITE,
                        )
                    }
                }
                SettingType.EDIT -> {
                    showEditItems()
                    viewModel.editActionInvoked()
                }
                SettingType.LISTS -> {
                    // The socket is dropped before the sheet opens, and the observer below
                    // restores it once the sheet is destroyed.
                    viewModel.disconnectFromSocket()
                    val sheet = ListsBottomSheet()
                    bottomSheetObserver = LifecycleEventObserver { _, event ->
                        if (event == Lifecycle.Event.ON_DESTROY) {
                            // The observer removes itself on ON_DESTROY, so a destroyed sheet
                            // leaves no observer behind that could reconnect later.
                            viewModel.connectToSocket()
                            bottomSheetObserver?.let {
                                sheet.lifecycle.removeObserver(it)
                            }
                        } else if (event == Lifecycle.Event.ON_CREATE) {
                            viewModel.disconnectFromSocket()
                        }
                    }
                    bottomSheetObserver?.let {
                        sheet.lifecycle.addObserver(it)
                    }
                    // The transaction passed to show already holds a remove of the same sheet;
                    // show adds the sheet to it and commits, so the removal and the add happen
                    // together.
                    sheet.show(
                        requireActivity().supportFragmentManager.beginTransaction()
                            .remove(sheet),
                        "bottomSheet"
                    )
                }
            }
        }
    }

    private fun updateSettingsParameters() {
        // All four values are read first. If any read throws, the exception is printed and neither
        // main-thread step runs, so the labels keep their old text.
        lifecycleScope.launch {
            try {
                val coinValueTypeName =
                    dataStoreManager.readString("com.synovel.currency.value.type")
                val assetValueTypeName = dataStoreManager.readString("com.synovel.value.type")
                val assetPriceChangeName =
                    dataStoreManager.readString("com.synovel.price.change")
                // A missing sparkline key reads as true, so graphs count as enabled until the user
                // turns them off.
                val isSparklineEnabled = dataStoreManager.readBoolean(SPARKLINE_ENABLED, true)
                withContext(
                    Dispatchers.Main,
                    HomeFragmentUpdateSettingsParametersClosure1x1(
                        this@HomeFragment,
                        coinValueTypeName,
                        assetValueTypeName,
                        assetPriceChangeName,
                        isSparklineEnabled
                    )
                )
                withContext(
                    Dispatchers.Main,
                    HomeFragmentUpdateSettingsParametersClosure1x2(this@HomeFragment)
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    internal fun updateSparklineSettings(isSparklineEnabled: Boolean) {
        // The label names the action a tap offers: "hide" while sparklines are on, "show" while
        // they are off.
        binding.tvGraphSetting.text = if (isSparklineEnabled) getString(R.string.hide) else getString(
            R.string.show
        )
    }

    internal fun updateAssetCoinText(coinValueTypeName: String?) {
        // A stored "TRY" shows the USD asset key text; any other value, null included, shows the
        // TRY asset key text.
        binding.tvCurrencySettings.text =
            if (coinValueTypeName == "TRY") CommonConstant.USD_ASSET_KEY else CommonConstant.TRY_ASSET_KEY
    }


    internal fun updateAssetValueText(assetValueTypeName: String?) {
        // Matches enum names such as those passed from the value sheet; null or an unknown name
        // falls back to the "last" label.
        binding.tvValueSettings.text = when (assetValueTypeName) {
            "BUYING" -> {
                requireContext().getString(R.string.txt_title_buying)
            }

            "SELLING" -> {
                requireContext().getString(R.string.txt_title_selling)
            }

            else -> {
                requireContext().getString(R.string.last)
            }
        }
    }

    internal fun updatePriceChangeText(assetPriceChangeName: String?) {
        // Null or any name other than the three listed shows the daily change label.
        binding.tvPriceChangeSettings.text = when (assetPriceChangeName) {
            "WEEKLY" -> getString(R.string.weekly_change)
            "MONTHLY" -> getString(R.string.monthly_change)
            "YEARLY" -> getString(R.string.yearly_change)
            else -> getString(R.string.daily_change)
        }
    }

    private fun setupRecyclerView() {
        binding.apply {
            rvHome.adapter = homeAdapter
            setAdAdapter(homeAdapter)
            // Keeps up to 20 off-screen item views ready for reuse, and setHasFixedSize tells the
            // RecyclerView that adapter changes do not change its own size.
            rvHome.setItemViewCacheSize(20)
            rvHome.setHasFixedSize(true)
            rvHome.layoutManager = LinearLayoutManagerWrapper(requireContext())
        }
        setupRecyclerViewListeners()
        setupItemTouchEvent()
    }

    private fun setupRecyclerViewListeners() {
        homeAdapter.apply {
            setAddAssetClickedListener {
                launchActivity<SearchActivityV2> {
                    putParcelableExtra(
                        "extra_search_action_type",
                        SearchActionType.FAVORITE,
                    )
                }
            }

            // The list id arrives as a string and is turned into an int by extractIntFromString.
            // Lists opened from here are always marked as followed.
            setLaunchListDetailClickedListener { id, title ->
                launchActivity<ListDetailActivity> {
                    putExtra(
                        "listId",
                        id.extractIntFromString()
                    )
                    putExtra(
                        "listIsFollowed", true
                    )
                    putExtra(
                        "listTitle", title
                    )
                }
            }
            // Only the asset key is used; the second callback value is ignored.
            setAssetClickedListener { assetKey, _ ->
                launchActivity<AssetDetailActivity> {
                    putExtra(
                        "assetDetailAssetKeyParam", assetKey
                    )
                }
            }
            setOnSliderItemClicked { keyValue, keyType ->
                handleSliderNavigation(keyValue, keyType)
            }
            setOnSliderDismissClicked {
                viewModel.dismissSlider()
                FirebaseAnalyticsHelper.logEvent("slider_dismiss")
            }

            // Runs after the adapter's list changes. A pending scroll request jumps to the top and
            // expands the app bar once, then clears itself. Animations are switched back on, so
            // the next Success state gets a DefaultItemAnimator in handleSuccessState.
            setListChangedListener {
                if (viewModel.shouldScrollToTop) {
                    binding.rvHome.scrollToPosition(0)
                    binding.appBarLayout.setExpanded(true, false)
                    viewModel.shouldScrollToTop = false
                }
                viewModel.shouldAnimationEnable = true
            }
            setDeleteActionListener {
                viewModel.handleDeleteAction(it)
            }
            setOrderTouchActionListener {
                itemTouchHelper?.startDrag(it)
            }
        }
    }

    private fun handleSliderNavigation(keyValue: String, keyType: String) {
        // Every slider type is logged before dispatch; for example "open_ipo_list" logs
        // "slider_open_ipo_list". A type not matched below is still logged but opens nothing.
        FirebaseAnalyticsHelper.logEvent("slider_${keyType}")
        when (keyType) {
            "open_send_feedback" -> {
                launchActivity<FeedbackActivity>()
            }

            "open_fuel_distributors" -> {
                launchActivity<FuelActivity>()
            }

            "open_news_detail" -> {
                // The id must parse as an int: "42" opens the detail screen for 42, while "abc"
                // gives null and nothing opens.
                keyValue.toIntOrNull()?.let { id ->
                    launchActivity<TorviMexDetailActivity> {
                        putExtra(
                            "news_analysis_id_key",
                            id
                        )
                    }
                }
            }

            "open_ipo_detail" -> {
                keyValue.toIntOrNull()?.let { id ->
                    launchActivity<IpoDetailActivity> {
                        putExtra("ipo_id_key", id)
                    }
                }
            }

            "open_ipo_list" -> {
                launchActivity<IpoListActivity>()
            }

            "open_asset_detail" -> {
                launchActivity<AssetDetailActivity> {
                    putExtra("assetDetailAssetKeyParam", keyValue)
                }
            }

            "open_dividend_splits" -> {
                launchActivity<DividendSplitsActivity>()
            }
        }
    }

    private fun setupItemTouchEvent() {
        // Only UP and DOWN are passed to RecyclerviewTouchHelper, so rows are dragged vertically.
        val callback = object :
            RecyclerviewTouchHelper(ItemTouchHelper.UP or ItemTouchHelper.DOWN) {

            override fun onMove(
                recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder,
                target: RecyclerView.ViewHolder,
            ): Boolean {
                // A move onto its own position is refused, so nothing is swapped or reported.
                if (viewHolder.absoluteAdapterPosition == target.absoluteAdapterPosition)
                    return false

                val from = viewHolder.absoluteAdapterPosition
                val to = target.absoluteAdapterPosition
                // A drag reports each step as the row passes a neighbour, so a drag from 2 to 4
                // arrives as 2 to 3, then 3 to 4.
                handleRecyclerViewMoveAction(from, to)
                return true
            }

            override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
                super.clearView(recyclerView, viewHolder)
                // clearView runs when the dragged row is released, so the order is saved once per
                // drag rather than on every step.
                viewModel.saveOrderChanges()
            }
        }
        itemTouchHelper = ItemTouchHelper(callback)
        itemTouchHelper?.attachToRecyclerView(binding.rvHome)
    }

    private fun handleRecyclerViewMoveAction(
        from: Int, to: Int
    ) {
        try {
            // Because each move step is between neighbours, swapping the two objects gives the
            // same result as moving one. The data is changed before notifyItemMoved so the adapter
            // and the view agree.
            Collections.swap(
                homeAdapter.objects, from, to
            )
            viewModel.handleOrderChangedAction(
                from, to
            )
            homeAdapter.notifyItemMoved(from, to)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun collectUIState() {
        collectLatestLifecycleFlow(viewModel.uiState) { state: UiState ->
            when (state) {
                is Success -> {
                    // The item animator is chosen before the new objects are handed to the
                    // adapter, so this update already uses it.
                    handleSuccessState()
                    homeAdapter.setObjects(state.objects)
                }
                is Loading -> {
                    ShimmerHelper.showShimmer(binding.shimmerLayout, binding.rvHome)
                }
                is Failure -> {
                    binding.root.showSnackBar(state.error)
                }
            }
        }
    }

    private fun handleSuccessState() {
        binding.apply {
            if (viewModel.shouldAnimationEnable) {
                rvHome.itemAnimator = DefaultItemAnimator()
            } else {
                rvHome.itemAnimator = null
            }
            // The settings strip is hidden while editing or when the portfolio is empty. The
            // currency card appears only when the portfolio holds a dollar asset.
            if (viewModel.isEditing || viewModel.isPortfolioEmpty) svSettings.remove()
            else svSettings.show()
            cvValueSettings.show()
            cvPriceChangeSettings.show()
            if (viewModel.isPortfolioDollarAssetContains()) {
                cvCurrencySettings.show()
            } else {
                cvCurrencySettings.remove()
            }
            ShimmerHelper.hideShimmer(shimmerLayout, rvHome)
        }
    }

    private fun handleClickEvents() {
        binding.apply {
            cvCurrencySettings.setOnClickListener {
                // Launches HomeFragmentHandleClickEventsClosure1x1x1 with the binding and the
                // fragment in the fragment's lifecycle scope.
                lifecycleScope.launch(
                    block = HomeFragmentHandleClickEventsClosure1x1x1(this@apply, this@HomeFragment)
                )
            }
            cvValueSettings.setOnClickListener {
                // The sheet is reused, so its listener is set only on the first tap and later taps
                // keep that first lambda. It updates the label at once and then tells the view
                // model.
                if (valueSettingsBottomSheet.updateListener == null) {
                    valueSettingsBottomSheet.updateListener = {
                        updateAssetValueText(it.name)
                        viewModel.updateAssetValue(it)
                    }
                }
                valueSettingsBottomSheet.show(
                    requireActivity().supportFragmentManager.beginTransaction()
                        .remove(valueSettingsBottomSheet), "bottomSheet"
                )
            }
            cvPriceChangeSettings.setOnClickListener {
                if (priceChangeSettingsBottomSheet.updateListener == null) {
                    priceChangeSettingsBottomSheet.updateListener = {
                        updatePriceChangeText(it.name)
                        viewModel.updatePriceChange(it)
                    }
                }
                priceChangeSettingsBottomSheet.show(
                    requireActivity().supportFragmentManager.beginTransaction()
                        .remove(priceChangeSettingsBottomSheet), "bottomSheet"
                )
            }
            cvSortSettings.setOnClickListener {
                // Unlike the other sheets, this listener is replaced on every tap. After an order
                // is chosen the sort label and icon are refreshed from the view model.
                dashboardOrderBottomSheet.shouldHideValueSections = true
                dashboardOrderBottomSheet.setOnOrderSelectedListener { orderType, drawable ->
                    viewModel.updateAssetOrder(orderType, drawable)
                    updateSortFilterStatus()
                }
                dashboardOrderBottomSheet.show(
                    requireActivity().supportFragmentManager.beginTransaction()
                        .remove(dashboardOrderBottomSheet), "home_tag"
                )
            }
            cvGraphSetting.setOnClickListener {
                lifecycleScope.launch(
                    Dispatchers.Main,
                    block = HomeFragmentHandleClickEventsClosure1x5x1(this@apply, this@HomeFragment)
                )
            }
            // Returns false for unknown items so they are not treated as handled, and true for the
            // three handled ones.
            toolbar.setOnMenuItemClickListener {
                when (it.itemId) {
                    R.id.menu_search -> {
                        launchActivity<SearchActivityV2>()
                    }
                    R.id.menu_wallet -> {
                        // An empty email is treated as signed out, so the wallet item opens login
                        // instead of the wallet.
                        if (User.email.isEmpty()) {
                            launchActivity<AuthenticationActivity> {
                                putParcelableExtra(
                                    "auth_via_mail_action_type",
                                    AuthActions.LOGIN
                                )
                            }
                        } else {
                            if (User.isWalletOpenSecurityEnabled) {
                                // With wallet security on, the wallet opens only after
                                // SecurityActivity returns RESULT_OK, through startForResult.
                                startForResult.launch(
                                    Intent(
                                        requireContext(),
                                        SecurityActivity::class.java
                                    )
                                )
                            } else {
                                launchActivity<WalletActivity>()
                            }
                        }
                    }
                    R.id.menu_done -> {
                        removeEditItems()
                    }
                    else -> return@setOnMenuItemClickListener false
                }
                true
            }
        }
    }

    /**
     * Persists the selected currency value type.
     */
    internal suspend fun saveCurrencySettings(currencyValueType: CurrencyValueType) {
        // The value is written on the IO dispatcher under the same key that
        // updateSettingsParameters reads on each resume.
        withContext(Dispatchers.IO) {
            dataStoreManager.saveString(
                "com.synovel.currency.value.type",
                currencyValueType.name
            )
        }
    }

    private fun updateSortFilterStatus() {
        binding.apply {
            // The default sort shows no icon. Any other sort shows the drawable kept in the view
            // model.
            if (viewModel.currentSortInfo.title == getString(R.string.default_text)) imgSortSymbol.setImageDrawable(
                null
            )
            else imgSortSymbol.setImageDrawable(viewModel.currentSortInfo.drawable)
            // Only the first word of the title is shown; for example "Name Ascending" becomes
            // "Name". split always returns at least one part, so getOrNull(0) is never null here.
            tvSortSettings.text = viewModel.currentSortInfo.title.split(" ").getOrNull(0)
        }
    }

    private fun showEditItems() {
        binding.apply {
            svSettings.remove()
            // Edit mode marks the list for update and turns animations off, so the next Success
            // state redraws without an item animator.
            viewModel.isEditing = true
            viewModel.shouldUpdate = true
            viewModel.shouldAnimationEnable = false
            toolbar.menu.apply {
                // Index 3 is shown and 0 to 2 are hidden; removeEditItems reverses this, so the
                // toolbar menu order must keep these indexes in step.
                getItem(3).isVisible = true
                getItem(0).isVisible = false
                getItem(1).isVisible = false
                getItem(2).isVisible = false
            }
            viewModel.disconnectFromSocket()
        }
    }

    /**
     * svSettings is not shown here. handleSuccessState shows it again on a later Success state
     * once isEditing is false and the portfolio is not empty.
     */
    private fun removeEditItems() {
        binding.apply {
            viewModel.isEditing = false
            viewModel.shouldUpdate = true
            viewModel.shouldAnimationEnable = false
            toolbar.menu.apply {
                getItem(3).isVisible = false
                getItem(0).isVisible = true
                getItem(1).isVisible = true
                getItem(2).isVisible = true
            }
            // Leaving edit mode resets the sort to the default title with no drawable, then
            // refreshes the label before reconnecting the socket.
            viewModel.currentSortInfo.title = getString(R.string.default_text)
            viewModel.currentSortInfo.drawable = null
            updateSortFilterStatus()
            viewModel.connectToSocket()
        }
    }

    fun scrollToTop() {
        // Public entry point for callers outside this fragment; the scroll is run on the main
        // dispatcher in the fragment's lifecycle scope.
        lifecycleScope.launch(Dispatchers.Main) {
            binding.rvHome.quickScrollToTop()
        }
    }

    override fun onResume() {
        super.onResume()
        // Each resume expands the app bar without animation and rereads the sort and display
        // settings, so changes made on other screens show when the user returns.
        binding.appBarLayout.setExpanded(true, false)
        updateSortFilterStatus()
        updateSettingsParameters()
    }

    override fun onPause() {
        super.onPause()
        // isAdded guards the view model access, so the disconnect runs only while the fragment is
        // attached.
        if (isAdded)
            viewModel.disconnectFromSocket()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The settings sheet lives as long as the fragment, not its view, so its listener is
        // cleared here to keep it from calling into a destroyed binding.
        homeSettingsBottomSheet.setSettingActionListener(null)
    }

    fun clear() {
        viewModel.clearData()
    }

    companion object {
        /**
         * DataStore key for the sparkline flag, read with a default of true.
         */
        const val SPARKLINE_ENABLED = "sparkline_enabled"
    }
}

/*
 * Shows a reorderable list of currency conversion rows whose amounts are typed on an in-layout
 * number pad and whose rates come from a fragment-scoped view model. Data flows one way: the view
 * model emits success states that replace the adapter's list, and key presses, tab picks, deletes
 * and saves go back to the view model as calls. An edit mode switches the toolbar, add button and
 * refresh gesture, and lets rows be dragged through an ItemTouchHelper; the new order is read from
 * the adapter only when the user approves. The adapter, touch helper and their callbacks exist
 * only while the view does and are released in onDestroyView.
 */
package com.Synovel.presentation.converter

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.Synovel.R
import com.Synovel.common.base.SnackbarEvent
import com.Synovel.common.base.SuccessState
import com.Synovel.common.model.AssetValueType
import com.Synovel.common.utils.AnalyticsHelper
import com.Synovel.common.utils.CustomSnackbar
import com.Synovel.common.utils.ShimmerToggler
import com.Synovel.common.utils.SnackbarType
import com.Synovel.common.utils.SwipeCallback
import com.Synovel.common.utils.ViewUtils
import com.Synovel.common.utils.extension.collectLatestLifecycleFlow
import com.Synovel.common.utils.extension.getDrawableById
import com.Synovel.common.utils.extension.putParcelableExtra
import com.Synovel.common.utils.extension.scrollWhenLaidOut
import com.Synovel.common.utils.quickScrollToTop
import com.Synovel.databinding.FragmentConverterBinding
import com.Synovel.presentation.initial.InitialActivity
import com.Synovel.presentation.search.SearchActionType
import com.Synovel.presentation.search.SearchActivityV2
import com.google.android.material.button.MaterialButton
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.tabs.TabLayout
import currencyconverter.CurrencyConverterAdapter
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * Its view binding comes from FragmentConverterBinding::inflate through the Hilt base class, so
 * `binding` is only used between onViewCreated and onDestroyView, or behind an isAdded/view check.
 */
@AndroidEntryPoint
class ConverterFragment :
    Hilt_ConverterFragment<FragmentConverterBinding>(FragmentConverterBinding::inflate) {

    /**
     * Scoped to the fragment rather than the view, so amountInput, edit mode and the selected
     * value type outlive a view rebuild.
     */
    private val viewModel: ConverterViewModel by viewModels()
    /**
     * Created per view in configureRecyclerView and set back to null in onDestroyView, so every
     * use goes through a null-safe call.
     */
    private var converterAdapter: CurrencyConverterAdapter? = null
    private var itemTouchHelper: ItemTouchHelper? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The adapter must exist before observeState starts collecting, or updateUI would have
        // nowhere to put the list. setupListeners runs after the tabs are added, so the first
        // tab's automatic selection in addTab is not reported, but the later selectTab in
        // selectInitialTab is.
        initializeUI()
        observeState()
        setupListeners()
    }

    override fun onDestroyView() {
        // Detaching first stops the helper from handling touch and drag events on a list whose
        // adapter is about to be removed.
        itemTouchHelper?.attachToRecyclerView(null)
        itemTouchHelper = null
        
        // The callbacks capture the fragment and its binding, so they are cleared before the
        // adapter reference is dropped.
        converterAdapter?.apply {
            setOnAmountChange(null)
            setOnFromCurrencyChange(null)
            setOnToCurrencyChange(null)
        }
        // Runs before super.onDestroyView while `binding` is still read here, and lets the
        // RecyclerView release its view holders.
        binding.converterList.adapter = null
        converterAdapter = null
        
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Assets are only reloaded outside edit mode; while editing, resuming leaves the adapter's
        // unsaved order as it is.
        if (!viewModel.isEditMode) {
            viewModel.updateConverterAssets()
        }
    }

    override fun onPause() {
        super.onPause()
        // Hiding the number pad on pause also restores the host's bottom navigation and banner
        // when the user leaves this screen.
        hideCustomKeyboard()
    }

    private fun initializeUI() {
        setupTabBar()
        configureRecyclerView()
    }

    private fun configureRecyclerView() {
        converterAdapter = CurrencyConverterAdapter()
        itemTouchHelper = ItemTouchHelper(createItemTouchCallback())

        binding.converterList.apply {
            adapter = converterAdapter
            // Performance optimizations
            setHasFixedSize(true)
            // Without an animator, list replacements and moves are applied with no change
            // animations.
            itemAnimator = null
        }
        binding.swipeRefresh.setOnRefreshListener { onPullToRefresh() }
        // Callbacks are set before the helper is attached, so a drag can't start before
        // setOnToCurrencyChange is wired.
        setupAdapterCallbacks()
        itemTouchHelper?.attachToRecyclerView(binding.converterList)
    }

    private fun createItemTouchCallback(): SwipeCallback {
        return object : SwipeCallback(0) {
            override fun onMove(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
                target: RecyclerView.ViewHolder
            ): Boolean {
                // absoluteAdapterPosition is RecyclerView.NO_POSITION (-1) for a holder that is
                // not bound at the moment, which the negative check below rejects.
                val fromPos = viewHolder.absoluteAdapterPosition
                val toPos = target.absoluteAdapterPosition
                
                // Only items of the same view type can swap places
                if (viewHolder.itemViewType != target.itemViewType) {
                    return false
                }
                
                // Null once the view is destroyed; returning false leaves the rows where they are.
                val adapter = converterAdapter ?: return false
                
                if (fromPos == toPos) {
                    return false // Ignore same-position moves
                }
                
                // Only allow moving if positions are within current adapter bounds
                if (fromPos >= adapter.itemCount || toPos >= adapter.itemCount) {
                    return false
                }
                
                if (fromPos < 0 || toPos < 0) {
                    return false
                }
                
                // Returning true tells ItemTouchHelper the adapter moved the row; false keeps the
                // dragged view in its old slot.
                return try {
                    adapter.moveItem(fromPos, toPos)
                    true
                } catch (e: IndexOutOfBoundsException) {
                    // If a position became invalid, cancel the move
                    false
                }
            }

            override fun clearView(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
            ) {
                // clearView runs whenever the user's interaction with a row ends, so the event is
                // logged on every release, whether or not the row changed place.
                super.clearView(recyclerView, viewHolder)
                // Log drag reorder event when user drops item
                AnalyticsHelper.logEvent("converter_drag_reorder")
                
                converterAdapter?.onDetach()
            }

            override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
                super.onSelectedChanged(viewHolder, actionState)
                // onSelectedChanged also fires with ACTION_STATE_IDLE and a null holder when the
                // drag ends; only the start of a drag calls ensureItems.
                if (actionState == ItemTouchHelper.ACTION_STATE_DRAG) {
                    converterAdapter?.ensureItems()
                }
            }
        }
    }

    private fun observeState() {
        // States other than SuccessState are ignored here, so the loading shimmer and the refresh
        // spinner only change when data arrives.
        collectLatestLifecycleFlow(viewModel.events) { state ->
            if (state is SuccessState) {
                updateUI(state)
            }
        }

        collectLatestLifecycleFlow(viewModel.oneTimeEventFlow) { event ->
            if (event is SnackbarEvent) {
                showOneTimeSnackBar(event)
            }
        }
    }

    private fun setupListeners() {
        binding.priceSourceTabs.addOnTabSelectedListener(createTabListener())
        binding.toolbar.setOnMenuItemClickListener { onMenuItemSelected(it) }
        setupKeyboardListeners()
        binding.addActionButton.setOnClickListener { onAddButtonClicked(it) }
    }

    private fun createTabListener() = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab?) {
            val tabText = tab?.text
            // The tab is matched by its visible text against the localized titles; any tab
            // matching neither, such as the third title in converter_tabs, maps to LATEST_VALUE.
            val valueType = when (tabText) {
                getString(R.string.txt_title_buying) -> AssetValueType.BUYING
                getString(R.string.txt_title_selling) -> AssetValueType.SELLING
                else -> AssetValueType.LATEST_VALUE
            }
            
            val eventName = when (valueType) {
                AssetValueType.BUYING -> "converter_tab_buying"
                AssetValueType.SELLING -> "converter_tab_selling"
                else -> "converter_tab_latest"
            }
            AnalyticsHelper.logEvent(eventName)
            
            viewModel.updateConverterValueType(valueType)
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {}
        override fun onTabReselected(tab: TabLayout.Tab?) {}
    }

    private fun setupAdapterCallbacks() {
        converterAdapter?.apply {
            // Tapping a row's amount marks that symbol as selected in the view model and then
            // opens the number pad, which edits viewModel.amountInput.
            setOnAmountChange { clickedSymbol ->
                // Log asset selection event (user clicked to select a currency for conversion)
                AnalyticsHelper.logEvent("converter_asset_selected")
                
                viewModel.handleSelectionAction(clickedSymbol)
                showCustomKeyboard()
            }

            setOnFromCurrencyChange { clickedSymbol ->
                // Log asset deletion event (user removed a currency from the converter)
                AnalyticsHelper.logEvent("converter_asset_deleted")

                // An empty string means the delete went through; any other text is shown as an
                // error and nothing else is done here.
                val errorMessage = viewModel.handleDeleteAction(clickedSymbol)

                if (errorMessage.isNotEmpty()) {
                    CustomSnackbar.showCustomSnackbar(
                        view = binding.root,
                        message = errorMessage,
                        snackbarType = SnackbarType.ERROR,
                    )
                }
            }

            // Dragging starts from this callback instead of a long press; ItemTouchHelper still
            // requires the callback's movement flags to allow a drag.
            setOnToCurrencyChange { viewHolder ->
                itemTouchHelper?.startDrag(viewHolder)
            }
        }
    }

    private fun setupKeyboardListeners() {
        val keyboard = binding.decimalKeyboardBinding
        // Each digit key appends its own label, so the button texts must be the bare digit
        // characters.
        val defaultNumberKeyboardClickListener = View.OnClickListener { view ->
            if (isInputLengthValid()) {
                // The limit is checked before appending: at 14 digits a press goes through and
                // makes 15; at 15 every digit press shows the error.
                viewModel.amountInput += (view as MaterialButton).text
                viewModel.onAmountChanged()
            } else {
                showMaxDigitError()
            }
        }

        // Digit buttons
        listOf(
            keyboard.btnOne,
            keyboard.btnTwo,
            keyboard.btnThree,
            keyboard.btnFour,
            keyboard.btnFive,
            keyboard.btnSix,
            keyboard.btnSeven,
            keyboard.btnEight,
            keyboard.btnNine,
            keyboard.btnZero,
        ).forEach { it.setOnClickListener(defaultNumberKeyboardClickListener) }

        // Delete button: tap removes the last character, long press clears the input
        keyboard.btnDelete.apply {
            setOnClickListener {
                // dropLast(1) on an empty string returns an empty string, so deleting with no
                // input does nothing harmful but still notifies the view model.
                viewModel.amountInput = viewModel.amountInput.dropLast(1)
                viewModel.onAmountChanged()
            }
            // Returning true consumes the long press, so the click listener does not also fire
            // when the finger is lifted.
            setOnLongClickListener {
                viewModel.amountInput = ""
                viewModel.onAmountChanged()
                true
            }
        }

        // Decimal separator, allowed once and not at the start
        keyboard.btnComma.setOnClickListener {
            // For example, "12" becomes "12,", while "12,5" or an empty input ignores the press;
            // isBlank also refuses input made only of spaces.
            if (!viewModel.amountInput.contains(',') && !viewModel.amountInput.isBlank()) {
                viewModel.amountInput += ","
                viewModel.onAmountChanged()
            }
        }

        // Hide button
        keyboard.tvHide.setOnClickListener {
            hideCustomKeyboard()
        }
    }

    private fun isInputLengthValid(): Boolean {
        // Only digits are counted, so the comma is free: "1234,5" counts as 5, and 15 digits on
        // either side of the comma reach the limit.
        return viewModel.amountInput.filter { it.isDigit() }.length < 15
    }

    private fun showMaxDigitError() {
        CustomSnackbar.showCustomSnackbar(
            view = binding.root,
            message = getString(R.string.max_digit_count_reached),
            snackbarType = SnackbarType.ERROR,
            duration = Snackbar.LENGTH_LONG,
        )
    }

    private fun showOneTimeSnackBar(event: SnackbarEvent) {
        // The text is chosen in order: the event's own message, then its string resource, then a
        // generic error string.
        CustomSnackbar.showCustomSnackbar(
            view = binding.root,
            message = event.message
                ?: getString(event.stringResId ?: R.string.an_unexpected_error_occurred),
            snackbarType = event.snackbarType,
            duration = Snackbar.LENGTH_LONG,
        )
    }

    private fun updateUI(state: SuccessState) {
        // Every success state stops the pull-to-refresh spinner and swaps the shimmer for the
        // content, even when the data didn't change.
        binding.swipeRefresh.isRefreshing = false
        ShimmerToggler.INSTANCE.showContent(binding.shimmerLayout, binding.swipeRefresh)

        // Replacing the list is followed by a scroll to selectedIndex, so the row being edited
        // stays in view after a recalculation.
        converterAdapter?.list = state.data
        binding.converterList.scrollWhenLaidOut(
            viewModel.selectedIndex,
            viewModel.isSelectionMode,
        )
    }

    private fun handleAddButtonClick() {
        if (viewModel.isEditMode) {
            // Log edit saved event (user clicked approve button to save edits)
            AnalyticsHelper.logEvent("converter_edit_saved")
            
            // Drag moves only change the adapter's items, so the saved order is read from the
            // adapter before it is refreshed and edit mode is left.
            converterAdapter?.getItems()?.let(viewModel::handleSaveUpdatedAssetKeys)
            converterAdapter?.refreshItems()
            exitEditMode()
            return
        }

        // Log add asset event (user clicked add button to search for new currencies)
        AnalyticsHelper.logEvent("converter_add_asset_clicked")
        
        // Two events are logged for each add click outside edit mode.
        AnalyticsHelper.logEvent("search_from_converter")
        
        val intent = Intent(requireContext(), SearchActivityV2::class.java)
        // Tells the search screen to add its picks to the converter rather than perform another
        // search action.
        intent.putSearchActionType()
        startActivity(intent)
    }

    private fun Intent.putSearchActionType() {
        putParcelableExtra(
            key = "extra_search_action_type",
            value = SearchActionType.CONVERTER,
        )
    }

    private fun onAddButtonClicked(view: View) {
        handleAddButtonClick()
    }

    private fun setupTabBar() {
        // Tabs are added in array order; selectInitialTab relies on buying at index 0, selling at
        // 1 and latest at 2.
        val tabs = resources.getStringArray(R.array.converter_tabs)
        tabs.forEach { tabTitle ->
            binding.priceSourceTabs.addTab(
                binding.priceSourceTabs.newTab().setText(tabTitle),
            )
        }
        selectInitialTab()
    }

    private fun selectInitialTab() {
        // Launched in the view's lifecycle scope so getAssetValueType finishes before valueType is
        // read, and the work is cancelled if the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.getAssetValueType()
            // The view can be gone when the call returns, and `binding` must not be touched then.
            if (!isAdded || view == null) return@launch

            val index = when (viewModel.valueType) {
                AssetValueType.BUYING -> 0
                AssetValueType.SELLING -> 1
                else -> 2
            }
            // Selecting a different tab fires onTabSelected, which logs and calls
            // updateConverterValueType; if index 0 is already selected from addTab, only the empty
            // onTabReselected runs.
            binding.priceSourceTabs.selectTab(binding.priceSourceTabs.getTabAt(index))
        }
    }

    private fun showCustomKeyboard() {
        // Log keyboard shown event (user opened the number pad for amount input)
        AnalyticsHelper.logEvent("converter_keyboard_shown")
        
        // The pad takes the add button's place; the bottom navigation and banner are hidden only
        // when the host is InitialActivity.
        ViewUtils.gone(binding.addActionButton)
        ViewUtils.show(binding.decimalKeyboardBinding.root)
        (activity as? InitialActivity)?.apply {
            hideBottomNavigation()
            hideBanner()
        }
    }

    /**
     * Public and guarded because it is called from onPause and showEditMode and may be called by
     * the host activity when no view exists.
     */
    fun hideCustomKeyboard() {
        // Skip when the fragment's view is not available
        if (!isAdded || view == null) return

        // Only log if keyboard was actually visible before hiding
        if (binding.decimalKeyboardBinding.root.isVisible) {
            // Log keyboard hidden event (user closed the number pad)
            AnalyticsHelper.logEvent("converter_keyboard_hidden")
        }

        ViewUtils.show(binding.addActionButton)
        ViewUtils.gone(binding.decimalKeyboardBinding.root)
        (activity as? InitialActivity)?.apply {
            showBottomNavigation()
            showBanner()
        }
    }

    /**
     * False whenever the view is missing, so callers can check it before handling back presses or
     * similar actions.
     */
    fun isKeyboardVisible() = isAdded && view != null && 
        binding.decimalKeyboardBinding.root.isVisible

    private fun onMenuItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.menu_edit -> {
                // Log edit entered event (user entered edit mode by clicking edit menu)
                AnalyticsHelper.logEvent("converter_edit_entered")
                
                // showEditMode hides the number pad first, so a half-typed amount's keyboard never
                // stays open over the reorderable list.
                viewModel.handleEditAction()
                showEditMode()
                true
            }

            R.id.menu_cancel -> {
                // Log edit cancelled event (user exited edit mode and discarded changes)
                AnalyticsHelper.logEvent("converter_edit_cancelled")
                
                // Only reset state if we're actually editing
                if (viewModel.isEditMode) {
                    // The adapter's working copy is cleared after the view model drops the pending
                    // change, then the normal toolbar comes back.
                    viewModel.handleUpdateCancellation()
                    
                    converterAdapter?.clearItems()
                    
                    exitEditMode()
                }
                true
            }
            else -> false
        }
    }

    private fun showEditMode() {
        hideCustomKeyboard()
        binding.apply {
            toolbar.menu.findItem(R.id.menu_edit).isVisible = false
            toolbar.menu.findItem(R.id.menu_cancel).isVisible = true
            // Refresh is disabled while editing, matching the reload skip in onResume, so the
            // edited order is not replaced mid-edit.
            swipeRefresh.isEnabled = false
            ViewUtils.hide(priceSourceTabs)
            ViewUtils.show(editingInfoText)
            toolbar.title = getString(R.string.edit_symbol)
            addActionButton.text = getString(R.string.txt_title_approve)
            addActionButton.icon = null
        }
    }

    private fun exitEditMode() {
        binding.apply {
            toolbar.menu.findItem(R.id.menu_edit).isVisible = true
            toolbar.menu.findItem(R.id.menu_cancel).isVisible = false
            swipeRefresh.isEnabled = true
            ViewUtils.show(priceSourceTabs)
            ViewUtils.gone(editingInfoText)
            toolbar.title = getString(R.string.converter)
            addActionButton.text = getString(R.string.add_symbol)
            // Restores the plus icon that showEditMode removed when the button became "approve".
            addActionButton.icon = requireContext().getDrawableById(R.drawable.ic_plus_16_dp)
        }
    }

    private fun onPullToRefresh() {
        // Log pull to refresh event (user manually refreshed currency rates)
        AnalyticsHelper.logEvent("converter_pull_to_refresh")
        
        // The spinner keeps running until the next SuccessState reaches updateUI.
        viewModel.updateConverterAssets()
    }

    fun scrollToTop() {
        if (!isAdded || view == null) return
        // Runs in the view's lifecycle scope so the scroll is dropped if the view is destroyed
        // first.
        viewLifecycleOwner.lifecycleScope.launch { binding.converterList.quickScrollToTop() }
    }
}

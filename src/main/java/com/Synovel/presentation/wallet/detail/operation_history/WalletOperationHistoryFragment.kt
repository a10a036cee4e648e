/*
 * Shows one wallet's operation history as a paged list with pull-to-refresh, plus filter, sort and
 * per-item delete actions, all backed by WalletOperationHistoryViewModel. The wallet id is read
 * from the arguments in onViewCreated, handed to the view model once on the first resume, and page
 * 1 is reloaded on every resume. Results come back through the view model's events: success
 * replaces the list and closes any open filter sheet or delete dialog, failure stops the refresh
 * spinner and shows a snackbar, and shimmer events show placeholder items. Filter choices update
 * the badge and the view model's filter before reloading; sort choices retitle the sort button and
 * ask the view model to sort.
 */
package com.Synovel.presentation.wallet.detail.operation_history

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.view.setMargins
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.Synovel.R
import com.Synovel.common.base.Failure
import com.Synovel.common.base.OperationHistoryEvent
import com.Synovel.common.base.SuccessState
import com.Synovel.common.bottom_sheet.ContentBottomSheet
import com.Synovel.common.utils.gone
import com.Synovel.common.utils.show
import com.Synovel.common.utils.extension.collectLatestLifecycleFlow
import com.Synovel.common.utils.extension.setLoadingIcon
import com.Synovel.common.utils.extension.showSnackbar
import com.Synovel.databinding.FragmentWalletOperationHistoryBinding
import com.Synovel.databinding.LayoutPopUpGenericActionBinding
import com.Synovel.presentation.asset_detail.AssetDetailActivity
import com.google.android.material.badge.BadgeDrawable
import com.google.android.material.badge.BadgeUtils
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class WalletOperationHistoryFragment : Hilt_WalletOperationHistoryFragment<FragmentWalletOperationHistoryBinding>(FragmentWalletOperationHistoryBinding::inflate) {
    /**
     * Null only when the fragment has no arguments; if the bundle lacks the key, getInt gives 0
     * instead.
     */
    private var walletId: Int? = null
    private var deleteAlertDialog: AlertDialog? = null
    /**
     * Makes setWalletId run only on the first resume, while every resume still reloads page 1.
     */
    private var isInitialDataLoaded = false
    private var walletOperationHistoryBottomSheet: WalletOperationHistoryFilterBottomSheet? = null
    private val viewModel by viewModels<WalletOperationHistoryViewModel>()
    /**
     * Held by the fragment rather than the view, so the same adapter is attached again if the view
     * is recreated.
     */
    private val operationAdapter by lazy { createOperationAdapter() }
    private lateinit var linearLayoutManager: LinearLayoutManager
    /**
     * Lazy because BadgeDrawable.create needs a context, which is only available once the fragment
     * is attached.
     */
    private val filterBadgeDrawable by lazy { createFilterBadgeDrawable() }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        walletId = arguments?.getInt("walletId")
        initializeFilterBadge()
        setupRecyclerView()
        collectUIState()
        handleClickEvents()
    }

    override fun onResume() {
        super.onResume()
        // The wallet id is set before the reload below, so the first request already uses it.
        if (!isInitialDataLoaded) {
            isInitialDataLoaded = true
            viewModel.setWalletId(walletId)
        }
        viewModel.reload(1)
    }

    private fun setupRecyclerView() {
        binding.rvWalletOperationHistory.adapter = operationAdapter
        linearLayoutManager = createLinearLayoutManager()
        binding.rvWalletOperationHistory.layoutManager = linearLayoutManager
        binding.rvWalletOperationHistory.addOnScrollListener(
            object : RecyclerView.OnScrollListener() {
                override fun onScrolled(
                    recyclerView: RecyclerView,
                    dx: Int,
                    dy: Int,
                ) {
                    super.onScrolled(recyclerView, dx, dy)
                    val totalItemCount = linearLayoutManager.itemCount
                    val lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition()
                    // Request the next page once the list scrolls close to its end
                    if (!viewModel.loading && totalItemCount <= lastVisibleItem + viewModel.pageSize) {
                        // Example: with pageSize 20, 40 items and the last visible position at 20,
                        // 40 <= 40 holds and page + 1 is requested; the loading check keeps
                        // repeated scroll callbacks from asking again while a request is in
                        // flight.
                        viewModel.reload(viewModel.page + 1)
                    }
                }
            },
        )
        binding.rvWalletOperationHistory.setHasFixedSize(true)
        binding.srlWalletOperationHistory.setOnRefreshListener { refreshOperations() }
        // The value the adapter passes is forwarded unchanged as the operation id used for
        // deletion.
        operationAdapter.onWalletDeleteClicked = { deleteIndex -> onDeleteOperationClicked(deleteIndex) }
        operationAdapter.onWalletOperationClicked = { assetKey -> openAssetDetail(assetKey) }
    }

    private fun collectUIState() {
        collectLatestLifecycleFlow(viewModel.events) { event ->
            when (event) {
                is SuccessState -> handleWalletOperationFetched(event.data)
                is Failure -> {
                    // Without this a failed pull-to-refresh would keep its spinner running.
                    binding.srlWalletOperationHistory.isRefreshing = false
                    binding.root.showSnackbar(event.error)
                }

                is OperationHistoryEvent.ShimmerLoading -> operationAdapter.setObjects(event.operations)
            }
        }
    }

    private fun handleClickEvents() {
        binding.btnFilter.setOnClickListener { showFilterBottomSheet() }
        binding.btnSort.setOnClickListener { showSortBottomSheet() }
        binding.btnEditFilter.setOnClickListener { showFilterBottomSheet() }
    }

    private fun handleWalletOperationFetched(operations: List<Any>) {
        // After the delete button is pressed the dialog stays open with its loading icon until a
        // success event arrives here and dismisses it.
        walletOperationHistoryBottomSheet?.dismiss()
        binding.srlWalletOperationHistory.isRefreshing = false
        deleteAlertDialog?.dismiss()
        // Example: an empty result with operation type ALL and no asset types or keys gives a
        // count of 0, so the list stays visible, empty; with any filter active, the empty-filter
        // layout replaces it. The return skips setObjects, so the hidden adapter keeps its
        // previous items.
        if (operations.isEmpty() && calculateBadgeCount(viewModel.filter) > 0) {
            binding.llEmptyFilterResult.show()
            binding.srlWalletOperationHistory.gone()
            return
        } else {
            binding.srlWalletOperationHistory.show()
            binding.llEmptyFilterResult.gone()
        }
        operationAdapter.setObjects(operations)
    }

    /**
     * Counts active filter groups, from 0 to 3; a null or empty list does not count. Example: a
     * non-ALL type plus two asset keys gives 2.
     */
    private fun calculateBadgeCount(filter: WalletOperationFilter): Int {
        var count = 0
        if (filter.operationType != WalletOperationFilter.WalletOperationType.ALL) count++
        if (filter.operationAssetTypes?.isNotEmpty() == true) count++
        if (filter.assetKeys?.isNotEmpty() == true) count++
        return count
    }

    private fun openAssetDetail(assetKey: String) {
        val intent = Intent(requireContext(), AssetDetailActivity::class.java)
        // Passes the clicked asset key to AssetDetailActivity under this extra name.
        intent.putExtra("assetDetailAssetKeyParam", assetKey)
        startActivity(intent)
    }

    private fun onDeleteOperationClicked(operationId: Int) {
        showDeleteOperationPopUp(operationId)
    }

    private fun createLinearLayoutManager() = LinearLayoutManager(requireContext())

    private fun createOperationAdapter() = WalletOperationAdapter()

    private fun refreshOperations() {
        viewModel.reload(1)
    }

    private fun showDeleteOperationPopUp(operationId: Int) {
        // A new layout and dialog are built on each click, replacing the previously stored dialog
        // reference.
        val itemBinding = LayoutPopUpGenericActionBinding.inflate(layoutInflater)
        deleteAlertDialog =
            MaterialAlertDialogBuilder(requireContext())
                .setView(itemBinding.root)
                .setCancelable(true)
                .create()
        // A transparent window leaves only the inflated layout's own background visible.
        deleteAlertDialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        deleteAlertDialog?.show()
        (itemBinding.root.layoutParams as ViewGroup.MarginLayoutParams).apply {
            val margin = resources.getDimensionPixelSize(R.dimen.dialog_margin)
            setMargins(margin)
            itemBinding.root.layoutParams = this
        }

        itemBinding.actionImage.setImageResource(R.drawable.ic_delete_operation)
        itemBinding.cancelButton.setOnClickListener { deleteAlertDialog?.dismiss() }
        itemBinding.actionTitle.text = getString(R.string.txt_title_delete_operation)
        itemBinding.actionDescription.text = "" + getString(R.string.are_sure_to_delete)
        itemBinding.actionButton.text = getString(R.string.delete)
        itemBinding.actionButton.setOnClickListener {
            // The loading icon and disabled clicks keep a second tap from sending another delete
            // while the first is pending.
            itemBinding.actionButton.setLoadingIcon(requireContext(), ContextCompat.getColor(requireContext(), R.color.white))
            itemBinding.actionButton.isClickable = false
            viewModel.deleteOperation(walletId, operationId)
        }
    }

    private fun createFilterBadgeDrawable() = BadgeDrawable.create(requireContext())

    private fun initializeFilterBadge() {
        filterBadgeDrawable.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.filter_badge_background_color))
        filterBadgeDrawable.setBadgeTextColor(ContextCompat.getColor(requireContext(), R.color.white))
    }

    private fun showFilterBottomSheet() {
        // Does nothing until the view model has filter options.
        val options = viewModel.filterOptions ?: return
        walletOperationHistoryBottomSheet = WalletOperationHistoryFilterBottomSheet(options, viewModel.filter)
        // The badge and filter are updated before reloading page 1, so the new filter applies from
        // the first page.
        walletOperationHistoryBottomSheet?.filterListener = { filter ->
            updateFilterBadge(filter)
            viewModel.filter = filter
            viewModel.reload(1)
        }
        walletOperationHistoryBottomSheet?.show(parentFragmentManager, WalletOperationHistoryFilterBottomSheet::class.java.simpleName)
    }

    private fun showSortBottomSheet() {
        // Unlike the filter sheet, this sheet is shown on the activity's fragment manager.
        ContentBottomSheet(getString(R.string.sort), viewModel.sortOptions) { index ->
            onSortOptionSelected(index)
        }.safeShow(requireActivity().supportFragmentManager)
    }

    private fun onSortOptionSelected(index: Int) {
        updateSortTitle(index)
        // The button title changes immediately, before the view model applies the sort.
        viewModel.sortByColumn(index)
    }

    @SuppressLint("UnsafeOptInUsageError")
    private fun updateFilterBadge(filter: WalletOperationFilter) {
        val filterCount = calculateBadgeCount(filter)
        if (filterCount == 0) {
            // Detaching when no filter is active keeps a zero badge from showing on the button.
            BadgeUtils.detachBadgeDrawable(filterBadgeDrawable, binding.btnFilter)
        } else {
            filterBadgeDrawable.setNumber(filterCount)
            BadgeUtils.attachBadgeDrawable(filterBadgeDrawable, binding.btnFilter, binding.llFilterSort)
        }
        // The offsets are set on every call, after attaching or detaching.
        filterBadgeDrawable.horizontalOffset = 20
        filterBadgeDrawable.verticalOffset = 20
    }

    /**
     * The option's title is a string resource id; an out-of-range index falls back to
     * sort_by_date. Example: index 5 with three options gives null from getOrNull, so the button
     * reads the sort-by-date text.
     */
    private fun updateSortTitle(index: Int = 2) {
        val option = viewModel.sortOptions.getOrNull(index)
        val msg = option?.title ?: R.string.sort_by_date
        binding.btnSort.text = getString(msg)
    }

    /**
     * Public entry point that forwards the value visibility setting to the view model.
     */
    fun currencyVisibilityChanged(isValueVisible: Boolean) {
        viewModel.setValuesVisible(isValueVisible)
    }

    /**
     * Unlike the filter sheet listener, this calls showPlaceholders instead of reload(1).
     */
    fun updateFilter(filter: WalletOperationFilter) {
        viewModel.filter = filter
        updateFilterBadge(filter)
        viewModel.showPlaceholders()
    }

    companion object {
        @JvmStatic
        fun newInstance(walletId: Int): WalletOperationHistoryFragment {
            val fragment = WalletOperationHistoryFragment()
            val bundle = Bundle()
            bundle.putInt("walletId", walletId)
            fragment.arguments = bundle
            return fragment
        }
    }
}

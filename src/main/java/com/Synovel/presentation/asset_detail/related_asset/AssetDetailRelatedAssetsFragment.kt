/*
 * Shows the assets related to a main asset inside the asset detail screen, using a
 * RelatedAssetsViewModel shared with the host activity. onViewCreated reads the arguments set by
 * newInstance, hands the main asset key to the view model, then wires up the list, the flow
 * observers and the sort headers. The first onResume starts the fetch, and each resume and pause
 * turns socket updates on and off. Tapping a sort header re-sorts through the view model and sets
 * a flag, and the flag scrolls the list to the top once the adapter reports the new list.
 */
package com.Synovel.presentation.asset_detail.related_asset

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import com.Synovel.R
import com.Synovel.common.base.SnackbarEvent
import com.Synovel.common.base.SuccessState
import com.Synovel.common.utils.AnalyticsHelper
import com.Synovel.common.utils.extension.collectLatestLifecycleFlow
import com.Synovel.common.utils.extensions.leftDrawable
import com.Synovel.common.utils.showCustomSnackbar
import com.Synovel.databinding.FragmentAssetDetailRelatedAssetsBinding
import com.Synovel.presentation.asset_detail.AssetDetailActivity
import com.Synovel.presentation.related_asset_detail.RelatedAssetDetailActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AssetDetailRelatedAssetsFragment :
    Hilt_AssetDetailRelatedAssetsFragment<FragmentAssetDetailRelatedAssetsBinding>(
        FragmentAssetDetailRelatedAssetsBinding::inflate
    ) {

    /**
     * Scoped to the activity, so any fragment in the same activity shares this instance and its
     * state, such as the selected key and the sort direction.
     */
    private val viewModel : RelatedAssetsViewModel by activityViewModels()

    private var relatedAssetKey: String? = null
    private var relatedAssetType: String? = null
    /**
     * Lets onResume fetch only on the first resume of this instance. The flag is not saved, so a
     * recreated fragment fetches again.
     */
    private var isInitialDataLoaded = false

    companion object {
        private const val RELATED_ASSET_KEY_KEY = "asset_detail_related_asset_key"
        private const val RELATED_ASSET_TYPE_KEY = "asset_detail_related_asset_type"
        private const val MAIN_ASSET_KEY_KEY = "asset_detail_main_asset_key"

        @JvmStatic
        fun newInstance(
            relatedAssetKey: String,
            relatedAssetType: String,
            mainAssetKey: String?
        ): AssetDetailRelatedAssetsFragment {
            return AssetDetailRelatedAssetsFragment().apply {
                arguments = Bundle().apply {
                    putString(RELATED_ASSET_KEY_KEY, relatedAssetKey)
                    putString(RELATED_ASSET_TYPE_KEY, relatedAssetType)
                    // The main key is optional. When it is null it is left out, and onViewCreated
                    // falls back to the host activity's key.
                    mainAssetKey?.let { key ->
                        putString(MAIN_ASSET_KEY_KEY, key)
                    }
                }
            }.also {
                // Logged when the fragment is built, which may come before it is shown.
                AnalyticsHelper.logEvent("asset_detail_related_assets_opened")
            }
        }
    }

    private val relatedAssetsAdapter: RelatedAssetsAdapter by lazy { RelatedAssetsAdapter() }
    private var shouldScrollToTopAfterSort = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        relatedAssetKey = arguments?.getString(RELATED_ASSET_KEY_KEY)
        relatedAssetType = arguments?.getString(RELATED_ASSET_TYPE_KEY)
        // The argument wins. The activity's assetKey is used only when the host is an
        // AssetDetailActivity, and otherwise null is passed on.
        val mainAssetKey = arguments?.getString(MAIN_ASSET_KEY_KEY)
            ?: (requireActivity() as? AssetDetailActivity)?.assetKey
        viewModel.updateSelectedAssetKey(mainAssetKey)
        setupRecyclerView()
        observeUIState()
        handleClickEvents()
    }

    override fun onResume() {
        super.onResume()
        if (!isInitialDataLoaded) {
            isInitialDataLoaded = true
            viewModel.fetchRelatedAssets(relatedAssetType, relatedAssetKey)
        }
        // Runs on every resume and is paired with the pause in onPause, so socket updates flow
        // only while this fragment is resumed.
        viewModel.resumeSocketUpdates()
    }

    override fun onPause() {
        super.onPause()
        viewModel.pauseSocketUpdates()
    }

    private fun setupRecyclerView() {
        binding.relatedAssetsList.apply {
            adapter = relatedAssetsAdapter
            // Item animations are off, so each list replacement redraws directly without
            // animating.
            itemAnimator = null
            setHasFixedSize(true)
        }
        relatedAssetsAdapter.onItemClickListener = { sourceId, name, imageUrl ->
            openRelatedAssetDetail(
                sourceId = sourceId,
                assetName = name,
                imageUrl = imageUrl
            )
        }
        // The adapter calls this after each list update. It scrolls only when a sort has set the
        // flag.
        relatedAssetsAdapter.onListUpdated = {
            scrollToTopIfNeeded()
        }
    }

    private fun openRelatedAssetDetail(sourceId: Int, assetName: String, imageUrl: String) {
        val intent = Intent(requireContext(), RelatedAssetDetailActivity::class.java).apply {
            putExtra("related_asset_detail_source_id_key", sourceId)
            putExtra("related_asset_detail_name_key", assetName)
            putExtra("related_asset_detail_image_key", imageUrl)
        }
        startActivity(intent)
    }

    private fun observeUIState() {
        with(viewModel) {
            // Only SuccessState results reach the adapter, and any other state is ignored here.
            this@AssetDetailRelatedAssetsFragment.collectLatestLifecycleFlow(events) {
                when (it) {
                    is SuccessState -> relatedAssetsAdapter.setObjects(it.data)
                    else -> Unit
                }
            }
            this@AssetDetailRelatedAssetsFragment.collectLatestLifecycleFlow(oneTimeEventFlow) { event ->
                when (event) {
                    is SnackbarEvent -> {
                        // Picks the explicit message first, then the event's string resource, then
                        // the generic error string.
                        val message = event.message ?: getString(event.stringResId ?: R.string.an_unexpected_error_occurred)
                        showCustomSnackbar(
                            view = binding.root,
                            text = message,
                            type = event.snackbarType,
                            lengthLong = 0
                        )
                    }
                    else -> Unit
                }
            }
        }
    }

    private fun handleClickEvents() {
        binding.apply {
            nameText.setOnClickListener {
                onSortOptionSelected(RelatedAssetsSortAction.NAME, nameText)
            }
            buyingTitle.setOnClickListener {
                onSortOptionSelected(RelatedAssetsSortAction.BUYING, buyingTitle)
                AnalyticsHelper.logEvent("asset_detail_related_assets_buying_sort_clicked")
            }
            sellingTitle.setOnClickListener {
                onSortOptionSelected(RelatedAssetsSortAction.SELLING, sellingTitle)
                AnalyticsHelper.logEvent("asset_detail_related_assets_selling_sort_clicked")
            }
            spreadTitle.setOnClickListener {
                onSortOptionSelected(RelatedAssetsSortAction.SPREAD, spreadTitle)
                AnalyticsHelper.logEvent("asset_detail_related_assets_spread_sort_clicked")
            }
        }
    }

    private fun onSortOptionSelected(action: RelatedAssetsSortAction, view: TextView) {
        // All headers are reset first, so only the tapped one shows a direction afterwards.
        clearSortSelections()
        // Set before sorting, so the list update that the sort produces scrolls the list to the
        // top.
        shouldScrollToTopAfterSort = true
        viewModel.sortBy(action)
        // Read after sortBy, so the icon reflects the direction that sort just applied: ASC shows
        // the down icon and DESC shows the up icon.
        val drawable = when(viewModel.sortDirection) {
            RelatedAssetsSortDirection.ASC -> R.drawable.ic_list_sort_down
            RelatedAssetsSortDirection.DESC -> R.drawable.ic_list_sort_up
        }
        view.leftDrawable(drawable)
    }

    private fun scrollToTopIfNeeded() {
        if (shouldScrollToTopAfterSort) {
            // Cleared before scrolling, so later updates, such as socket refreshes, don't keep
            // jumping the list back to the top.
            shouldScrollToTopAfterSort = false
            binding.relatedAssetsList.scrollToPosition(0)
        }
    }

    /**
     * Puts the neutral sort icon back on all four headers.
     */
    private fun clearSortSelections() {
        binding.apply {
            nameText.leftDrawable(R.drawable.ic_list_sort)
            buyingTitle.leftDrawable(R.drawable.ic_list_sort)
            sellingTitle.leftDrawable(R.drawable.ic_list_sort)
            spreadTitle.leftDrawable(R.drawable.ic_list_sort)
        }
    }
}

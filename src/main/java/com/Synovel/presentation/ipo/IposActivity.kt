/*
 * Shows a screen of IPO sections, fed by the view model's UI state and rendered through one
 * adapter whose clicks open other screens. In onCreate the adapter is attached and its listeners
 * set before the state flow is collected, so every emitted list reaches a ready adapter. Clicks go
 * to three places: the full list for draft or past sections, IPO detail by id, or asset detail for
 * past IPOs. A sticky banner ad is loaded last.
 */
package com.Synovel.presentation.ipo

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.Synovel.common.ad.AdManager
import com.Synovel.common.base.Failure
import com.Synovel.common.base.Success
import com.Synovel.common.utils.extension.collectLatestLifecycleFlow
import com.Synovel.common.utils.extension.putParcelableExtra
import com.Synovel.common.utils.extension.showSnackBar
import com.Synovel.databinding.ActivityIposBinding
import com.Synovel.domain.model.ipo.IpoType
import com.Synovel.presentation.asset_detail.AssetDetailActivity
import com.Synovel.presentation.ipo.adapter.IpoAdapter
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class IposActivity : AdsBaseActivity<ActivityIposBinding>(ActivityIposBinding::inflate) {

    companion object {
        /**
         * Extra key for the IPO id sent to the detail screen; the reader of that extra has to use
         * this same key.
         */
        const val IPO_ID_BUNDLE_KEY = "ipo_id"
    }

    private val viewModel by viewModels<IposViewModel>()

    private val ipoAdapter by lazy { IpoAdapter() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setupAdapter()

        collectUiState()

        handleClickEvents()

        setStickyBannerAd(
            AdManager.loadAdaptiveBannerAd(this, binding.adContainer.stickyBannerLayout)
        )
    }

    private fun setupAdapter() {
        binding.rvIpo.apply {
            adapter = ipoAdapter
            setAdAdapter(ipoAdapter)
            setHasFixedSize(true)
        }

        // Only draft and past IPO sections open the full list screen
        ipoAdapter.setShowAllClickListener { ipoType ->
            if (ipoType == IpoType.DRAFT || ipoType == IpoType.PAST) {
                Intent(this, IpoListActivity::class.java).apply {
                    putParcelableExtra("ipo_type", ipoType)
                }.also(::startActivity)
            }
        }

        // An IPO item opens the detail screen, which gets only the id.
        ipoAdapter.setIpoClickedListener { ipoId ->
            Intent(this, IpoDetailActivity::class.java).apply {
                putExtra(IPO_ID_BUNDLE_KEY, ipoId)
            }.also(::startActivity)
        }

        // Past IPO items open the asset detail screen by asset key, not the IPO detail screen.
        ipoAdapter.setPastIpoClickedListener { assetKey ->
            Intent(this, AssetDetailActivity::class.java).apply {
                putExtra("assetDetailAssetKeyParam", assetKey)
            }.also(::startActivity)
        }
    }

    private fun collectUiState() {
        // A Success swaps in the whole adapter list, while a Failure only shows a snackbar and
        // keeps the current list. Any other state is ignored.
        collectLatestLifecycleFlow(viewModel.uiState) { state ->
            when (state) {
                is Success -> {
                    ipoAdapter.setObjects(state.objects)
                }

                is Failure -> {
                    binding.root.showSnackBar(state.error)
                }

                else -> {}
            }
        }
    }

    private fun handleClickEvents() {
        // Sends the toolbar's back arrow through the dispatcher, so it acts the same as the system
        // back action.
        binding.toolbar.setNavigationOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
    }
}

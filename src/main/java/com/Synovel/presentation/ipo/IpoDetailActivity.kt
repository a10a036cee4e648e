/*
 * Shows an IPO detail screen as a list driven by the view model's UI state, with a sticky banner
 * ad below it. onCreate wires the adapter, starts collecting state, sets the toolbar back action,
 * then loads the banner. A success state replaces the adapter's objects and a failure shows a
 * snackbar. Link taps inside the list either open the asset detail screen for stock links or hand
 * the URL to an external viewer.
 */
package com.Synovel.presentation.ipo

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.Synovel.R
import com.Synovel.common.ad.AdManager
import com.Synovel.common.base.BaseActivity
import com.Synovel.common.base.Failure
import com.Synovel.common.base.Success
import com.Synovel.common.utils.extension.collectLatestLifecycleFlow
import com.Synovel.common.utils.extension.showSnackBar
import com.Synovel.databinding.ActivityIpoDetailBinding
import com.Synovel.presentation.asset_detail.AssetDetailActivity
import com.Synovel.presentation.ipo.adapter.IpoDetailAdapter
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class IpoDetailActivity : BaseActivity<ActivityIpoDetailBinding>(ActivityIpoDetailBinding::inflate) {

    private val viewModel: IpoDetailViewModel by viewModels()

    /**
     * Lazy, so the adapter is first built in setupAdapter, after the binding exists.
     */
    private val ipoDetailAdapter by lazy { IpoDetailAdapter() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupAdapter()
        collectUiState()
        handleClickEvents()

        binding.adContainer.run {
            with(AdManager) {
                // The adaptive banner is loaded into stickyBannerLayout and then registered with
                // AdManager as the sticky banner.
                setStickyBannerAd(loadAdaptiveBannerAd(this@IpoDetailActivity, stickyBannerLayout))
            }
        }
    }

    private fun setupAdapter() {
        binding.rvIpoDetail.adapter = ipoDetailAdapter

        with(ipoDetailAdapter) {
            setAdAdapter(this)

            // Stock links open the asset detail screen, any other link goes to an external viewer
            setOnUrlClickedListener { url ->
                if (url.toString().contains(getString(R.string.stock_uri_path))) {
                    // If no asset key can be read from a stock link, the tap does nothing and no
                    // external viewer opens.
                    viewModel.findAssetKeyFrom(url)?.let { assetKey ->
                        startActivity(Intent(this@IpoDetailActivity, AssetDetailActivity::class.java).apply {
                            // The extra name is a bare string literal, so it must match exactly
                            // wherever the asset key is read back.
                            putExtra("assetDetailAssetKeyParam", assetKey)
                        })
                    }
                } else startActivity(Intent(Intent.ACTION_VIEW, url))
            }
        }
    }

    private fun collectUiState() {
        collectLatestLifecycleFlow(viewModel.uiState) { uiState ->
            when (uiState) {
                is Success -> ipoDetailAdapter.setObjects(uiState.objects)
                is Failure -> binding.root.showSnackBar(uiState.error)
            }
        }
    }
    private fun handleClickEvents() {
        with(binding) {
            // Going through the dispatcher lets any registered back callbacks run before the
            // activity closes.
            toolbar.setNavigationOnClickListener { onBackPressedDispatcher.onBackPressed() }
        }
    }
}

/*
 * Shows an IPO's detail as a list: success states from the view model fill IpoDetailAdapter,
 * one-time events become snackbars, and tab taps become section changes. The view model owns the
 * data, and this activity only renders it and forwards input. onCreate sets up the list and
 * listeners before collecting, so the adapter is attached when the first state arrives.
 */
package com.Synovel.presentation.ipo.detail

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.viewModels
import com.Synovel.R
import com.Synovel.common.base.SnackbarEvent
import com.Synovel.common.base.SuccessState
import com.Synovel.common.utils.CustomSnackbar
import com.Synovel.common.utils.extension.collectLatestLifecycleFlow
import com.Synovel.databinding.ActivityIpoDetailBinding
import com.Synovel.presentation.ipo.detail.util.IpoDetailSection
import com.google.android.material.tabs.TabLayout
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

@AndroidEntryPoint
class IpoDetailActivity :
    Hilt_IpoDetailActivity<ActivityIpoDetailBinding>(ActivityIpoDetailBinding::inflate) {

    private val viewModel: IpoDetailViewModel by viewModels()
    private val adapter by lazy {
        IpoDetailAdapter()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupRecyclerView()
        setupListeners()
        collectUiState()
    }

    override fun onResume() {
        super.onResume()
    }

    private fun collectUiState() {
        collectLatestLifecycleFlow(viewModel.events) { event ->
            if (event is SuccessState) {
                // Each success replaces the adapter's whole contents, so switching tabs redraws
                // the header plus the newly chosen section.
                adapter.setObjects(event.data)
            }
        }
        collectLatestLifecycleFlow(viewModel.oneTimeEventFlow) { oneTimeEvent ->
            if (oneTimeEvent is SnackbarEvent) {
                CustomSnackbar.showCustomSnackbar(
                    binding.root,
                    oneTimeEvent.message ?: getString(oneTimeEvent.stringResId ?: R.string.an_unexpected_error_occurred),
                    snackbarType = oneTimeEvent.snackbarType
                )
            }
        }
    }

    private fun setupRecyclerView() {
        binding.rvIpoDetail.setHasFixedSize(true)
        adapter.setHasStableIds(true)
        // URL clicks inside list items come back here, so the activity rather than the adapter
        // starts the external viewer.
        adapter.onUrlClickedListener = ::handleUrlClick
        binding.rvIpoDetail.adapter = adapter
    }

    /**
     * Opens the clicked URL with an ACTION_VIEW intent; a failure is only logged.
     */
    private fun handleUrlClick(url: Uri) {
        try {
            startActivity(Intent(Intent.ACTION_VIEW, url))
        } catch (error: Exception) {
            Timber.e(error, "Failed to open URL: $url")
        }
    }

    private fun setupListeners() {
        binding.toolbar.setNavigationOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }

        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // The tab index is used as the IpoDetailSection ordinal, so tabs must follow the
                // enum's order; a position past the last entry would throw.
                viewModel.selectSection(IpoDetailSection.entries.toTypedArray()[tab.position])
            }

            override fun onTabUnselected(tab: TabLayout.Tab) = Unit
            override fun onTabReselected(tab: TabLayout.Tab) = Unit
        })
    }
}

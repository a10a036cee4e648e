/*
 * Shows the detail screen for one credit: a toolbar title taken from the launching intent, a list
 * filled from the view model's event stream, and a back button. onCreate sets the title, attaches
 * the adapter to the list, starts collecting events, then wires back navigation. A SuccessState
 * event replaces the adapter's items, and a Failure event shows its error in a snackbar.
 */
package com.Synovel.presentation.credit_detail

import android.os.Bundle
import androidx.activity.viewModels
import com.Synovel.common.base.Failure
import com.Synovel.common.base.SuccessState
import com.Synovel.common.utils.extension.collectLatestLifecycleFlow
import com.Synovel.common.utils.extension.showSnackbar
import com.Synovel.databinding.ActivityCreditDetailBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CreditDetailActivity : Hilt_CreditDetailActivity<ActivityCreditDetailBinding>(ActivityCreditDetailBinding::inflate) {
    private val viewModel by viewModels<CreditDetailViewModel>()
    /**
     * The list and the event collector use this same adapter instance. It is created on first use.
     */
    private val adapter by lazy { createAdapter() }
    override fun onCreate(savedInstanceState:Bundle?) {
        super.onCreate(savedInstanceState)
        setupTitle()
        setupRecyclerView()
        collectUiState()
        setupBackButton()
    }
    private fun collectUiState() {
        // Event types other than SuccessState and Failure are ignored.
        collectLatestLifecycleFlow(viewModel.events) { event ->
            when (event) {
                is SuccessState -> adapter.setObjects(event.data)
                is Failure -> binding.root.showSnackbar(event.error)
                else -> {}
            }
        }
    }

    private fun setupTitle() {
        // If the "creditName" extra is missing, the title is empty.
        binding.toolbar.setTitle(intent.getStringExtra("creditName").orEmpty())
    }

    private fun setupBackButton() {
        binding.toolbar.setNavigationOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
    }

    private fun setupRecyclerView() {
        with(binding.rvCreditDetail) {
            // The qualified this is needed because inside with, a plain adapter would refer to the
            // RecyclerView's own property.
            adapter = this@CreditDetailActivity.adapter
            // Turns off item animations when the items are replaced.
            itemAnimator = null
        }
    }

    override fun onResume() {
        super.onResume()
    }

    companion object {
        private fun createAdapter(): CreditDetailAdapter {
            return CreditDetailAdapter()
        }
    }
}

/*
 * Shows a searchable list of popular assets in a bottom sheet and, on Continue, asks the view
 * model to add the picked assets to the portfolio. onCreate requests the assets, wires the sheet,
 * search and list, then renders the view model's Loading, Success or Failure state; the view model
 * holds all selection and list data. A Success with an empty list closes this screen and opens the
 * next one for the device's Android version. The sheet's peek height depends on measured views, so
 * it is set either at once or after the next layout pass.
 */
package com.Synovel.presentation.onboarding

import android.os.Build.VERSION.SDK_INT
import android.os.Build.VERSION_CODES.TIRAMISU
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.viewModels
import com.Synovel.common.base.BaseActivity
import com.Synovel.common.base.Failure
import com.Synovel.common.base.Loading
import com.Synovel.common.base.Success
import com.Synovel.common.utils.hide
import com.Synovel.common.utils.hideKeyboard
import com.Synovel.common.utils.show
import com.Synovel.common.utils.extension.collectLatestLifecycleFlow
import com.Synovel.common.utils.extension.launchActivity
import com.Synovel.common.utils.extension.onActionSearch
import com.Synovel.common.utils.extension.showSnackBar
import com.Synovel.presentation.initial.InitialActivity
import com.google.android.material.bottomsheet.BottomSheetBehavior
import dagger.hilt.android.AndroidEntryPoint
import androidx.recyclerview.widget.RecyclerView
import com.Synovel.databinding.ActivityOnboardingBinding
import com.Synovel.databinding.BottomSheetAssetsDialogBinding

@AndroidEntryPoint
class OnboardingActivityV2 : BaseActivity<ActivityOnboardingBinding>(ActivityOnboardingBinding::inflate) {

    private val viewModel: OnboardingViewModel by viewModels()
    private val bindingBottomSheet: BottomSheetAssetsDialogBinding by lazy { binding.bottomSheet }
    /**
     * Created on first use, which happens in setupPortfolioBottomSheet after super.onCreate has
     * run.
     */
    private val bottomSheetBehavior by lazy { BottomSheetBehavior.from(bindingBottomSheet.llBottomSheet) }
    private val onboardingAdapterV2 by lazy { OnboardingAdapterV2() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel.fetchPopularAssets()
        setupPortfolioBottomSheet()
        collectUIState()
        handleClickEvents()
    }

    private fun setupPortfolioBottomSheet() {
        binding.llView.also {
            // Measured heights are only valid once the header has been laid out with no layout
            // pending; otherwise the calculation waits for the next layout.
            if (it.isLaidOut && !it.isLayoutRequested) {
                // The collapsed sheet fills the screen below the header, minus the Continue button
                // and a raw 50 px gap, e.g. 2000 - 600 - 150 - 50 = 1200 px.
                bottomSheetBehavior.peekHeight = resources.displayMetrics.heightPixels - binding.llView.measuredHeight - binding.tvContinue.measuredHeight - 50
            } else {
                it.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        v: View?,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int
                    ) {
                        // Removing the listener first makes this run once, so later layout changes
                        // do not reset the peek height.
                        it.removeOnLayoutChangeListener(this)
                        bottomSheetBehavior.peekHeight = resources.displayMetrics.heightPixels - binding.llView.measuredHeight - binding.tvContinue.measuredHeight - 50
                    }
                })
            }
        }

        setupSearch()
        setupRecyclerView()
        handleBottomSheetClickEvents()
    }

    private fun setupSearch() {
        val etSearch = bindingBottomSheet.etSearch

        etSearch.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }

        etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Every edit, including clearing the field, sends the whole current text to the
                // view model; a null Editable is ignored.
                s?.let {
                    viewModel.handleSearchAction(it.toString())
                }
            }
        })

        // The search key only closes the keyboard, because filtering already happens on each text
        // change.
        etSearch.onActionSearch { etSearch.hideKeyboard() }
    }

    private fun setupRecyclerView() {
        bindingBottomSheet.rvPopularAssets.apply {
            adapter = onboardingAdapterV2
            // With no item animator, list replacements during search redraw without change
            // animations.
            itemAnimator = null
        }
        setupRecyclerViewListeners()
        setupScrollListener()
    }

    private fun setupRecyclerViewListeners() {
        // The adapter passes this listener to each view holder when it is created, so it must be
        // set before the first holders are made.
        onboardingAdapterV2.assetClickedListener = {
            viewModel.handleAssetClickAction(it)
        }
    }

    private fun setupScrollListener() {
        bindingBottomSheet.rvPopularAssets.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)

                // Starting a drag on the list closes the keyboard so it does not cover results.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    bindingBottomSheet.etSearch.hideKeyboard()
                }
            }
        })
    }

    private fun handleBottomSheetClickEvents() {
        bindingBottomSheet.viewPullSheet.setOnClickListener {
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    private fun handleClickEvents() {
        binding.tvContinue.setOnClickListener {
            viewModel.addAssetsToPortfolio()
        }
    }

    private fun collectUIState() {
        collectLatestLifecycleFlow(viewModel.uiState) {
            when (it) {
                is Success -> {
                    binding.pbLoading.hide()
                    binding.tvContinue.show()
                    // An empty asset list means there is nothing to pick, so the screen is
                    // skipped; otherwise the adapter's items are replaced.
                    if (it.objects.isEmpty()) {
                        navigateToProperActivity()
                    } else
                        onboardingAdapterV2.objects = it.objects
                }

                is Failure -> {
                    binding.pbLoading.hide()
                    binding.tvContinue.show()
                    // The list keeps whatever items it already showed; only the error message is
                    // added.
                    binding.root.showSnackBar(it.error)
                }

                is Loading -> {
                    // The button stays hidden and the progress bar visible until Success or
                    // Failure arrives.
                    binding.tvContinue.hide()
                    binding.pbLoading.show()
                }
            }
        }
    }

    /**
     * If the device version code is at least Android 13, navigate to [OnboardingNotificationActivity]
     * Else, navigate to [InitialActivity], where the notification screen goes too
     **/
    private fun navigateToProperActivity() {
        // TIRAMISU is API level 33, so only Android 13 and newer devices get the notification
        // screen here.
        if (SDK_INT >= TIRAMISU) {
            launchActivity<OnboardingNotificationActivity>()
        } else {
            launchActivity<InitialActivity>()
        }

        // Finishing removes onboarding from the back stack, so Back does not return to it.
        finish()
    }
}

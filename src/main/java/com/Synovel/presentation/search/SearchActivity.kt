/*
 * Shows a search screen whose behavior is chosen by a type passed in the launching intent: it
 * picks one of three view models, sends typed text, list clicks and resume events to it, and
 * renders the state it emits into a list. initialize must run first, because the search field,
 * adapter listeners, state collection and onResume all reach the view model through currentVM. If
 * the type is missing or unknown, currentVM stays null and those calls do nothing. For the ALARM
 * and WALLET types a result launcher is registered, and this screen finishes when the launched
 * screen returns RESULT_OK.
 */
package com.Synovel.presentation.search

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.recyclerview.widget.DefaultItemAnimator
import com.Synovel.R
import com.Synovel.common.base.Failure
import com.Synovel.common.base.LaunchTo
import com.Synovel.common.base.Success
import com.Synovel.common.utils.hideKeyboard
import com.Synovel.common.utils.showKeyboard
import com.Synovel.common.utils.showSnackBar
import com.Synovel.common.utils.extension.collectLatestLifecycleFlow
import com.Synovel.common.utils.extension.launchActivity
import com.Synovel.common.utils.extension.onActionSearch
import com.Synovel.common.utils.extension.onScrolledHideKeyboard
import com.Synovel.common.utils.extension.showSnackBar
import com.Synovel.databinding.ActivitySearchBinding
import com.Synovel.presentation.converter.search.ConverterSearchViewModel
import com.Synovel.presentation.converter.search.SearchCategoryDataHolder
import com.Synovel.presentation.converter.search.SelectionSearchViewModel
import com.Synovel.presentation.search.SearchViewModelType.ADD
import com.Synovel.presentation.search.SearchViewModelType.ALARM
import com.Synovel.presentation.search.SearchViewModelType.CONVERTER
import com.Synovel.presentation.search.SearchViewModelType.SEARCH
import com.Synovel.presentation.search.SearchViewModelType.WALLET
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SearchActivity : Hilt_SearchActivity<ActivitySearchBinding>(ActivitySearchBinding::inflate) {

    private val searchVM: SearchViewModel by viewModels()
    private val converterSearchVM: ConverterSearchViewModel by viewModels()
    private val selectionSearchVM: SelectionSearchViewModel by viewModels()
    private val searchAdapter by lazy { SearchAdapter() }
    /**
     * Recomputed from the first item of each Success list and read by scrollToTop when the adapter
     * reports that its list changed.
     */
    private var shouldScrollToTop = false
    /**
     * Assigned only in the ALARM and WALLET branches of initialize, so it is set only for those
     * types.
     */
    private lateinit var startForResult: ActivityResultLauncher<Intent>
    /**
     * Null until initialize picks a view model, and stays null for a missing or unrecognized type.
     */
    private var currentVM: BaseSearchViewModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initialize()
        setupSearch()
        setupRecyclerView()
        collectUIState()
        handleClickEvents()
    }

    private fun initialize() {
        // API 33 added the type-safe getParcelableExtra overload. Older versions use the
        // deprecated call with a safe cast, so a missing extra or one of another type yields null.
        val searchViewModelType = if (Build.VERSION.SDK_INT >= 33) {
            intent.getParcelableExtra("searchViewModelType", SearchViewModelType::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<Parcelable>("searchViewModelType") as? SearchViewModelType
        }
        val viewModelInstance = when (searchViewModelType) {
            SEARCH -> searchVM
            ADD -> {
                // ADD uses the plain search view model with a flag set before any search is made.
                searchVM.setAddSearch(true)
                searchVM
            }

            CONVERTER -> converterSearchVM
            ALARM -> {
                // registerForActivityResult has to be called while the activity is being created,
                // before it starts, which is why it happens on this onCreate path.
                startForResult =
                    registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                        if (result.resultCode == Activity.RESULT_OK) {
                            finish()
                        }
                    }
                selectionSearchVM.setAssetType(ALARM)
                selectionSearchVM
            }

            WALLET -> {
                startForResult =
                    registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                        if (result.resultCode == Activity.RESULT_OK) {
                            finish()
                        }
                    }
                selectionSearchVM.setAssetType(WALLET)
                selectionSearchVM
            }

            else -> {
                // Reached for a null or missing type: it shows an error and returns early without
                // assigning currentVM.
                binding.root.showSnackBar(getString(R.string.an_unexpected_error_occurred))
                return
            }
        }
        currentVM = viewModelInstance
    }

    private fun setupSearch() {
        with(binding.etSearch) {
            showKeyboard()
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                // Every edit, including clearing the field, sends the whole current text to the
                // view model. The layout animation is removed first so that it does not run on
                // lists produced by typing.
                override fun afterTextChanged(s: Editable?) {
                    s?.let {
                        removeLayoutAnimations()
                        currentVM?.handleSearchAction(it.toString())
                    }
                }
            })
            onActionSearch { hideKeyboard() }
        }
    }

    private fun removeLayoutAnimations() {
        binding.rvSearch.layoutAnimation = null
    }

    private fun setupRecyclerView() {
        with(binding.rvSearch) {
            layoutManager = WrapContentLinearLayoutManager(this@SearchActivity)
            adapter = searchAdapter
            onScrolledHideKeyboard(binding.etSearch)
        }
        setupAdapterListeners()
    }

    private fun setupAdapterListeners() {
        searchAdapter.apply {
            parentItemListener = {
                removeLayoutAnimations()
                currentVM?.handleParentItemClickEvent(it)
            }
            childItemListener = { searchAsset, drawable ->
                currentVM?.handleChildItemClickEvent(searchAsset, drawable)
            }
            childItemDrawableListener = { searchAsset, drawable ->
                currentVM?.handleChildDrawableClickEvent(searchAsset, drawable)
            }
            // Called by the adapter after its list changes. It scrolls only when the latest
            // Success list allowed it.
            listChangedListener = { scrollToTop() }
        }
    }

    private fun scrollToTop(){
        if (shouldScrollToTop) {
            binding.rvSearch.scrollToPosition(0)
        }
    }

    private fun collectUIState() {
        currentVM?.apply {
            collectLatestLifecycleFlow(oneTimeEventFlow) { event ->
                if (event is LaunchTo) {
                    // Back navigation is dispatched before the launch. The launch uses
                    // startForResult, which only the ALARM and WALLET branches assign.
                    if (event.shouldRegisterForActivityResult) {
                        onBackPressedDispatcher.onBackPressed()
                        startForResult.launch(Intent(this@SearchActivity, event.activity).putExtras(event.bundle))
                    } else {
                        launchActivity(event.activity) {
                            it.putExtras(event.bundle)
                        }
                    }
                }
            }
            collectLatestLifecycleFlow(uiState) { state ->
                when (state) {
                    is Success -> {
                        // shouldAnimateEnable compares against the adapter's current list, so it
                        // must run before the new objects are assigned.
                        shouldScrollToTop(state.objects)
                        shouldAnimateEnable(state.objects)
                        searchAdapter.objects = state.objects
                    }

                    is Failure -> binding.root.showSnackBar(state.error)
                    else -> Unit
                }
            }
        }
    }

    private fun shouldAnimateEnable(objects: List<Any>) {
        // For example, going from 5 items to 3 turns on DefaultItemAnimator. Going from 0 to 3
        // (the first fill) or from 5 to 5 sets the animator to null, so no change animations run.
        if (objects.size != searchAdapter.objects.size && searchAdapter.objects.size != 0) {
            binding.rvSearch.itemAnimator = DefaultItemAnimator()
        } else {
            binding.rvSearch.itemAnimator = null
        }
    }

    private fun shouldScrollToTop(uiData: List<Any>): Boolean {
        // True only when the list has a first item and that item is not a
        // SearchCategoryDataHolder. An empty list gives false.
        shouldScrollToTop =
            uiData.firstOrNull()?.let { it !is SearchCategoryDataHolder } ?: false
        return shouldScrollToTop
    }

    private fun handleClickEvents() {
        binding.imgBack.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
    }

    override fun onResume() {
        super.onResume()
        // Any other view model refetches on every resume, including the first resume after
        // onCreate. The selection view model is skipped, and a null currentVM does nothing.
        if (currentVM !is SelectionSearchViewModel) {
            currentVM?.fetchSearch()
        }
    }
}

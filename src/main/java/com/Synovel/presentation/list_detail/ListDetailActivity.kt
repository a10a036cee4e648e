/*
 * Shows one list's assets in a RecyclerView and lets the user reorder them through two bottom
 * sheets. The view model supplies the title, a favorite-icon drawable stream and a uiState flow.
 * Success states replace the adapter's objects, and Failure states show a snackbar. Adapter
 * callbacks open a sheet or start AssetDetailActivity, and sheet selections go back to the view
 * model. Data is refetched on every onResume.
 */
package com.Synovel.presentation.list_detail

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.Synovel.R
import com.Synovel.common.base.BaseActivity
import com.Synovel.common.base.Failure
import com.Synovel.common.base.Success
import com.Synovel.common.utils.FirebaseAnalyticsHelper
import com.Synovel.common.utils.extension.collectLatestLifecycleFlow
import com.Synovel.common.utils.extension.showSnackBar
import com.Synovel.databinding.ActivityListDetailBinding
import com.Synovel.presentation.asset_detail.AssetDetailActivity
import com.Synovel.presentation.dashboard_detail.DashboardDateOrderBottomSheet
import com.Synovel.presentation.dashboard_detail.DashboardDetailAdapter
import com.Synovel.presentation.dashboard_detail.DashboardOrderBottomSheet
import dagger.hilt.android.AndroidEntryPoint
import androidx.recyclerview.widget.RecyclerView

@AndroidEntryPoint
class ListDetailActivity : BaseActivity<ActivityListDetailBinding>(ActivityListDetailBinding::inflate) {

    private val viewModel: ListDetailViewModel by viewModels()
    private val listDetailAdapter by lazy { DashboardDetailAdapter() }
    /**
     * Both sheets use the tag "bottomSheet", so the as? cast gives a new instance when the tagged
     * fragment is missing or is the other sheet type.
     */
    private val dashboardOrderBottomSheet by lazy {
        supportFragmentManager.findFragmentByTag("bottomSheet") as? DashboardOrderBottomSheet
            ?: DashboardOrderBottomSheet()
    }
    private val dashboardDateOrderBottomSheet by lazy {
        supportFragmentManager.findFragmentByTag("bottomSheet") as? DashboardDateOrderBottomSheet
            ?: DashboardDateOrderBottomSheet()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initialize()
        setupRecyclerView()
        collectUIState()
        handleClickEvents()
    }

    private fun initialize() {
        binding.tvTitle.setText(viewModel.getListTitle())
        viewModel.getCurrentDrawableStream().observe(this) {
            binding.imgFavorite.setImageDrawable(it)
        }
    }

    private fun setupRecyclerView() {
        binding.rvList.apply {
            adapter = listDetailAdapter
            itemAnimator = null
        }
        setupAdapterListeners()
    }

    private fun setupAdapterListeners() {
        listDetailAdapter.setDateOrderChangedListener {
            // A tap toggles the sheet: it is dismissed if attached and shown otherwise.
            if (dashboardDateOrderBottomSheet.isAdded) {
                dashboardDateOrderBottomSheet.dismiss()
            } else {
                dashboardDateOrderBottomSheet.show(supportFragmentManager, "bottomSheet")
            }
        }

        listDetailAdapter.setAssetClickedListener { assetKey, _ ->
            val intent = Intent(this, AssetDetailActivity::class.java)
            intent.putExtra("assetDetailAssetKeyParam", assetKey)
            startActivity(intent)
        }

        listDetailAdapter.setTitleClickedListener {
            // A title equal to the edit string is ignored, and any other title toggles the order
            // sheet.
            if (it != getString(R.string.edit)) {
                if (dashboardOrderBottomSheet.isAdded) {
                    dashboardOrderBottomSheet.dismiss()
                } else {
                    dashboardOrderBottomSheet.show(supportFragmentManager, "bottomSheet")
                }
            }
        }

        // Only moved rows send the list back to its first row; inserts and changes keep the scroll
        // position.
        listDetailAdapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) {
                binding.rvList.scrollToPosition(0)
            }
        })
    }

    private fun collectUIState() {
        collectLatestLifecycleFlow(viewModel.uiState) { state ->
            when (state) {
                is Success -> listDetailAdapter.setObjects(state.objects)
                is Failure -> binding.root.showSnackBar(state.error)
            }
        }
    }

    private fun handleClickEvents() {
        binding.apply {
            imgBack.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
            imgFavorite.setOnClickListener {
                // The icon is not set here; its new drawable arrives through the observer set up
                // in initialize.
                viewModel.handleListAction()
            }
        }

        // Reading the lazy sheet here creates the same instance the adapter listeners later show,
        // so selections reach this listener.
        dashboardOrderBottomSheet.setOnOrderSelectedListener { assetsOrderType, _ ->
            viewModel.handleAssetsOrderChangedAction(assetsOrderType)
        }

        dashboardDateOrderBottomSheet.setOnOrderSelectedListener { dateOrderType ->
            viewModel.handleDateOrderChangedAction(dateOrderType)
        }
    }

    override fun onStart() {
        super.onStart()
        // The event name is list_detail_ followed by getListTitle's value, which is also sent as
        // list_title.
        FirebaseAnalyticsHelper.logEvent(
            "list_detail_${viewModel.getListTitle()}",
            mapOf(
                "list_title" to viewModel.getListTitle()
            )
        )
    }

    override fun onResume() {
        super.onResume()
        // Fetching here refreshes the list each time the screen returns to the foreground,
        // including back from an asset's detail.
        viewModel.fetchListDetail()
    }
}

/*
 * Lists the assets related to one source and asset type, and opens an asset's detail screen when a
 * row is tapped. newInstance packs the type and the source id into the fragment arguments,
 * onCreate reads them back, and the first onResume asks the view model to fetch. Success events
 * from the view model fill the list adapter, and failure events show a snackbar.
 */
package com.Synovel.presentation.related_asset_detail

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.Synovel.common.base.Failure
import com.Synovel.common.base.SuccessState
import com.Synovel.common.utils.extension.collectLatestLifecycleFlow
import com.Synovel.common.utils.extension.showSnackbar
import com.Synovel.databinding.FragmentRelatedAssetDetailBinding
import com.Synovel.presentation.asset_detail.AssetDetailActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RelatedAssetDetailFragment : Hilt_RelatedAssetDetailFragment<FragmentRelatedAssetDetailBinding>(FragmentRelatedAssetDetailBinding::inflate) {

    private var sourceId: Int? = null
    private var assetType: String? = null
    private var isInitialDataLoaded = false
    private val viewmodel: RelatedAssetDetailViewModel by viewModels()

    /**
     * Created on first use and kept for the fragment's lifetime, so a recreated view gets the same
     * adapter and the items already loaded.
     */
    private val relatedAssetDetailAdapter: RelatedAssetDetailAdapter by lazy {
        createAdapter()
    }

    private fun createAdapter(): RelatedAssetDetailAdapter {
        return RelatedAssetDetailAdapter()
    }

    companion object {
        @JvmStatic
        fun newInstance(assetType: String, sourceId: Int?): RelatedAssetDetailFragment {
            return RelatedAssetDetailFragment().apply {
                arguments = Bundle().apply {
                    putString("related_asset_detail_asset_type_key", assetType)
                    if (sourceId != null) {
                        putInt("related_asset_detail_source_id_key", sourceId)
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            sourceId = it.getInt("related_asset_detail_source_id_key")
            assetType = it.getString("related_asset_detail_asset_type_key")
        }
    }

    override fun onResume() {
        super.onResume()
        // The flag is a field of this fragment, so leaving the screen and coming back, which calls
        // onResume again, does not start a second fetch.
        if (isInitialDataLoaded.not()) {
            isInitialDataLoaded = true
            viewmodel.fetchRelatedAssetDetail(assetType = assetType, sourceId = sourceId)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerView()
        collectUIState()
    }

    private fun setupRecyclerView() {
        with(binding.relatedAssetRecyclerView) {
            adapter = relatedAssetDetailAdapter
            setHasFixedSize(true)
            setItemViewCacheSize(20)
        }
        // The click callback passes the tapped item's asset key, which becomes the extra sent to
        // AssetDetailActivity.
        relatedAssetDetailAdapter.onItemClicked = { assetKey -> navigateToAssetDetail(assetKey) }
    }

    private fun collectUIState() {
        collectLatestLifecycleFlow(viewmodel.events) { event ->
            when (event) {
                is SuccessState -> relatedAssetDetailAdapter.setObjects(event.data)
                is Failure -> binding.root.showSnackbar(event.error)
                else -> {}
            }
        }
    }

    private fun navigateToAssetDetail(assetKey: String) {
        val intent = Intent(requireContext(), AssetDetailActivity::class.java).apply {
            putExtra("assetDetailAssetKeyParam", assetKey)
        }
        startActivity(intent)
    }
}

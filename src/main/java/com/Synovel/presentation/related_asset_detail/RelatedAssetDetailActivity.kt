/*
 * Shows a detail screen for one related asset: it reads a source id, a name and an image URL from
 * the launching intent, puts the name and image in the toolbar, and builds a two-tab pager for
 * that source. The pager and its tabs are built only when a source id was passed, and the
 * toolbar's navigation button goes back through the back-press dispatcher.
 */
package com.Synovel.presentation.related_asset_detail

import android.os.Bundle
import com.Synovel.R
import com.Synovel.common.utils.extensions.loadImage
import com.Synovel.databinding.ActivityRelatedAssetDetailBinding
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RelatedAssetDetailActivity : Hilt_RelatedAssetDetailActivity<ActivityRelatedAssetDetailBinding>(ActivityRelatedAssetDetailBinding::inflate) {

    private var sourceId: Int? = null
    private var assetName: String? = null
    private var imageUrl: String? = null
    private var tabAdapter: RelatedAssetDetailPagerAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before setupViewPager, which decides whether to build the pager from the
        // sourceId read here.
        readIntentExtras()
        setupViewPager()
        setupToolbar()
    }

    override fun onResume() {
        super.onResume()
    }

    private fun readIntentExtras() {
        sourceId = intent.getIntExtra("related_asset_detail_source_id_key", -1)
        assetName = intent.getStringExtra("related_asset_detail_name_key")
        imageUrl = intent.getStringExtra("related_asset_detail_image_key")
        binding.toolbarTitleText.text = assetName
        binding.toolbarImage.loadImage(imageUrl)
    }

    private fun setupViewPager() {
        // -1 is the default used when the intent carries no source id
        if (sourceId != -1) {
            tabAdapter = RelatedAssetDetailPagerAdapter(this, sourceId)
            // The adapter must be set on the pager before attach, because TabLayoutMediator.attach
            // throws when the ViewPager2 has no adapter.
            binding.viewPager.adapter = tabAdapter
            TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
                configureTab(tab, position)
            }.attach()
        }
    }

    private fun setupToolbar() {
        binding.toolbar.setNavigationOnClickListener { navigateBack() }
    }

    private fun navigateBack() {
        // Sends the toolbar's up button through the same dispatcher as the system back press, so
        // any registered back callbacks run first.
        onBackPressedDispatcher.onBackPressed()
    }

    private fun configureTab(tab: TabLayout.Tab, position: Int) {
        // Position 0 gets the currency title and position 1 the gold title; any other position
        // gets an empty title.
        tab.text = when (position) {
            0 -> getString(R.string.currency)
            1 -> getString(R.string.gold)
            else -> ""
        }
    }
}

/*
 * ViewPager2 adapter with two RelatedAssetDetailFragment pages, each built from a tab code for its
 * position and the shared assetId.
 */
package com.Synovel.presentation.related_asset_detail;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

public final class RelatedAssetDetailPagerAdapter extends FragmentStateAdapter {
    public final Integer assetId;

    public RelatedAssetDetailPagerAdapter(
            FragmentActivity parent,
            Integer assetId
    ) {
        super(parent);
        this.assetId = assetId;
    }

    @Override
    public int getItemCount() {
        return 2;
    }

    @Override
    public Fragment createFragment(int position) {
        // Position 0 maps to "C" and 1 to "G"; any other position would get an empty string, but
        // getItemCount allows only 0 and 1.
        String tab = position != 0 ? (position != 1 ? "" : "G") : "C";
        return RelatedAssetDetailFragment.Companion.newInstance(tab, assetId);
    }
}

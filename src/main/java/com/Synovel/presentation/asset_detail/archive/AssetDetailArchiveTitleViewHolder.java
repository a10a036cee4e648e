/*
 * Header row for the archive list; each of its two titles is shown or removed from the layout
 * according to the title item's flags.
 */
package com.Synovel.presentation.asset_detail.archive;

import com.Synovel.common.base.BaseViewHolder;
import com.Synovel.databinding.ItemLayoutAssetArchiveTitleBinding;

public final class AssetDetailArchiveTitleViewHolder extends BaseViewHolder {
    public final ItemLayoutAssetArchiveTitleBinding binding;

    public AssetDetailArchiveTitleViewHolder(ItemLayoutAssetArchiveTitleBinding binding) {
        super(binding);
        this.binding = binding;
    }

    public void bind(AssetDetailArchiveAdapter.AssetDetailTitleItem item) {
        ItemLayoutAssetArchiveTitleBinding binding = this.binding;
        // 0 is View.VISIBLE and 8 is View.GONE, so a hidden title takes up no space in the layout.
        binding.tvSecondTitle.setVisibility(item.getShowSecondTitle() ? 0 : 8);
        binding.tvFirstTitle.setVisibility(item.getShowFirstTitle() ? 0 : 8);
    }
}

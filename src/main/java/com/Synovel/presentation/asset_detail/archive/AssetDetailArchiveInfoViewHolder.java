/*
 * Row that shows three archive values and a change figure in ticker views, all filled in by bind
 * from one info item.
 */
package com.Synovel.presentation.asset_detail.archive;

import com.Synovel.common.base.BaseViewHolder;
import com.Synovel.common.utils.extensions.TextViewExtensionsKt;
import com.Synovel.databinding.ItemLayoutAssetDetailArchiveInfoBinding;
import com.robinhood.ticker.TickerView;

public final class AssetDetailArchiveInfoViewHolder extends BaseViewHolder {
    public final ItemLayoutAssetDetailArchiveInfoBinding binding;

    public AssetDetailArchiveInfoViewHolder(ItemLayoutAssetDetailArchiveInfoBinding binding) {
        super(binding);
        this.binding = binding;
    }

    public void bind(AssetDetailArchiveAdapter.AssetDetailInfoItem item) {
        ItemLayoutAssetDetailArchiveInfoBinding binding = this.binding;
        // The true flag tells each ticker to animate from its old text to the new one.
        binding.tickerFirstValue.setText(item.getFirstValue(), true);
        binding.tickerSecondValue.setText(item.getSecondValue(), true);
        binding.tickerThirdValue.setText(item.getThirdValue(), true);
        TickerView change = binding.tickerChange;
        // The change value goes through a shared text helper, not straight to the ticker like the
        // three values above.
        TextViewExtensionsKt.setChangeValue(change, item.getChange(), false, 2, null);
    }
}

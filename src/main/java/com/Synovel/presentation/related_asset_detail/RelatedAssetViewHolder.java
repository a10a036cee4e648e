/*
 * Binds one related-asset row and reports taps. bind stores the asset key and fills the name, bid,
 * ask, spread and icon views. The root click listener, set once in the constructor, passes the
 * stored key to onClick. Until bind runs the key is null, so taps are dropped.
 */
package com.Synovel.presentation.related_asset_detail;

import android.view.View;

import com.Synovel.common.base.BaseViewHolder;
import com.Synovel.common.utils.extensions.ImageViewExtensionsKt;
import com.Synovel.databinding.ItemLayoutRelatedAssetBinding;
import com.Synovel.domain.model.asset_model.AssetItem;

import lg.l_2;

import ug.c0_2;

public final class RelatedAssetViewHolder extends BaseViewHolder {

    public final ItemLayoutRelatedAssetBinding binding;
    public final l_2 onClick;
    public String assetKey;

    public RelatedAssetViewHolder(
            ItemLayoutRelatedAssetBinding binding,
            l_2 onClick
    ) {
        super(binding);
        this.binding = binding;
        this.onClick = onClick;
        binding.getRoot().setOnClickListener(v -> {
            handleClick(this, v);
        });
    }

    public static void handleClick(RelatedAssetViewHolder holder, View view) {
        String theKey = holder.assetKey;
        if (theKey == null) return;
        l_2 theOnClick = holder.onClick;
        if (theOnClick == null) return;
        theOnClick.invoke(theKey);
    }

    public void bind(AssetItem asset) {
        ItemLayoutRelatedAssetBinding b = binding;
        this.assetKey = asset.getAssetKey();
        b.tvAssetName.setText(asset.getAssetName());
        // Shows "-" when c0_2.n0 holds for the bid string, otherwise the string itself; the ask
        // line below follows the same rule.
        b.tvAssetBuying.setText(c0_2.n0(asset.getBidStr()) ? "-" : asset.getBidStr());
        b.tvAssetSelling.setText(c0_2.n0(asset.getAskStr()) ? "-" : asset.getAskStr());
        // For example, spread "0.12" and percentage "1.5" produce the text "0.12 (1.5)".
        b.tvAssetDiff.setText(new StringBuilder(
                ((asset.getSpreadStr() + " (") + asset.getSpreadPercentageStr()) + ")"
        ));
        // getImage() must not return null here, or binding throws.
        ImageViewExtensionsKt.loadWithFallback(b.imgIcon, asset.getImage().getQuote(), null, 2, null);
    }
}

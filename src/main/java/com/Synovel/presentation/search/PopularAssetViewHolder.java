/*
 * Binds a popular-asset row and reports taps. bind keeps the whole AssetItem and fills the name
 * and change-rate views. The root click listener, set once in the constructor, reads the key from
 * that kept asset at tap time. A tap before any bind, or with no onClick, does nothing.
 */
package com.Synovel.presentation.search;

import android.view.View;

import androidx.core.content.ContextCompat;

import com.Synovel.R;
import com.Synovel.common.base.BaseViewHolder;
import com.Synovel.databinding.ItemPopularAssetBinding;
import com.Synovel.domain.model.asset_model.AssetItem;

import lg.l_2;

/**
 * ViewHolder for popular asset entries.
 * <p>
 * • Shows asset name and {@code changeRate} (colour‑coded with green / red / neutral). <br>
 * • Forwards click events to an optional {@code onClick} callback, providing the tapped asset's key.
 *
 */
public final class PopularAssetViewHolder extends BaseViewHolder {

    public final ItemPopularAssetBinding binding;
    public final l_2 onClick;
    public AssetItem asset;

    public PopularAssetViewHolder(ItemPopularAssetBinding binding, l_2 onClick) {
        super(binding);
        this.binding = binding;
        this.onClick = onClick;
        binding.getRoot().setOnClickListener(v -> {
            handleClick(this, v);
        });
    }

    public static void handleClick(PopularAssetViewHolder this$0, View it) {
        AssetItem data = this$0.asset;
        if (data == null) return;
        l_2 l = this$0.onClick;
        if (l == null) return;
        // The key is read when the tap happens, so after the holder is rebound to another asset, a
        // tap reports the new asset's key.
        l.invoke(data.getAssetKey());
    }


    public void bind(AssetItem asset) {
        this.asset = asset;

        ItemPopularAssetBinding b = binding;

        // The view named tvAssetKey shows the asset name, not its key.
        b.tvAssetKey.setText(asset.getAssetName());

        b.tvChangeRate.setText(asset.getChangeRateStr());
        int textColor;
        // For example, 1.2 picks green, -0.4 picks red, and 0.0 or NaN picks the neutral colour,
        // because both comparisons fail for NaN.
        if (asset.getChangeRate() > 0.0d) {
            textColor = ContextCompat.getColor(b.getRoot().getContext(), R.color.color_other_green);
        } else if (asset.getChangeRate() < 0.0d) {
            textColor = ContextCompat.getColor(b.getRoot().getContext(), R.color.color_other_red);
        } else {
            textColor = ContextCompat.getColor(b.getRoot().getContext(), R.color.chart_neutral_end_color);
        }
        b.tvChangeRate.setTextColor(textColor);
    }
}

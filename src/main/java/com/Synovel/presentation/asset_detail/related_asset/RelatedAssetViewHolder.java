/*
 * Binds one related-asset row. bind copies the item's source id, name and image URL into fields,
 * fills the name, bid, ask and spread texts, sets the row background and loads the icon. Those
 * copied fields let a row click report the source to the listener without going back to the item.
 * When highlighted is set and an earlier item was bound, bind compares the new bid and ask with
 * the earlier ones and flashes each changed price. The three flash colors are resolved lazily on
 * first use, while the two background colors are resolved once in the constructor.
 */
package com.Synovel.presentation.asset_detail.related_asset;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.Synovel.R;
import com.Synovel.common.utils.extension.ContextExtensionsKt;
import com.Synovel.common.utils.extensions.ImageViewExtensionsKt;
import com.Synovel.common.utils.extensions.TextViewExtensionsKt;
import com.Synovel.databinding.ItemLayoutAssetDetailBankBinding;
import com.Synovel.domain.model.asset_model.AssetItem;
import com.google.android.material.imageview.ShapeableImageView;

import kotlin.Lazy;
import kotlin.LazyKt;

import callbacks.AssetClickListener;

import strings.StringExtensions;

public final class RelatedAssetViewHolder extends RecyclerView.ViewHolder {
    public final ItemLayoutAssetDetailBankBinding binding;
    public final Lazy assetValueColor$delegate;
    public final Lazy decreaseColor$delegate;
    public final Lazy increaseColor$delegate;
    public final AssetClickListener onItemClick;
    /**
     * Background colors are read once per holder, unlike the flash colors, which are lazy.
     */
    public final int neutralColor;
    public final int neutralAltColor;
    /**
     * Set by the owner; bind flashes price changes only while this is true.
     */
    public boolean highlighted;
    public Integer sourceId;
    public String sourceName;
    public String imageUrl;
    /**
     * Item from the previous bind, kept so the next bind can compare bid and ask against it; null
     * until the first bind.
     */
    public AssetItem assetItem;

    public RelatedAssetViewHolder(ItemLayoutAssetDetailBankBinding binding, AssetClickListener assetClickListener) {
        super(binding.getRoot());
        this.binding = binding;
        this.onItemClick = assetClickListener;
        Context context = this.itemView.getContext();
        this.neutralColor = ContextExtensionsKt.getColor(context, R.color.color_combination_white_1_black_2);
        this.neutralAltColor = ContextExtensionsKt.getColor(context, R.color.color_combination_white_2_black_3);
        // Lazy, so a row that never flashes a price never resolves these three colors.
        this.assetValueColor$delegate = LazyKt.lazy(() -> resolveAssetValueColor(this));
        this.increaseColor$delegate = LazyKt.lazy(() -> resolveIncreaseColor(this));
        this.decreaseColor$delegate = LazyKt.lazy(() -> resolveDecreaseColor(this));
        // The click reads the fields that bind stores, so a click before the first bind reaches no
        // listener.
        binding.getRoot().setOnClickListener(v -> onRootClick(this, v));
    }

    private final int getDecreaseColor() {
        return ((Number) this.decreaseColor$delegate.getValue()).intValue();
    }

    private final int getIncreaseColor() {
        return ((Number) this.increaseColor$delegate.getValue()).intValue();
    }

    private final int getAssetValueColor() {
        return ((Number) this.assetValueColor$delegate.getValue()).intValue();
    }

    public static int resolveAssetValueColor(RelatedAssetViewHolder viewHolder) {
        Context context = viewHolder.itemView.getContext();
        return ContextExtensionsKt.getColor(context, R.color.asset_value);
    }

    public static int resolveIncreaseColor(RelatedAssetViewHolder viewHolder) {
        Context context = viewHolder.itemView.getContext();
        return ContextExtensionsKt.getColor(context, R.color.green_increase);
    }

    public static int resolveDecreaseColor(RelatedAssetViewHolder viewHolder) {
        Context context = viewHolder.itemView.getContext();
        return ContextExtensionsKt.getColor(context, R.color.red_decrease);
    }

    // Notifies the listener only once source id, name and image are all known.
    public static void onRootClick(RelatedAssetViewHolder viewHolder, View view) {
        Integer sourceId = viewHolder.sourceId;
        String sourceName = viewHolder.sourceName;
        String imageUrl = viewHolder.imageUrl;
        if (sourceId != null && sourceName != null && imageUrl != null) {
            int id = sourceId.intValue();
            AssetClickListener assetClickListener = viewHolder.onItemClick;
            // A null listener is allowed, and the click is then dropped.
            if (assetClickListener != null) {
                assetClickListener.invoke(id, sourceName, imageUrl);
            }
        }
    }

    public final void setHighlighted(boolean highlighted) {
        this.highlighted = highlighted;
    }

    /**
     * Alternate rows get the second neutral color, so neighbouring rows differ when the caller
     * alternates the flag.
     */
    private final void updateBackground(boolean alternate) {
        if (alternate) {
            this.binding.getRoot().setBackgroundColor(this.neutralAltColor);
        } else {
            this.binding.getRoot().setBackgroundColor(this.neutralColor);
        }
    }

    public final void bind(AssetItem assetItem, boolean alternateBackground) {
        // Captured before the field is overwritten, so the comparison at the end still sees the
        // old bid and ask.
        AssetItem previousItem = this.assetItem;
        this.assetItem = assetItem;
        ItemLayoutAssetDetailBankBinding binding = this.binding;
        this.sourceId = assetItem.getSourceId();
        this.sourceName = assetItem.getSourceName();
        // getImage() must be non-null here; the same base URL is what loadImage displays.
        this.imageUrl = assetItem.getImage().getBase();
        binding.tvBankName.setText(assetItem.getSourceName());
        TextView buyingView = binding.tvBankBuying;
        String bidStr = assetItem.getBidStr();
        // A null or empty bid shows a dash instead of blank text; the ask below follows the same
        // rule.
        buyingView.setText(StringExtensions.isNullOrEmpty(bidStr) ? "-" : bidStr);
        TextView sellingView = binding.tvBankSelling;
        String askStr = assetItem.getAskStr();
        sellingView.setText(StringExtensions.isNullOrEmpty(askStr) ? "-" : askStr);
        // Joins the two preformatted strings, so "0.25" and "1.20" display as "0.25 (1.20)".
        binding.tvBankDiff.setText(assetItem.getSpreadStr() + " (" + assetItem.getSpreadPercentageStr() + ")");
        updateBackground(alternateBackground);
        loadImage(assetItem);
        // The first bind has no earlier item, so nothing flashes; later binds flash only while
        // highlighted is true.
        if (this.highlighted && previousItem != null) {
            applyPriceColor(buyingView, previousItem.getBid(), assetItem.getBid());
            applyPriceColor(sellingView, previousItem.getAsk(), assetItem.getAsk());
        }
    }

    public final void loadImage(AssetItem assetItem) {
        ShapeableImageView shapeableImageView = this.binding.imgIcon;
        ImageViewExtensionsKt.loadWithFallback$default(shapeableImageView, assetItem.getImage().getBase(), null, 2, null);
    }

    /**
     * A NaN on either side, or no change, skips the flash.
     * For example, 10.0 to 10.5 flashes the increase color, and 10.5 to 10.0 flashes the decrease
     * color.
     */
    public final void applyPriceColor(TextView textView, double oldPrice, double newPrice) {
        if (Double.isNaN(oldPrice) || Double.isNaN(newPrice) || oldPrice == newPrice) {
            return;
        }
        // Picks the increase color when the price rose and the decrease color when it fell, and
        // passes the asset value color as the second color.
        TextViewExtensionsKt.animateTextAndBackgroundFlash$default(textView, newPrice > oldPrice ? getIncreaseColor() : newPrice < oldPrice ? getDecreaseColor() : getAssetValueColor(), getAssetValueColor(), 0, 0L, 0L, 0L, 0.0f, 124, null);
    }
}

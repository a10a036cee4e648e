/*
 * Fills a container with one inflated card for each related asset, showing the asset's name, a
 * colored percent change and an image. A tap on a card passes that asset's key to onAssetClick.
 */
package torvimex;

import android.view.LayoutInflater;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.Synovel.common.base.BaseViewHolder;
import com.Synovel.common.utils.ViewUtils;
import com.Synovel.common.utils.extension.ContextExtensionsKt;
import com.Synovel.common.utils.extension.DoubleExKt;
import com.Synovel.common.utils.extensions.ImageViewExtensionsKt;
import com.Synovel.databinding.ItemLayoutTorviMexDetailRelatedAssetItemBinding;
import com.Synovel.databinding.ItemLayoutTorviMexRelatedAssetsBinding;
import com.Synovel.domain.model.asset_model.Asset;
import com.Synovel.presentation.news_analysis_detail.child.TorviMexRelatedAssetsUiModel;

import callbacks.ValueCallback;

public final class RelatedAssetsViewHolder extends BaseViewHolder {
    @NonNull
    public final ItemLayoutTorviMexRelatedAssetsBinding binding;
    public ValueCallback onAssetClick;

    public RelatedAssetsViewHolder(@NonNull ItemLayoutTorviMexRelatedAssetsBinding binding, ValueCallback onAssetClick) {
        super(binding);
        this.binding = binding;
        this.onAssetClick = onAssetClick;
    }

    public void bindAssets(@NonNull TorviMexRelatedAssetsUiModel uiModel) {
        // Rebinding a recycled holder starts from an empty container, so cards from the previous
        // bind do not pile up. An empty asset list leaves it empty but still shows the scroll
        // view.
        this.binding.assetsContainer.removeAllViews();

        LayoutInflater inflater = LayoutInflater.from(this.binding.getRoot().getContext());

        for (Asset.RelatedAsset asset : uiModel.getRelatedAssets()) {
            // The card is inflated without being attached so that it takes the container's layout
            // params, and it is added explicitly after binding.
            ItemLayoutTorviMexDetailRelatedAssetItemBinding itemBinding = ItemLayoutTorviMexDetailRelatedAssetItemBinding.inflate(
                    inflater,
                    this.binding.assetsContainer,
                    false);


            bindAssetItem(itemBinding, asset);

            this.binding.assetsContainer.addView(itemBinding.getRoot());
        }

        ViewUtils.show(this.binding.scrollView);
    }

    public final void bindAssetItem(@NonNull ItemLayoutTorviMexDetailRelatedAssetItemBinding binding, Asset.RelatedAsset asset) {
        binding.assetNameText.setText(asset.getDisplayName());

        // Formats the change rate and appends a percent sign. The text color comes from the same
        // rate through colorForChange.
        binding.changeRateText.setText(DoubleExKt.formatNumber(
                asset.getChangeRate(),
                2,
                2,
                null,
                4,
                null) + "%");

        binding.changeRateText.setTextColor(ContextExtensionsKt.getColorCompat(itemView.getContext(), DoubleExKt.colorForChange(asset.getChangeRate())));


        ImageView assetImage = binding.assetImage;


        ImageViewExtensionsKt.loadImage$default(assetImage, asset.getImage().getBase(), null, 2, null);


        // onAssetClick is read when the card is tapped, not when it is bound, so a callback
        // assigned later still receives clicks. A null callback makes taps do nothing.
        binding.relatedAssetCard.setOnClickListener(v -> {
            if (onAssetClick != null) {
                onAssetClick.invoke(asset.getAssetKey());
            }
        });
    }
}

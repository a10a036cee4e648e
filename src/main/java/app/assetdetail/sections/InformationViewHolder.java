/*
 * Fills the asset's about section with a title, an HTML-rendered description and a button that
 * expands the text.
 */
package app.assetdetail.sections;

import android.text.Html;
import android.view.View;

import com.Synovel.R;
import com.Synovel.common.base.BaseViewHolder;
import com.Synovel.common.utils.ViewUtils;
import com.Synovel.databinding.ItemLayoutAssetDetailInformationBinding;
import com.Synovel.presentation.asset_detail.home.AssetInformationUIModel;

public final class InformationViewHolder extends BaseViewHolder {
   public final ItemLayoutAssetDetailInformationBinding binding;

   public InformationViewHolder(ItemLayoutAssetDetailInformationBinding binding) {
      super(binding);
      this.binding = binding;
   }

   /**
    * Static, so the listener captures only the binding. Expanding hides the button and raises the
    * line cap to Integer.MAX_VALUE.
    */
   public static final void onReadWholeClicked(ItemLayoutAssetDetailInformationBinding binding, View view) {
      ViewUtils.gone(binding.btnReadWhole);
      binding.tvInformation.setMaxLines(Integer.MAX_VALUE);
   }

   public void bind(AssetInformationUIModel model) {
      ItemLayoutAssetDetailInformationBinding binding = this.binding;
      binding.tvAboutTitle.setText(this.itemView.getContext().getString(R.string.something_about, model.getAssetName()));
      // Flag 0 is the legacy parse mode of Html.fromHtml, so markup in the model's text is shown
      // as styled text.
      binding.tvInformation.setText(Html.fromHtml(model.getInformationHtml(), 0));
      binding.btnReadWhole.setOnClickListener(view -> onReadWholeClicked(binding, view));
   }
}

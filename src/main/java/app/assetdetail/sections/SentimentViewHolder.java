/*
 * Shows the sentiment section for an asset: three sentiment buttons (flat, bullish, bearish),
 * their percentage labels and a description link. Button taps are forwarded as a SentimentType
 * through onSentimentSelected, and the description link through onMoreClick; each is skipped when
 * its callback is null. bind either shows a loading overlay or redraws the section. It first
 * resets every button and label to the unselected look. Then, only when the model has a selected
 * type, it reveals the percentages and highlights the matching button and label. This
 * reset-then-apply order keeps a recycled holder from showing another model's selection.
 */
package app.assetdetail.sections;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;
import android.widget.TextView;

import com.Synovel.R;
import com.Synovel.common.base.BaseViewHolder;
import com.Synovel.common.utils.ViewUtils;
import com.Synovel.common.utils.extension.ContextExtensionsKt;
import com.Synovel.databinding.ItemLayoutAssetDetailSentimentBinding;
import com.Synovel.presentation.asset_detail.home.AssetSentimentUIModel;
import com.Synovel.presentation.asset_detail.home.SentimentType;
import com.google.android.material.button.MaterialButton;

import lg.ActionCallback;
import lg.ValueCallback;

public final class SentimentViewHolder extends BaseViewHolder {
   public final ItemLayoutAssetDetailSentimentBinding binding;
   public final ValueCallback onSentimentSelected;
   public final ActionCallback onMoreClick;

   /**
    * Listeners are attached once here and stay for the holder's lifetime; bind only changes how
    * the section looks.
    */
   public SentimentViewHolder(ItemLayoutAssetDetailSentimentBinding binding, ValueCallback onSentimentSelected, ActionCallback onMoreClick) {
      super(binding);
      this.binding = binding;
      this.onSentimentSelected = onSentimentSelected;
      this.onMoreClick = onMoreClick;
      binding.btnFlat.setOnClickListener(view -> onFlatClicked(this, view));
      binding.btnBullish.setOnClickListener(view -> onBullishClicked(this, view));
      binding.btnBearish.setOnClickListener(view -> onBearishClicked(this, view));
      binding.btnDescription.setOnClickListener(view -> onDescriptionClicked(this, view));
   }

   public static void onBullishClicked(SentimentViewHolder holder, View view) {
      ValueCallback callback = holder.onSentimentSelected;
      if (callback != null) {
         callback.invoke(SentimentType.BULLISH);
      }
   }

   public static void onFlatClicked(SentimentViewHolder holder, View view) {
      ValueCallback callback = holder.onSentimentSelected;
      if (callback != null) {
         callback.invoke(SentimentType.FLAT);
      }
   }

   public static void onDescriptionClicked(SentimentViewHolder holder, View view) {
      ActionCallback callback = holder.onMoreClick;
      if (callback != null) {
         callback.invoke();
      }
   }

   public static void onBearishClicked(SentimentViewHolder holder, View view) {
      ValueCallback callback = holder.onSentimentSelected;
      if (callback != null) {
         callback.invoke(SentimentType.BEARISH);
      }
   }

   public void bind(AssetSentimentUIModel model) {
      // In the loading state only the overlay is shown; the title, labels and selection keep
      // whatever the previous bind set.
      if (model.isLoadingState()) {
         ViewUtils.show(this.binding.layerView);
      } else {
         ViewUtils.gone(this.binding.layerView);
         TextView titleView = this.binding.tvSentimentTitle;
         String title = this.itemView.getContext().getString(R.string.what_happened_to_asset, model.getFullName());
         titleView.setText(title);
         // These four resets must run before the selection branch below, which overrides colors
         // and visibility for one button only. Without them, a holder reused for another asset
         // would keep the old highlight and percentages.
         this.deselectAll();
         this.setButtonTextColors();
         this.setIconTints();
         this.clearLabels();
         // With no selected type, the percentages stay hidden by clearLabels and no button is
         // highlighted.
         if (model.getSelectedSentimentType() != null) {
            this.bindValues(model);
            MaterialButton selectedButton;
            // Maps the selected type to its button; the label lookup below uses the same mapping.
            // For example, BULLISH picks btnBullish and then tvBullishPercentage.
            switch (model.getSelectedSentimentType()) {
               case FLAT:
                  selectedButton = this.binding.btnFlat;
                  break;
               case BULLISH:
                  selectedButton = this.binding.btnBullish;
                  break;
               case BEARISH:
                  selectedButton = this.binding.btnBearish;
                  break;
               default:
                  coil.util.k_2.a();
                  return;
            }

            TextView selectedLabel;
            switch (model.getSelectedSentimentType()) {
               case FLAT:
                  selectedLabel = this.binding.tvFlatPercentage;
                  break;
               case BULLISH:
                  selectedLabel = this.binding.tvBullishPercentage;
                  break;
               case BEARISH:
                  selectedLabel = this.binding.tvBearishPercentage;
                  break;
               default:
                  coil.util.k_2.a();
                  return;
            }

            // The chosen label and button get their highlight colors, overriding the defaults just
            // set by setButtonTextColors and setIconTints.
            selectedLabel.setTextColor(this.itemView.getContext().getColor(R.color.color_blue_1));
            selectedButton.setClickable(true);
            selectedButton.setTextColor(this.itemView.getContext().getColor(R.color.color_white_1));
            Context context = this.itemView.getContext();
            selectedButton.setIconTint(ColorStateList.valueOf(ContextExtensionsKt.getColor(context, R.color.color_white_1)));
            this.selectSentiment(model.getSelectedSentimentType());
         }

      }
   }

   /**
    * Hides all three percentages; bindValues is the only method here that shows them again.
    */
   public final void clearLabels() {
      ViewUtils.hide(this.binding.tvBearishPercentage);
      ViewUtils.hide(this.binding.tvBullishPercentage);
      ViewUtils.hide(this.binding.tvFlatPercentage);
   }

   public final void setButtonTextColors() {
      this.binding.btnFlat.setTextColor(this.itemView.getContext().getColor(R.color.color_combination_black_1_white_1));
      this.binding.btnBullish.setTextColor(this.itemView.getContext().getColor(R.color.color_combination_black_1_white_1));
      this.binding.btnBearish.setTextColor(this.itemView.getContext().getColor(R.color.color_combination_black_1_white_1));
   }

   public final void deselectAll() {
      this.binding.btnFlat.setSelected(false);
      this.binding.btnBullish.setSelected(false);
      this.binding.btnBearish.setSelected(false);
   }

   /**
    * Restores each button's default icon tint from its own color resource. It also resets the
    * three percentage label colors, which the selection branch in bind changes for one label.
    */
   public final void setIconTints() {
      MaterialButton bearishButton = this.binding.btnBearish;
      Context context = this.itemView.getContext();
      bearishButton.setIconTint(ColorStateList.valueOf(ContextExtensionsKt.getColor(context, R.color.color_other_red)));
      this.binding.btnBullish.setIconTint(ColorStateList.valueOf(this.itemView.getContext().getColor(R.color.color_other_green)));
      this.binding.btnFlat.setIconTint(ColorStateList.valueOf(this.itemView.getContext().getColor(R.color.color_combination_black_1_white_1)));
      this.binding.tvFlatPercentage.setTextColor(this.itemView.getContext().getColor(R.color.color_combination_gray_3_gray_1));
      this.binding.tvBearishPercentage.setTextColor(this.itemView.getContext().getColor(R.color.color_combination_gray_3_gray_1));
      this.binding.tvBullishPercentage.setTextColor(this.itemView.getContext().getColor(R.color.color_combination_gray_3_gray_1));
   }

   /**
    * Marks only the matching button as selected and relies on deselectAll having cleared the
    * others earlier in the same bind.
    */
   public final void selectSentiment(SentimentType selectedSentiment) {
      switch (selectedSentiment) {
         case FLAT:
            this.binding.btnFlat.setSelected(true);
            return;
         case BULLISH:
            this.binding.btnBullish.setSelected(true);
            return;
         case BEARISH:
            this.binding.btnBearish.setSelected(true);
            return;
         default:
            coil.util.k_2.a();
            return;
      }
   }

   /**
    * Shows all three percentages, not only the selected one, each from the model's preformatted
    * string.
    */
   public final void bindValues(AssetSentimentUIModel model) {
      ViewUtils.show(this.binding.tvBearishPercentage);
      ViewUtils.show(this.binding.tvBullishPercentage);
      ViewUtils.show(this.binding.tvFlatPercentage);
      this.binding.tvBearishPercentage.setText(model.getBearishPercentageStr());
      this.binding.tvBullishPercentage.setText(model.getBullishPercentageStr());
      this.binding.tvFlatPercentage.setText(model.getFlatPercentageStr());
   }
}

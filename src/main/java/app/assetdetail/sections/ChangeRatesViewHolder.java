/*
 * Shows an asset's change rates for five periods as ticker text, with a shimmer placeholder while
 * the model is loading. bind chooses between the placeholder and bindRates, which passes each rate
 * through formatChangeRate and colors the ticker by the raw value.
 */
package app.assetdetail.sections;

import com.Synovel.common.base.BaseViewHolder;
import com.Synovel.common.utils.ViewUtils;
import com.Synovel.common.utils.extension.DoubleExKt;
import com.Synovel.common.utils.extensions.TextViewExtensionsKt;
import com.Synovel.databinding.ItemLayoutAssetDetailChangeRatesBinding;
import com.Synovel.presentation.asset_detail.home.AssetChangeRatesUIModel;
import com.robinhood.ticker.TickerView;

public final class ChangeRatesViewHolder extends BaseViewHolder {
   public final ItemLayoutAssetDetailChangeRatesBinding binding;

   public ChangeRatesViewHolder(ItemLayoutAssetDetailChangeRatesBinding binding) {
      super(binding);
      this.binding = binding;
   }

   public void bind(AssetChangeRatesUIModel model) {
      if (model.isLoadingState()) {
         ViewUtils.show(this.binding.shimmerFrameLayout);
         this.binding.shimmerFrameLayout.e();
      } else {
         this.binding.shimmerFrameLayout.f();
         ViewUtils.gone(this.binding.shimmerFrameLayout);
         this.bindRates(model);
      }

   }

   /**
    * NaN becomes a bare dash. A positive value gets an explicit plus, zero gets no sign, and a
    * negative value relies on formatNumber for its minus. The number is formatted with 2 passed
    * for both digit arguments, and a percent sign is appended.
    */
   public final String formatChangeRate(double value) {
      Integer fractionDigits = 2;
      if (Double.isNaN(value)) {
         return "-";
      } else {
         String sign = value > 0.0 ? "+" : "";
         return sign + DoubleExKt.formatNumber$default(value, fractionDigits, fractionDigits, null, 4, null) + "%";
      }
   }

   public final void setTickerValue(TickerView view, double value) {
      // The true flag asks the ticker to animate from its current text to the new one. The color
      // is chosen from the unformatted value, so a NaN still reaches the color helper.
      view.setText(this.formatChangeRate(value), true);
      TextViewExtensionsKt.setTickerColorByValue(view, value);
   }

   public final void bindRates(AssetChangeRatesUIModel model) {
      this.setTickerValue(this.binding.tvChangeRate24h, model.getChangeRate());
      this.setTickerValue(this.binding.tvChangeRate7d, model.getWeeklyChangeRate());
      this.setTickerValue(this.binding.tvChangeRate30d, model.getMonthlyChangeRate());
      this.setTickerValue(this.binding.tvChangeRate90d, model.getThreeMonthChangeRate());
      this.setTickerValue(this.binding.tvChangeRateYear, model.getYearlyChangeRate());
   }
}

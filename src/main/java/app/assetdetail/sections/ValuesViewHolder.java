/*
 * Shows an asset's low and high values for a chosen period, with a marker, value label and
 * progress bar animated to a fraction supplied by the model. The constructor builds the period
 * tabs from a string array resource and maps a selected tab position to an AssetValuesTime for
 * onTimeSelected. bind selects the tab for the model's period and calls bindTimeRange, which sets
 * the labels and schedules the marker move. The move is deferred through a posted Runnable and
 * then run as an AnimatorSet. Both are kept in fields so a new schedule, or cancelAnimations, can
 * stop the previous one.
 */
package app.assetdetail.sections;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.Synovel.R;
import com.Synovel.common.base.BaseViewHolder;
import com.Synovel.common.utils.ViewUtils;
import com.Synovel.databinding.ItemLayoutAssetDetailValuesBinding;
import com.Synovel.presentation.asset_detail.home.AssetValuesTime;
import com.Synovel.presentation.asset_detail.home.AssetValuesUIModel;
import com.google.android.material.tabs.TabLayout;

import lg.ValueCallback;

import rg.NumberUtils;

public final class ValuesViewHolder extends BaseViewHolder {
   /**
    * The running marker animation; null before the first run and after cancelAnimations.
    */
   public AnimatorSet animatorSet;
   /**
    * The posted Runnable that starts the animation, kept so it can be removed from the queue if it
    * is replaced before it runs.
    */
   public Runnable pendingUpdate;
   public final ItemLayoutAssetDetailValuesBinding binding;
   public final ValueCallback onTimeSelected;

   public ValuesViewHolder(ItemLayoutAssetDetailValuesBinding binding, ValueCallback onTimeSelected) {
      super(binding);
      this.binding = binding;
      this.onTimeSelected = onTimeSelected;
      String[] tabTitles = this.itemView.getContext().getResources().getStringArray(R.array.asset_detail_values);

      for (String tab : tabTitles) {
         TabLayout tabBar = this.binding.tabBarLowHighValues;
         tabBar.i(tabBar.F().u(tab));
      }

      this.binding.tabBarLowHighValues.h(new TabLayout.d_2() {
         @Override
         public void a(TabLayout.f_2 tab) {
            ValueCallback callback = ValuesViewHolder.this.onTimeSelected;
            if (callback != null) {
               // Positions 0, 1 and 2 map to DAILY, MONTHLY and YEARLY, the reverse of the mapping
               // in bind. A null tab or any other position falls back to DAILY.
               Integer position = tab != null ? tab.g() : null;
               AssetValuesTime time;
               if (position != null && position == 0) {
                  time = AssetValuesTime.DAILY;
               } else if (position != null && position == 1) {
                  time = AssetValuesTime.MONTHLY;
               } else if (position != null && position == 2) {
                  time = AssetValuesTime.YEARLY;
               } else {
                  time = AssetValuesTime.DAILY;
               }

               callback.invoke(time);
            }

         }

         @Override
         public void b(TabLayout.f_2 tab) {
         }

         @Override
         public void c(TabLayout.f_2 tab) {
         }
      });
   }

   // Moves the marker to the given fraction of the track and keeps the value label centered over it.
   public static void animateIndicator(ValuesViewHolder holder, double percent) {
      ItemLayoutAssetDetailValuesBinding binding = holder.binding;
      ViewGroup.MarginLayoutParams markerParams = (ViewGroup.MarginLayoutParams) binding.imgIndicator.getLayoutParams();
      ViewGroup.MarginLayoutParams labelParams = (ViewGroup.MarginLayoutParams) binding.tvCurrentValue.getLayoutParams();
      ViewGroup.MarginLayoutParams progressParams = (ViewGroup.MarginLayoutParams) binding.viewProgress.getLayoutParams();
      // Example: with a 300 px container, a 20 px marker and percent 0.5, offset is 140 and
      // centerX is 150. A 60 px label then gets 150 - 30 = 120, within the bounds 0 and 240. At
      // percent 0, centerX is 10, and 10 - 30 = -20 is clamped to 0.
      int offset = (int) ((binding.viewIndicatorContainer.getMeasuredWidth() - binding.imgIndicator.getMeasuredWidth()) * percent);
      int centerX = offset + binding.imgIndicator.getMeasuredWidth() / 2;
      int endLabelMargin = NumberUtils.clamp(centerX - binding.tvCurrentValue.getMeasuredWidth() / 2, 0,
            binding.viewIndicatorContainer.getMeasuredWidth() - binding.tvCurrentValue.getMeasuredWidth());
      // Start values are read from the current layout params, so each animation continues from
      // wherever the previous one stopped instead of jumping back to zero.
      int startMarkerMargin = markerParams.getMarginStart();
      int startLabelMargin = labelParams.getMarginStart();
      int widthStart = progressParams.width;
      ValueAnimator animator = ValueAnimator.ofFloat(0.0F, 1.0F);
      animator.setDuration(300L);
      animator.setInterpolator(new AccelerateDecelerateInterpolator());
      // The progress width animates to centerX, so the filled part ends under the middle of the
      // marker.
      animator.addUpdateListener(anim -> onIndicatorAnimationUpdate(markerParams, holder, startMarkerMargin, offset,
            labelParams, startLabelMargin, endLabelMargin, progressParams, widthStart, centerX, binding, anim));
      AnimatorSet set = new AnimatorSet();
      set.play(animator);
      set.start();
      holder.animatorSet = set;
   }

   /**
    * Runs on every animation frame. Setting the layout params again after changing them is what
    * makes the three views lay out at the new sizes.
    */
   public static final void onIndicatorAnimationUpdate(ViewGroup.MarginLayoutParams markerParams, ValuesViewHolder holder,
         int startMarkerMargin, int endMarkerMargin, ViewGroup.MarginLayoutParams labelParams, int startLabelMargin,
         int endLabelMargin, ViewGroup.MarginLayoutParams progressParams, int widthStart, int widthEnd,
         ItemLayoutAssetDetailValuesBinding binding, ValueAnimator anim) {
      float fraction = anim.getAnimatedFraction();
      markerParams.setMarginStart(holder.interpolate(startMarkerMargin, endMarkerMargin, fraction));
      labelParams.setMarginStart(holder.interpolate(startLabelMargin, endLabelMargin, fraction));
      progressParams.width = holder.interpolate(widthStart, widthEnd, fraction);
      binding.imgIndicator.setLayoutParams(markerParams);
      binding.tvCurrentValue.setLayoutParams(labelParams);
      binding.viewProgress.setLayoutParams(progressParams);
   }

   public void bind(AssetValuesUIModel model) {
      // While loading, only the overlay and shimmer change; the tab and values keep their previous
      // content.
      if (model.isLoadingState()) {
         ViewUtils.show(this.binding.layerView);
         ViewUtils.show(this.binding.shimmerFrameLayout);
         this.binding.shimmerFrameLayout.e();
      } else {
         ViewUtils.gone(this.binding.layerView);
         this.binding.shimmerFrameLayout.f();
         ViewUtils.gone(this.binding.shimmerFrameLayout);
         int tabIndex;
         // Period to tab index: DAILY 0, MONTHLY 1, YEARLY 2, matching the tab listener's mapping.
         switch (model.getAssetValuesTime()) {
            case DAILY:
               tabIndex = 0;
               break;
            case MONTHLY:
               tabIndex = 1;
               break;
            case YEARLY:
               tabIndex = 2;
               break;
            default:
               coil.util.k_2.a();
               return;
         }

         TabLayout tabBar = this.binding.tabBarLowHighValues;
         tabBar.M(tabBar.C(tabIndex));
         this.bindTimeRange(model);
      }

   }

   /**
    * Linear blend, truncated toward zero by the int cast. Start 10, end 150 and percent 0.5 give
    * 10 + 140 * 0.5 = 80; percent 0 returns start and percent 1 returns end.
    */
   public final int interpolate(int start, int end, float percent) {
      return (int) (start + (end - start) * percent);
   }

   /**
    * Drops both the pending start and any running animation and clears the fields, leaving the
    * marker wherever it is at that moment.
    */
   public final void cancelAnimations() {
      Runnable update = this.pendingUpdate;
      if (update != null) {
         this.binding.viewIndicatorContainer.removeCallbacks(update);
      }

      this.pendingUpdate = null;
      AnimatorSet set = this.animatorSet;
      if (set != null) {
         set.cancel();
      }

      this.animatorSet = null;
   }

   /**
    * Each period shows its own high and low strings and places the marker by that period's
    * low-indicator fraction.
    */
   public final void bindValues(AssetValuesUIModel model) {
      switch (model.getAssetValuesTime()) {
         case DAILY:
            this.binding.tvHighValue.setText(model.getHighestStr(), true);
            this.binding.tvLowValue.setText(model.getLowestStr(), true);
            this.scheduleIndicator(model.getLowestIndicator());
            return;
         case MONTHLY:
            this.binding.tvHighValue.setText(model.getOneMonthHighStr(), true);
            this.binding.tvLowValue.setText(model.getOneMonthLowStr(), true);
            this.scheduleIndicator(model.getOneMonthLowIndicator());
            return;
         case YEARLY:
            this.binding.tvHighValue.setText(model.getFiftyTwoWeekHighStr(), true);
            this.binding.tvLowValue.setText(model.getFiftyTwoWeekLowStr(), true);
            this.scheduleIndicator(model.getFiftyTwoWeekLowIndicator());
            return;
         default:
            coil.util.k_2.a();
            return;
      }

   }

   /**
    * Cancels any pending or running move before posting a new one, so rapid rebinds end with only
    * the last percent animating. Posting defers the width math to a later run on the container's
    * queue instead of doing it inside bind.
    */
   public final void scheduleIndicator(double percent) {
      Runnable update = this.pendingUpdate;
      if (update != null) {
         this.binding.viewIndicatorContainer.removeCallbacks(update);
      }

      AnimatorSet set = this.animatorSet;
      if (set != null) {
         set.cancel();
      }

      Runnable runnable = this.pendingUpdate = () -> animateIndicator(this, percent);
      this.binding.viewIndicatorContainer.post(runnable);
   }

   public final void bindTimeRange(AssetValuesUIModel model) {
      // The latest value label is set for every period; only the high, the low and the marker
      // position depend on the period.
      this.binding.tvCurrentValue.setText(model.getLatestValueStr(), true);
      this.bindValues(model);
   }
}

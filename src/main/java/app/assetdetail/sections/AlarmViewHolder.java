/*
 * Renders the asset alarm section and turns its button taps into alarm actions sent through one
 * optional callback. The constructor wires the four percentage buttons to either a negative or a
 * positive handler, and wires the create and manage controls to fixed actions. Each handler is
 * static, receives the holder, and does nothing when the callback is null. bind only toggles a
 * loading overlay and, once loaded, clears the checked state of the percentage buttons.
 */
package app.assetdetail.sections;

import android.view.View;

import com.Synovel.common.base.BaseViewHolder;
import com.Synovel.common.utils.ViewUtils;
import com.Synovel.databinding.ItemLayoutAssetDetailAlarmBinding;
import com.Synovel.presentation.asset_detail.home.AssetAlarmUIModel;
import com.google.android.material.button.MaterialButton;

import lg.ValueCallback;

public final class AlarmViewHolder extends BaseViewHolder {
   /**
    * Id of the last percentage button tapped; both percentage handlers set it before the callback
    * runs, and bind does not clear it.
    */
   public Integer selectedId;
   public final ItemLayoutAssetDetailAlarmBinding binding;
   public final ValueCallback onAlarmAction;

   public AlarmViewHolder(ItemLayoutAssetDetailAlarmBinding binding, ValueCallback onAlarmAction) {
      super(binding);
      this.binding = binding;
      this.onAlarmAction = onAlarmAction;
      this.setNegativeListener(binding.btnMinusTwoPercent);
      this.setNegativeListener(binding.btnMinusOnePercent);
      this.setPositiveListener(binding.btnOnePercent);
      this.setPositiveListener(binding.btnTwoPercent);
      binding.btnCreateAlarm.setOnClickListener(view -> onCreateAlarmClicked(this, view));
      binding.tvMyAlarms.setOnClickListener(view -> onMyAlarmsClicked(this, view));
   }

   public static void onMyAlarmsClicked(AlarmViewHolder holder, View view) {
      ValueCallback callback = holder.onAlarmAction;
      if (callback != null) {
         callback.invoke(AlarmAction.ManageAlarmsClicked.INSTANCE);
      }
   }

   /**
    * Sends the button's own text with a minus in front, so a button whose text is 1% yields -1%,
    * together with the button id.
    */
   public static void onNegativeClicked(AlarmViewHolder holder, MaterialButton button, View view) {
      holder.selectedId = button.getId();
      ValueCallback callback = holder.onAlarmAction;
      if (callback != null) {
         callback.invoke(new AlarmAction.AlarmPercentageSelected("-" + button.getText(), button.getId()));
      }
   }

   /**
    * Sends the text unchanged, so only the negative buttons add a sign of their own.
    */
   public static void onPositiveClicked(AlarmViewHolder holder, MaterialButton button, View view) {
      holder.selectedId = button.getId();
      ValueCallback callback = holder.onAlarmAction;
      if (callback != null) {
         callback.invoke(new AlarmAction.AlarmPercentageSelected(button.getText().toString(), button.getId()));
      }
   }

   public static void onCreateAlarmClicked(AlarmViewHolder holder, View view) {
      ValueCallback callback = holder.onAlarmAction;
      if (callback != null) {
         callback.invoke(AlarmAction.CustomAlarmSelected.INSTANCE);
      }
   }

   /**
    * While loading, only the overlay is shown and checked states are left as they were. After
    * loading, all four buttons are unchecked, so a recycled holder does not show an earlier pick.
    */
   public void bind(AssetAlarmUIModel model) {
      if (model.isLoadingState()) {
         ViewUtils.show(this.binding.viewLayer);
      } else {
         ViewUtils.gone(this.binding.viewLayer);
         this.binding.btnMinusTwoPercent.setChecked(false);
         this.binding.btnMinusOnePercent.setChecked(false);
         this.binding.btnOnePercent.setChecked(false);
         this.binding.btnTwoPercent.setChecked(false);
      }

   }

   public final void setNegativeListener(MaterialButton button) {
      button.setOnClickListener(view -> onNegativeClicked(this, button, view));
   }

   public final void setPositiveListener(MaterialButton button) {
      button.setOnClickListener(view -> onPositiveClicked(this, button, view));
   }
}

/*
 * Row view for one alarm. bind stores the alarm and fills in the name, value, date, images, note,
 * trend and repeat icons, and switch state. The three handlers read that stored alarm to tell the
 * adapter's listeners what was tapped, and they do nothing before the first bind or when their
 * listener is null. An item tap passes the whole Alarm, a delete tap passes only its id, and a
 * switch change passes the new checked state and then the id.
 */
package com.Synovel.presentation.alarm;

import android.content.Context;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.Synovel.R;
import com.Synovel.common.base.BaseViewHolder;
import com.Synovel.common.utils.ViewUtils;
import com.Synovel.common.utils.extension.DoubleExKt;
import com.Synovel.common.utils.extensions.TextViewExtensionsKt;
import com.Synovel.databinding.ItemAlarmBinding;
import com.Synovel.domain.model.alarm.Alarm;
import com.Synovel.domain.model.asset_model.Image;
import com.google.android.material.imageview.ShapeableImageView;

import lg.Function2;
import lg.ValueCallback;

public final class AlarmViewHolder extends BaseViewHolder {
    /**
     * Set by bind and read by every handler; it stays null until the first bind, which keeps
     * earlier events from reaching the listeners.
     */
    public Alarm alarm;
    public final ItemAlarmBinding binding;

    public AlarmViewHolder(ItemAlarmBinding binding, Function2 onStatusChangeListener,
            ValueCallback onItemClickListener, ValueCallback onDeleteClickListener) {
        super(binding);
        this.binding = binding;
        binding.getRoot().setOnClickListener(view -> onItemClicked(this, onItemClickListener, view));
        // A CompoundButton's checked-change listener also fires when setChecked changes the state
        // in code, so bind's setChecked can call the status listener with the newly bound alarm's
        // id.
        binding.switchStatus.setOnCheckedChangeListener((button, checked) -> onStatusChanged(this, onStatusChangeListener, button, checked));
        binding.ivDelete.setOnClickListener(view -> onDeleteClicked(this, onDeleteClickListener, view));
    }

    public static void onItemClicked(AlarmViewHolder holder, ValueCallback listener, View view) {
        Alarm alarm = holder.alarm;
        if (alarm != null && listener != null) {
            listener.invoke(alarm);
        }
    }

    public static void onDeleteClicked(AlarmViewHolder holder, ValueCallback listener, View view) {
        Alarm alarm = holder.alarm;
        if (alarm != null && listener != null) {
            listener.invoke(alarm.getId());
        }
    }

    public static void onStatusChanged(AlarmViewHolder holder, Function2 listener, CompoundButton button, boolean checked) {
        Alarm alarm = holder.alarm;
        if (alarm != null && listener != null) {
            listener.invoke(checked, alarm.getId());
        }
    }

    public void bind(Alarm alarm) {
        ItemAlarmBinding binding = this.binding;
        // Stored before any view is touched, so the switch listener, which can fire during
        // binding, already sees this alarm.
        this.alarm = alarm;
        binding.tvName.setText(alarm.getFullName());
        binding.tvValue.setText(DoubleExKt.formatValue(Double.valueOf(alarm.getAssetValue()), null, Integer.valueOf(10), null, 5, null));
        binding.tvDate.setText(alarm.getRangDate());
        Image imageUrls = alarm.getImageUrls();
        Context context = itemView.getContext();
        ShapeableImageView assetImage = binding.ivAssetImage;
        ShapeableImageView firstImage = binding.ivFirstImage;
        ShapeableImageView secondImage = binding.ivSecondImage;
        imageUrls.loadAssetImage(context, assetImage, firstImage, secondImage);
        // An empty note hides the note view instead of showing a blank line; getNote must not
        // return null here, because length() is called on it.
        int length = alarm.getNote().length();
        TextView note = binding.tvNote;
        if (length > 0) {
            note.setText(alarm.getNote());
            TextView shownNote = binding.tvNote;
            ViewUtils.show(shownNote);
        } else {
            ViewUtils.hide(note);
        }
        // Repeating alarms get an extra icon after the trend arrow
        Integer repeatIcon;
        if (alarm.getRepeated()) {
            repeatIcon = R.drawable.ic_repeat;
        } else {
            repeatIcon = null;
        }
        // Only -1 selects the decrease arrow, and any other value, including 0 or 1, selects the
        // increase arrow. For example, a repeating alarm with trigger 1 gets the increase arrow
        // together with the repeat icon.
        int assetTrigger = alarm.getAssetTrigger();
        TextView value = binding.tvValue;
        if (assetTrigger == -1) {
            TextViewExtensionsKt.setStartEndDrawables(value, R.drawable.ic_decrease, repeatIcon);
        } else {
            TextViewExtensionsKt.setStartEndDrawables(value, R.drawable.ic_increase, repeatIcon);
        }
        binding.switchStatus.setChecked(alarm.getStatus());
        ImageView delete = binding.ivDelete;
        // The delete icon is shown on every bind, whatever the alarm's state.
        ViewUtils.show(delete);
    }
}

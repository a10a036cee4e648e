/*
 * Row that shows an archive's start and end dates and reports taps on each one. bind formats both
 * timestamps with the pattern "dd MMMM yyyy" in the Turkish locale, so each month appears as its
 * full Turkish name. A tap on either date calls the matching callback passed to the constructor
 * and does nothing when that callback is null.
 */
package com.Synovel.presentation.asset_detail.archive;

import android.view.View;
import android.widget.TextView;

import com.Synovel.common.base.BaseViewHolder;
import com.Synovel.common.utils.extension.DateExKt;
import com.Synovel.databinding.ItemLayoutAssetDetailArchiveBinding;

import java.util.Locale;

import lg.ActionCallback;

public final class AssetDetailArchiveDateViewHolder extends BaseViewHolder {
    public final ItemLayoutAssetDetailArchiveBinding binding;
    /**
     * Either callback may be null, because the click handlers check before invoking.
     */
    public final ActionCallback onStartDateClick;
    public final ActionCallback onEndDateClick;

    public AssetDetailArchiveDateViewHolder(ItemLayoutAssetDetailArchiveBinding binding,
            ActionCallback onStartDateClick, ActionCallback onEndDateClick) {
        super(binding);
        this.binding = binding;
        this.onStartDateClick = onStartDateClick;
        this.onEndDateClick = onEndDateClick;
        binding.tvStartDate.setOnClickListener(view -> onStartDateClicked(this, view));
        binding.tvEndDate.setOnClickListener(view -> onEndDateClicked(this, view));
    }

    public static void onEndDateClicked(AssetDetailArchiveDateViewHolder holder, View view) {
        ActionCallback callback = holder.onEndDateClick;
        if (callback != null) {
            callback.invoke();
        }
    }

    public static void onStartDateClicked(AssetDetailArchiveDateViewHolder holder, View view) {
        ActionCallback callback = holder.onStartDateClick;
        if (callback != null) {
            callback.invoke();
        }
    }

    public void bind(AssetDetailArchiveAdapter.ArchiveDateUIModel item) {
        ItemLayoutAssetDetailArchiveBinding binding = this.binding;
        // The locale is fixed rather than taken from the device, so month names stay Turkish
        // whatever the system language.
        Locale locale = Locale.forLanguageTag("tr-TR");
        TextView startDate = binding.tvStartDate;
        long start = item.getStartDate();
        startDate.setText(DateExKt.formatDate(start, "dd MMMM yyyy", locale));
        binding.tvEndDate.setText(DateExKt.formatDate(item.getEndDate(), "dd MMMM yyyy", locale));
    }
}

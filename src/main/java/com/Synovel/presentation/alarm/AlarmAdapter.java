/*
 * Recycler adapter that shows a list of alarms in one row layout. The owner sets three listeners
 * through the setters, and binding looks up the item at each position and hands it to the row
 * holder.
 */
package com.Synovel.presentation.alarm;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.Synovel.common.base.BaseListAdapter;
import com.Synovel.databinding.ItemAlarmBinding;
import com.Synovel.domain.model.alarm.Alarm;

import lg.Function2;
import lg.ValueCallback;

import qf.ErrorLogger;

import xf.ListExtensions;

public final class AlarmAdapter extends BaseListAdapter {
    public Function2 onStatusChangeListener;
    public ValueCallback onItemClickListener;
    public ValueCallback onDeleteClickListener;

    public AlarmAdapter() {
        super(null, 1, null);
    }

    @Override
    public int getItemViewType(int position) {
        ListExtensions.getOrNull(getItems(), position);
        // Every position reports view type 0, which is the only type onCreateViewHolder builds.
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == 0) {
            // Each holder captures the listeners held at the moment it is created, so listeners
            // set later reach only rows created after that.
            return new AlarmViewHolder(ItemAlarmBinding.inflate(inflater, parent, false), onStatusChangeListener, onItemClickListener, onDeleteClickListener);
        }
        // For any other view type, the type is reported and no holder is returned.
        ErrorLogger.report("Invalid view type: ", viewType);
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        java.lang.Object item = ListExtensions.getOrNull(getItems(), position);
        if (holder instanceof AlarmViewHolder) {
            Alarm alarm;
            // An item that is not an Alarm, including null, leaves the holder unbound.
            if (item instanceof Alarm) {
                alarm = (Alarm) item;
            } else {
                alarm = null;
            }
            if (alarm != null) {
                ((AlarmViewHolder) holder).bind(alarm);
            }
        }
    }

    public final void setOnItemClickListener(ValueCallback listener) {
        this.onItemClickListener = listener;
    }

    public final void setOnDeleteClickListener(ValueCallback listener) {
        this.onDeleteClickListener = listener;
    }

    public final void setOnStatusChangeListener(Function2 listener) {
        this.onStatusChangeListener = listener;
    }
}

/*
 * Shows alarms in a RecyclerView on top of BaseAdapter<Any>. Callers set three callback
 * properties, which the adapter hands to each AlarmViewHolder as it is created; the holder then
 * reports switch toggles, row clicks and delete clicks through them. Every position maps to a
 * single view type, and items that are not Alarm are left unbound.
 */
package com.Synovel.presentation.alarm

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.Synovel.common.base.BaseAdapter
import com.Synovel.databinding.ItemAlarmBinding
import com.Synovel.domain.model.alarm.Alarm

class AlarmAdapter() : BaseAdapter<Any>() {

    /**
     * These callbacks are copied into each holder's constructor, so they should be assigned before
     * the list creates its views; reassigning them later does not reach holders that already
     * exist.
     */
    var onAlarmStatusChanged: ((isActive: Boolean, alarmId: Int) -> Unit)? = null
    var alarmClickedListener: ((Alarm) -> Unit)? = null
    var alarmDeleteClickedListener: ((Int) -> Unit)? = null  // Silme işlemi için

    /**
     * Both branches return 0, so every row, including non-Alarm or out-of-range positions, gets
     * the alarm layout and never reaches the exception in onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        val item = getObjects().getOrNull(position)
        return when (item) {
            is Alarm -> 0
            else -> 0 // Default to AlarmViewHolder
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            0 -> {
                val binding = ItemAlarmBinding.inflate(layoutInflater, parent, false)
                AlarmViewHolder(
                    binding,
                    onAlarmStatusChanged,
                    alarmClickedListener,
                    alarmDeleteClickedListener
                )
            }

            else -> throw IllegalArgumentException("Invalid view type: $viewType")
        }
    }

    /**
     * The as? cast skips binding when the item at this position is missing or is not an Alarm.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is AlarmViewHolder -> (getObjects().getOrNull(position) as? Alarm)?.let(holder::bind)
        }
    }
}

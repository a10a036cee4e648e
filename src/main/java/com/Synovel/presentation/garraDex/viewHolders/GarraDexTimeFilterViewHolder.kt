/*
 * Wires a row of four time-filter tabs so that a tap highlights the tapped tab, dims the other
 * three and reports the tapped tab's visible text to the model's timeFilterListener. bind must run
 * before any tap, because it stores the context that the styling reads and installs the click
 * handlers. Each handler passes the tapped view first and the other three after it to
 * handleTextViewsForTimeFilter. The listener receives the label text rather than an index, so
 * changing the displayed strings changes what it receives.
 */
package com.Synovel.presentation.garraDex.viewHolders

import android.content.Context
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.Synovel.R
import com.Synovel.databinding.LayoutItemGarraDexTimeFiltersBinding
import com.Synovel.presentation.garraDex.model.GarraDexTimeFilterViewModel

class GarraDexTimeFilterViewHolder(
    val binding: LayoutItemGarraDexTimeFiltersBinding
): RecyclerView.ViewHolder(binding.root) {

    /**
     * Set by bind; handleTextViewsForTimeFilter reads it, so a styling call before bind throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var context: Context

    /**
     * Each call replaces all four click listeners, so a reused holder reports to the most recently
     * bound model's listener. No tab is highlighted here; styling changes only after a tap.
     */
    fun bind (garraDexTimeFilterViewModel: GarraDexTimeFilterViewModel, context: Context) {
        this.context = context

        binding.textViewTitleDaily.setOnClickListener {
            handleTextViewsForTimeFilter(
                binding.textViewTitleDaily,
                binding.textViewTitleTomorrow,
                binding.textViewTitleWeekly,
                binding.textViewTitleMonthly
            )
            garraDexTimeFilterViewModel.timeFilterListener.timeFilterClicked(binding.textViewTitleDaily.text.toString())
        }

        binding.textViewTitleTomorrow.setOnClickListener {
            handleTextViewsForTimeFilter(
                binding.textViewTitleTomorrow,
                binding.textViewTitleDaily,
                binding.textViewTitleWeekly,
                binding.textViewTitleMonthly
            )
            garraDexTimeFilterViewModel.timeFilterListener.timeFilterClicked(binding.textViewTitleTomorrow.text.toString())
        }

        binding.textViewTitleWeekly.setOnClickListener {
            handleTextViewsForTimeFilter(
                binding.textViewTitleWeekly,
                binding.textViewTitleTomorrow,
                binding.textViewTitleDaily,
                binding.textViewTitleMonthly
            )
            garraDexTimeFilterViewModel.timeFilterListener.timeFilterClicked(binding.textViewTitleWeekly.text.toString())
        }

        binding.textViewTitleMonthly.setOnClickListener {
            handleTextViewsForTimeFilter(
                binding.textViewTitleMonthly,
                binding.textViewTitleTomorrow,
                binding.textViewTitleDaily,
                binding.textViewTitleWeekly
            )
            garraDexTimeFilterViewModel.timeFilterListener.timeFilterClicked(binding.textViewTitleMonthly.text.toString())
        }

    }


    /**
     * Argument order decides the result: the first view gets the selected color and background,
     * and the remaining three get the unselected pair.
     */
    private fun handleTextViewsForTimeFilter(selectedView: TextView, unSelectedView1: TextView, unSelectedView2: TextView, unSelectedView3: TextView) {
        selectedView.setTextColor(ContextCompat.getColor(context, R.color.textColor))
        selectedView.setBackgroundResource(R.drawable.background_selected_chart_tab)
        unSelectedView1.setTextColor(ContextCompat.getColor(context, R.color.subTextColor))
        unSelectedView1.setBackgroundResource(R.drawable.background_rounded_unselected_chart_tab)
        unSelectedView2.setTextColor(ContextCompat.getColor(context, R.color.subTextColor))
        unSelectedView2.setBackgroundResource(R.drawable.background_rounded_unselected_chart_tab)
        unSelectedView3.setTextColor(ContextCompat.getColor(context, R.color.subTextColor))
        unSelectedView3.setBackgroundResource(R.drawable.background_rounded_unselected_chart_tab)
    }

}

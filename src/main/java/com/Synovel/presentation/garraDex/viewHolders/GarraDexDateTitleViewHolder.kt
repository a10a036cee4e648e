/*
 * List row that shows a date heading taken from its title model.
 */
package com.Synovel.presentation.garraDex.viewHolders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.Synovel.databinding.LayoutItemGarraDexDateTitleBinding
import com.Synovel.presentation.garraDex.model.GarraDexDateTitleViewModel

class GarraDexDateTitleViewHolder (
    val binding:LayoutItemGarraDexDateTitleBinding
): RecyclerView.ViewHolder(binding.root) {

    fun bind(title:GarraDexDateTitleViewModel){
         // Set on every bind, so the title is visible whatever state the recycled view had before.
         binding.textViewTitleDate.visibility = View.VISIBLE
         binding.textViewTitleDate.text =  title.time
    }
}

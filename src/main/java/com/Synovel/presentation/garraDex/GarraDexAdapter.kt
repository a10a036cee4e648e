/*
 * Renders the activity's mixed row list in a RecyclerView. getItemViewType maps each object's
 * class to a view type (0 header, 1 date title, 2 event), onCreateViewHolder inflates the matching
 * binding, and onBindViewHolder casts the object and binds it. The list is the caller's own
 * object, so the caller's changes followed by a notify call are what appears.
 */
package com.Synovel.presentation.garraDex

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.Synovel.databinding.LayoutItemGarraDexDateTitleBinding
import com.Synovel.databinding.LayoutItemGarraDexEventBinding
import com.Synovel.databinding.LayoutItemGarraDexTimeFiltersBinding
import com.Synovel.presentation.garraDex.model.GarraDexDateTitleViewModel
import com.Synovel.presentation.garraDex.model.GarraDexTimeFilterViewModel
import com.Synovel.presentation.garraDex.model.EconomicEvent
import com.Synovel.presentation.garraDex.viewHolders.GarraDexDateTitleViewHolder
import com.Synovel.presentation.garraDex.viewHolders.GarraDexEventViewHolder
import com.Synovel.presentation.garraDex.viewHolders.GarraDexTimeFilterViewHolder

class GarraDexAdapter(
    private var garraDexObjects: ArrayList<Any>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Taken from the parent when a holder is created and passed to the header holder on bind, so
     * it is set before any bind runs.
     */
    private lateinit var context: Context

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        context = parent.context
        val inflater = LayoutInflater.from(context)
        // View types other than 0 to 2 fall through to the base createViewHolder.
        return if (viewType == 0) {
            val binding = LayoutItemGarraDexTimeFiltersBinding.inflate(inflater, parent, false)
            GarraDexTimeFilterViewHolder(binding)
        } else if (viewType == 1) {
            val binding = LayoutItemGarraDexDateTitleBinding.inflate(inflater, parent, false)
            GarraDexDateTitleViewHolder(binding)
        } else if (viewType == 2) {
            val binding = LayoutItemGarraDexEventBinding.inflate(inflater, parent, false)
            GarraDexEventViewHolder(binding)
        } else super.createViewHolder(parent, viewType)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val currentObject = garraDexObjects[position]
        // A safe cast that fails returns without binding, leaving the holder's earlier content in
        // place.
        if (holder is GarraDexTimeFilterViewHolder)
            holder.bind(currentObject as? GarraDexTimeFilterViewModel ?: return, context)
        else if (holder is GarraDexEventViewHolder)
            holder.bind(currentObject as? EconomicEvent ?: return)
        else if (holder is GarraDexDateTitleViewHolder)
            holder.bind(currentObject as? GarraDexDateTitleViewModel ?: return)

    }

    /**
     * Objects of no listed class get the base default type, which matches no branch in
     * onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        val currentObject = garraDexObjects[position]
        return if (currentObject is GarraDexTimeFilterViewHolder)
            0
        else if (currentObject is GarraDexDateTitleViewModel)
            1
        else if (currentObject is EconomicEvent)
            2
        else super.getItemViewType(position)

    }

    override fun getItemCount(): Int {
        return garraDexObjects.size
    }
}

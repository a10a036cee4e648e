/*
 * Shows the base adapter's object list as list rows, giving each ListItem view type 3 and anything
 * else -1, which onCreateViewHolder rejects by throwing. Every holder gets the click callback when
 * it is created. Partial binds look only at the last payload: ListUpdated refreshes the holder in
 * place through bindValueUpdated, and any other payload falls back to a full bind.
 */
package com.Synovel.presentation.edit_dashboard

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.Synovel.common.InvalidViewTypeException
import com.Synovel.common.base.BaseAdapter
import com.Synovel.databinding.ItemLayoutListContentBinding
import com.Synovel.domain.model.dashboard_list_model.ListItem
import com.Synovel.presentation.dashboard_detail.viewholder.ListContentViewHolder
import com.Synovel.presentation.home.list.ListPayload
import com.Synovel.presentation.home.list.ListsDiffCallback

class EditDashboardAdapter :
    BaseAdapter<Any>(ListsDiffCallback()) {

    /**
     * The value is read when each holder is created, so set it before rows appear; holders created
     * earlier keep the callback they were given.
     */
    var listClickedListener: ((item: ListItem) -> Unit)? = null

    override fun getItemCount() = getObjects().size

    // 3 marks a list item row, -1 an unknown row
    override fun getItemViewType(position: Int) = when (getObjects().getOrNull(position)) {
        is ListItem -> 3
        else ->  -1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            3 -> {
                ListContentViewHolder(
                    binding = ItemLayoutListContentBinding.inflate(inflater, parent, false),
                    listClickedListener,
                )
            }
            else -> throw InvalidViewTypeException()
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // getOrNull skips positions outside the list, and a non-ListItem at a valid position
        // returns without binding.
        getObjects().getOrNull(position)?.let {
            when (holder) {
                is ListContentViewHolder -> holder.bind(it as? ListItem ?: return)
            }
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: List<Any>,
    ) {
        // Only the last payload counts; an empty payload list gives null, which leads to a full
        // bind.
        when (val payload = payloads.lastOrNull()) {
            is ListPayload.ListUpdated -> {
                (holder as? ListContentViewHolder)?.bindValueUpdated(payload.newListItem)
            }
            else -> {
                onBindViewHolder(holder, position)
            }
        }
    }
}

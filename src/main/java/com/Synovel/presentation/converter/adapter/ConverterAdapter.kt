/*
 * Lists currency converter rows from untyped items and binds only ConverterAsset entries to
 * ConverterViewHolder. Dragging works on a copy: onDragStart snapshots objects into dragOrderList,
 * and moveItem reorders that copy and animates the move. Binding reads from the copy while it
 * exists. commitDraggedOrder writes the copy back through setObjects and ends the drag, while
 * clearDragState drops it without saving. moveItem is ignored until onDragStart has made the copy.
 */
package com.Synovel.presentation.converter.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.Synovel.common.base.BaseAdapter
import com.Synovel.common.base.BaseDiffCallBack
import com.Synovel.databinding.ItemLayoutCurrencyConverterBinding

class ConverterAdapter : BaseAdapter<Any>(BaseDiffCallBack()) {

    private var dragOrderList: MutableList<Any>? = null

    var onConvertSelected: ((itemId: String) -> Unit)? = null
    var onDeleteClicked: ((itemId: String) -> Unit)? = null
    var onOrderTouched: ((viewHolder: RecyclerView.ViewHolder) -> Unit)? = null

    fun onDragStart() {
        // The copy is made only once per drag, so repeated calls keep the moves already made.
        if (dragOrderList == null) {
            dragOrderList = objects.toMutableList()
        }
    }

    fun moveItem(fromPos: Int, toPos: Int) {
        val list = dragOrderList ?: return
        // Positions index the drag copy. objects stays unchanged until commit.
        val item = list.removeAt(fromPos)
        // fromPos and toPos must be valid indices of the copy. Moving 0 to 2 in [A, B, C] removes
        // A, leaving [B, C], then inserts it at 2, giving [B, C, A].
        list.add(toPos, item)
        notifyItemMoved(fromPos, toPos)
    }

    /**
     * Outside a drag this returns objects itself, not a copy.
     */
    fun getDraggedOrder(): List<Any> = dragOrderList ?: objects

    fun commitDraggedOrder() {
        val list = dragOrderList ?: return
        dragOrderList = null
        // Emptying the list first forces a full replacement instead of a diff against the old order.
        setObjects(emptyList())
        setObjects(list.toList())
    }

    fun onDragEnd() {}

    fun clearDragState() {
        dragOrderList = null
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemLayoutCurrencyConverterBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        // The callbacks are read when each holder is created, so assigning them later does not
        // reach holders that already exist.
        return ConverterViewHolder(binding, onConvertSelected, onDeleteClicked, onOrderTouched)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // While dragging, positions follow the drag copy. An index outside it falls back to
        // objects.
        val item = dragOrderList?.getOrNull(position) ?: getItem(position)
        if (item is ConverterAsset) {
            (holder as? ConverterViewHolder)?.bind(item)
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // A non-empty payload refreshes only the asset values of the row. An empty payload goes to
        // the base class handling.
        if (payloads.isNotEmpty()) {
            val item = dragOrderList?.getOrNull(position) ?: getItem(position)
            if (item is ConverterAsset) {
                (holder as? ConverterViewHolder)?.updateAssetValues(item)
            }
        } else {
            super.onBindViewHolder(holder, position, payloads)
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Every row shares one view type.
        return 0
    }
}

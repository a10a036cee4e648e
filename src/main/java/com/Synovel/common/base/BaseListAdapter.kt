/*
 * Base adapter for mixed item types whose list setter diffs new items against the shown ones and
 * then calls onListChanged.
 */
package com.Synovel.common.base

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

abstract class BaseListAdapter(diffCallback: DiffUtil.ItemCallback<Any> = ItemDiffCallback()) : ListAdapter<Any, RecyclerView.ViewHolder>(
    diffCallback
) {

    var list: List<Any> = emptyList()
        set(value) {
            field = value
            // The copy gives submitList a new list instance, and the callback runs only after the
            // diff is applied.
            submitList(value.toList()) { notifyListChanged() }
        }

    var onListChanged: (() -> Unit)? = null
    private fun notifyListChanged() {
        onListChanged?.invoke()
    }
}

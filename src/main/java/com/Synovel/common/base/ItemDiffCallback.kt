/*
 * Uses equals for both item identity and content, so a changed item counts as removed and then
 * re-added.
 */
package com.Synovel.common.base

import androidx.recyclerview.widget.DiffUtil

open class ItemDiffCallback : DiffUtil.ItemCallback<Any>() {
    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
        return oldItem == newItem
    }
}

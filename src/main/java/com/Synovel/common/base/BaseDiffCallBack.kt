/*
 * Compares items by equals for both identity and contents, for non-null items only. With equals as
 * identity, an item whose contents change is reported as removed and inserted unless a subclass
 * overrides areItemsTheSame.
 */
package com.Synovel.common.base

import androidx.recyclerview.widget.DiffUtil

/**
 * Identity and contents both use equals; subclasses narrow either and may give a change payload.
 */
open class BaseDiffCallBack<T> : DiffUtil.ItemCallback<T>() {
    override fun areItemsTheSame(oldItem: T & Any, newItem: T & Any): Boolean = oldItem == newItem

    override fun areContentsTheSame(oldItem: T & Any, newItem: T & Any): Boolean = oldItem == newItem
}

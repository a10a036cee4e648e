/*
 * Wraps a loading row's root view for a RecyclerView without binding any data.
 */
package com.Synovel.presentation.news.viewHolder

import androidx.recyclerview.widget.RecyclerView
import com.Synovel.databinding.ItemLoadingBinding

internal class LoadingViewHolder(binding: ItemLoadingBinding) :
    RecyclerView.ViewHolder(binding.root)

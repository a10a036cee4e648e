/*
 * Holds a loading placeholder row; it binds no data and has no behavior beyond its inflated
 * layout.
 */
package com.Synovel.presentation.ipo.list.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.Synovel.databinding.ItemLayoutIpoSkeletonLoadingItemBinding

class IpoSkeletonViewHolder(binding: ItemLayoutIpoSkeletonLoadingItemBinding) :
    RecyclerView.ViewHolder(binding.root)

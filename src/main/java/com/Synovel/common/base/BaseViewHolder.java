/*
 * Row holder built on a view binding's root; bind does nothing unless a subclass overrides it.
 */
package com.Synovel.common.base;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public abstract class BaseViewHolder<T> extends RecyclerView.ViewHolder {

   public BaseViewHolder(ViewBinding binding) {
      super(binding.getRoot());
   }

   public void bind(T item) {
   }
}

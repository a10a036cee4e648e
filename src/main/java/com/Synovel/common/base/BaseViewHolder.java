package com.Synovel.common.base;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Uses the binding's root view as the holder's item view.
 */
public abstract class BaseViewHolder extends RecyclerView.ViewHolder {

   public BaseViewHolder(q6.a_2 binding) {
      super(binding.getRoot());
   }
}

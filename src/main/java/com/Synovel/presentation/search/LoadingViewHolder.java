package com.Synovel.presentation.search;

import com.Synovel.common.base.BaseViewHolder;
import com.Synovel.common.utils.PaginationLoadingUIModel;
import com.Synovel.databinding.ItemLoadingBinding;

/**
 * ViewHolder for a loading‑indicator row inside a mixed‑type list.
 */
public final class LoadingViewHolder extends BaseViewHolder {

    /**
     * Needs no data; the inflated layout is the whole row.
     */
    public LoadingViewHolder(ItemLoadingBinding binding) {
        super(binding);
    }

    /**
     * Empty on purpose, since the loading row never changes.
     */
    public void bind(PaginationLoadingUIModel loadingItem) {
    }
}

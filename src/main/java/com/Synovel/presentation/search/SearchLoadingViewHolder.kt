/*
 * Holder for the pagination loading row, whose layout takes no data, so binding does nothing.
 */
package com.Synovel.presentation.search

import com.Synovel.common.base.BaseViewHolder
import com.Synovel.common.utils.PaginationLoadingUIModel
import com.Synovel.databinding.ItemLoadingBinding

class SearchLoadingViewHolder(binding: ItemLoadingBinding) :
    BaseViewHolder<PaginationLoadingUIModel>(binding) {

    override fun bind(item: PaginationLoadingUIModel) {
        // Nothing to do here.
    }

}

/*
 * Shows wallet operations and a pagination loading row in a RecyclerView. getItemViewType maps
 * each item's class to a WalletOperationViewType code, and onCreateViewHolder turns that code into
 * an OperationHistoryViewHolder or a LoadingViewHolder. Both bind methods cast the item back to
 * WalletOperation before binding, and payloads from WalletOperationCallback drive the
 * three-argument bind.
 */
package com.Synovel.presentation.wallet.detail.operation_history

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.Synovel.common.InvalidViewTypeException
import com.Synovel.common.base.BaseAdapter
import com.Synovel.common.utils.PaginationLoadingUIModel
import com.Synovel.databinding.ItemLayoutWalletOperationBinding
import com.Synovel.databinding.ItemLoadingBinding
import com.Synovel.domain.model.wallet.WalletOperation
import com.Synovel.presentation.news.viewHolder.LoadingViewHolder

class WalletOperationAdapter : BaseAdapter<Any>(WalletOperationCallback()) {

    //region Clicks
    var onWalletOperationClicked: ((String) -> Unit)? = null
    /**
     * Both click lambdas are read when a view holder is created and passed into it, so a lambda
     * assigned after rows exist only reaches holders created later.
     */
    var onWalletDeleteClicked: ((Int) -> Unit)? = null

    /**
     * Any item that is neither a WalletOperation nor a PaginationLoadingUIModel yields -1, which
     * onCreateViewHolder rejects with InvalidViewTypeException.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is WalletOperation -> WalletOperationViewType.WALLET_OPERATION.viewType
            is PaginationLoadingUIModel -> WalletOperationViewType.LOADING_MORE.viewType
            else -> {
                -1
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            WalletOperationViewType.WALLET_OPERATION.viewType -> {
                ItemLayoutWalletOperationBinding.inflate(inflater, parent, false).run {
                    OperationHistoryViewHolder(
                        this,
                        onWalletDeleteClicked,
                        onWalletOperationClicked,
                    )
                }
            }
            WalletOperationViewType.LOADING_MORE.viewType -> {
                ItemLoadingBinding.inflate(inflater, parent, false).run {
                    LoadingViewHolder(this)
                }
            }
            else -> throw InvalidViewTypeException()
        }
    }

    /**
     * Only operation rows get data here; a loading row is left as inflated, and a position past
     * the end of objects is skipped.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        objects.getOrNull(position)?.let { item ->
            if (holder is OperationHistoryViewHolder) {
                (item as? WalletOperation)?.let { holder.bind(it) }
            }
        }
    }


    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        if (holder is OperationHistoryViewHolder) {
            // Any non-empty payload leads to a full bind with the current item, because the
            // payload's content is never read.
            if (payloads.isNotEmpty()) {
                objects.getOrNull(position)?.let { item ->
                    (item as? WalletOperation)?.let { holder.bind(it) }
                }
            } else {
                super.onBindViewHolder(holder, position, payloads)
            }
        } else {
            super.onBindViewHolder(holder, position, payloads)
        }
    }

    /**
     * The codes are mutable properties on enum singletons, so reassigning one changes it for every
     * adapter instance.
     */
    enum class WalletOperationViewType(var viewType: Int) {
        WALLET_OPERATION(0),
        LOADING_MORE(1)
    }
}

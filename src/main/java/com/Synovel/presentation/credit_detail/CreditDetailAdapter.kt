/*
 * Shows a mixed list of Credit and PaymentTable entries in one RecyclerView, picking each row's
 * layout from the runtime type of the entry in objects. getItemViewType maps an entry to a number
 * from CreditDetailAdapterType. onCreateViewHolder turns that number into the matching binding and
 * holder. onBindViewHolder passes the entry to that holder's bind. All three read the same objects
 * list by position.
 */
package com.Synovel.presentation.credit_detail

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.Synovel.common.InvalidViewTypeException
import com.Synovel.common.base.BaseAdapter
import com.Synovel.databinding.LayoutItemCreditDetailInfoBinding
import com.Synovel.databinding.LayoutItemCreditPaymentTableBinding
import com.Synovel.domain.model.Credit
import com.Synovel.domain.model.PaymentTable

class CreditDetailAdapter : BaseAdapter<Any>() {

    /**
     * Any other entry type, or a position past the end, gives -1, which onCreateViewHolder rejects
     * by throwing InvalidViewTypeException.
     */
    override fun getItemViewType(position: Int) = when (objects.getOrNull(position)) {
        is Credit -> CreditDetailAdapterType.CREDIT_INFO.viewType
        is PaymentTable -> CreditDetailAdapterType.CREDIT_PAYMENT.viewType
        else -> -1
    }

    override fun getItemCount() = objects.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        return when (viewType) {
            CreditDetailAdapterType.CREDIT_INFO.viewType -> {
                CreditDetailInfoViewHolder(
                    LayoutItemCreditDetailInfoBinding.inflate(inflater, parent, false)
                )
            }

            CreditDetailAdapterType.CREDIT_PAYMENT.viewType -> {
                CreditDetailPaymentTableViewHolder(
                    LayoutItemCreditPaymentTableBinding.inflate(inflater, parent, false)
                )
            }

            else -> throw InvalidViewTypeException()
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Both holder and entry are type-checked, so a mismatched pair, such as a PaymentTable
        // reaching a CreditDetailInfoViewHolder, binds nothing.
        objects.getOrNull(position)?.let { data ->
            when (holder) {
                is CreditDetailInfoViewHolder -> (data as? Credit)?.let(holder::bind)
                is CreditDetailPaymentTableViewHolder -> (data as? PaymentTable)?.let(holder::bind)
            }
        }
    }

}

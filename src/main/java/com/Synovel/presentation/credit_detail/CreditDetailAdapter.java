/*
 * Shows a credit's detail screen as a list in which Credit items become info cards and
 * PaymentTable items become payment rows. getItemViewType picks the type from the class of the
 * item at each position, and onCreateViewHolder builds the matching holder. onBindViewHolder binds
 * only when both the holder class and the item class agree. The items come from BaseListAdapter's
 * getList.
 */
package com.Synovel.presentation.credit_detail;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import collections.ListExtensions;

import com.Synovel.common.InvalidViewTypeException;
import com.Synovel.common.base.BaseListAdapter;
import com.Synovel.databinding.LayoutItemCreditDetailInfoBinding;
import com.Synovel.databinding.LayoutItemCreditPaymentTableBinding;
import com.Synovel.domain.model.Credit;
import com.Synovel.domain.model.PaymentTable;

public final class CreditDetailAdapter extends BaseListAdapter {
    public CreditDetailAdapter() {
        super(null, 1, null);
    }

    @Override 
    public int getItemCount() {
        return getList().size();
    }

    @Override 
    public int getItemViewType(int position) {
        // getOrNull gives null for a position outside the list, which then falls through to -1.
        Object item = ListExtensions.getOrNull(getList(), position);
        if (item instanceof Credit) {
            return CreditDetailAdapterType.CREDIT_INFO.getViewType();
        }
        if (item instanceof PaymentTable) {
            return CreditDetailAdapterType.CREDIT_PAYMENT.getViewType();
        }
        // -1 marks an item that is neither a Credit nor a PaymentTable; onCreateViewHolder throws
        // InvalidViewTypeException for it.
        return -1;
    }

    @Override 
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        holder.getClass();
        Object item = ListExtensions.getOrNull(getList(), position);
        // A missing item leaves the holder showing whatever it held before.
        if (item == null) {
            return;
        }
        // Holder and item must match: a CreditInfoViewHolder given a PaymentTable, or the reverse,
        // is skipped without binding.
        if (holder instanceof CreditInfoViewHolder) {
            Credit credit = null;
            if (item instanceof Credit) {
                credit = (Credit) item;
            }
            if (credit == null) {
                return;
            }
            ((CreditInfoViewHolder) holder).bind(credit);
            return;
        }
        if (holder instanceof PaymentTableViewHolder) {
            PaymentTable paymentTable = null;
            if (item instanceof PaymentTable) {
                paymentTable = (PaymentTable) item;
            }
            if (paymentTable == null) {
                return;
            }
            ((PaymentTableViewHolder) holder).bind(paymentTable);
        }
        
    }

    @Override 
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        parent.getClass();
        LayoutInflater from = LayoutInflater.from(parent.getContext());
        // Any value other than the two known view types, including -1, ends in
        // InvalidViewTypeException rather than a null holder.
        if (viewType != CreditDetailAdapterType.CREDIT_INFO.getViewType()) {
            if (viewType != CreditDetailAdapterType.CREDIT_PAYMENT.getViewType()) {
                throw new InvalidViewTypeException();
            }
            return new PaymentTableViewHolder(LayoutItemCreditPaymentTableBinding.inflate(from, parent, false));
        }
        return new CreditInfoViewHolder(LayoutItemCreditDetailInfoBinding.inflate(from, parent, false));
    }
}

/*
 * Shows a mixed list of calculation screen states in a RecyclerView, with one row layout per state
 * subtype. getItemViewType maps each CreditScreenState subtype to a CalculationViewType value.
 * onCreateViewHolder inflates the binding and holder for that value, and onBindViewHolder casts
 * the holder back by the item's subtype and passes it the item. The three chains must list the
 * same subtypes in the same pairing, or binding hits a ClassCastException. When a new list is
 * submitted, CalculationDiffCallback decides how items compare.
 */
package com.Synovel.presentation.calculations;

import app.credit.model.CreditScreenState;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import callback.ValueCallback;

import com.Synovel.databinding.LayoutCalculationsCreditBankValuesBinding;
import com.Synovel.databinding.LayoutCalculationsCreditBinding;
import com.Synovel.databinding.LayoutCalculationsCreditHeaderBinding;
import com.Synovel.databinding.LayoutCalculationsIncomeTaxBinding;
import com.Synovel.databinding.LayoutCalculationsMtvBinding;
import com.Synovel.databinding.LayoutCalculationsTimeDepositBinding;
import com.Synovel.databinding.LayoutItemCreditTypesBinding;

import creditholders.CreditBankViewHolder;
import creditholders.CreditCalculationViewHolder;
import creditholders.CreditHeaderViewHolder;
import creditholders.CreditTypesViewHolder;

import errors.ErrorLogger;

import incometax.IncomeTaxViewHolder;

import app.calc.ui.CalcViewHolder;

import app.calculation.timedeposit.TimeDepositViewHolder;

/**
 * Raw ListAdapter, so getItem returns Object and both uses cast it to CreditScreenState; a list
 * holding any other type fails with ClassCastException.
 */
public final class CalculationsAdapter extends ListAdapter {
    /**
     * Every holder except the header holder receives this callback when it is created. It is read
     * only in onCreateViewHolder, so holders built before setCallbacks keep the earlier value,
     * which is null if nothing was assigned yet.
     */
    public ValueCallback callbacks;

    public CalculationsAdapter() {
        super(new CalculationDiffCallback());
    }

    @Override
    public int getItemViewType(int position) {
        // Subtype checks run in order and the first match wins. For example, an IncomeTax item
        // yields INCOME_TAX's value, which onCreateViewHolder turns into an IncomeTaxViewHolder.
        CreditScreenState item = (CreditScreenState) getItem(position);
        if (item instanceof CreditScreenState.IncomeTax) {
            return CalculationViewType.INCOME_TAX.getValue();
        } else if (item instanceof CreditScreenState.CreditTypes) {
            return CalculationViewType.CREDIT_TYPES.getValue();
        } else if (item instanceof CreditScreenState.CreditCalculation) {
            return CalculationViewType.CREDIT_CALCULATION.getValue();
        } else if (item instanceof CreditScreenState.CreditHeader) {
            return CalculationViewType.CREDIT_HEADER.getValue();
        } else if (item instanceof CreditScreenState.CreditBank) {
            return CalculationViewType.CREDIT_BANK.getValue();
        } else if (item instanceof CreditScreenState.Mtv) {
            return CalculationViewType.MTV.getValue();
        } else if (item instanceof CreditScreenState.TimeDeposit) {
            return CalculationViewType.TIME_DEPOSIT.getValue();
        } else {
            // No listed subtype matched; after this call the method returns 0 as the view type.
            coil.util.k_2.a();
            return 0;
        }
    }

    public final void setCallbacks(ValueCallback callbacks) {
        this.callbacks = callbacks;
    }

    @Override 
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Dereferences holder, so a null holder fails here with NullPointerException before any
        // item is read.
        holder.getClass();
        CreditScreenState item = (CreditScreenState) getItem(position);
        if (item instanceof CreditScreenState.IncomeTax) {
            ((IncomeTaxViewHolder) holder).bind((CreditScreenState.IncomeTax) item);
            return;
        }
        if (item instanceof CreditScreenState.CreditTypes) {
            ((CreditTypesViewHolder) holder).bind((CreditScreenState.CreditTypes) item);
            return;
        }
        if (item instanceof CreditScreenState.CreditCalculation) {
            ((CreditCalculationViewHolder) holder).bind((CreditScreenState.CreditCalculation) item);
            return;
        }
        // The header holder's bind takes no argument, so nothing from the CreditHeader state
        // reaches it.
        if (item instanceof CreditScreenState.CreditHeader) {
            ((CreditHeaderViewHolder) holder).bind();
            return;
        }
        if (item instanceof CreditScreenState.CreditBank) {
            ((CreditBankViewHolder) holder).bind((CreditScreenState.CreditBank) item);
            return;
        }
        if (item instanceof CreditScreenState.Mtv) {
            ((CalcViewHolder) holder).bind((CreditScreenState.Mtv) item);
            return;
        }
        // TimeDeposit rows are filled through showResult instead of bind.
        if (item instanceof CreditScreenState.TimeDeposit) {
            ((TimeDepositViewHolder) holder).showResult((CreditScreenState.TimeDeposit) item);
            return;
        }
        
        // Reached only when the item matches none of the subtypes, and the holder is left unbound.
        coil.util.k_2.a();
    }

    @Override 
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // A null parent fails fast with NullPointerException; the inflater comes from the parent's
        // context.
        parent.getClass();
        LayoutInflater from = LayoutInflater.from(parent.getContext());
        // Each inflate passes attachToRoot as false because RecyclerView attaches the row view
        // itself.
        if (viewType == CalculationViewType.INCOME_TAX.getValue()) {
            return new IncomeTaxViewHolder(LayoutCalculationsIncomeTaxBinding.inflate(from, parent, false), callbacks);
        } else if (viewType == CalculationViewType.CREDIT_TYPES.getValue()) {
            return new CreditTypesViewHolder(LayoutItemCreditTypesBinding.inflate(from, parent, false), callbacks);
        } else if (viewType == CalculationViewType.CREDIT_CALCULATION.getValue()) {
            return new CreditCalculationViewHolder(LayoutCalculationsCreditBinding.inflate(from, parent, false), callbacks);
        } else if (viewType == CalculationViewType.CREDIT_HEADER.getValue()) {
            return new CreditHeaderViewHolder(LayoutCalculationsCreditHeaderBinding.inflate(from, parent, false));
        } else if (viewType == CalculationViewType.CREDIT_BANK.getValue()) {
            return new CreditBankViewHolder(LayoutCalculationsCreditBankValuesBinding.inflate(from, parent, false), callbacks);
        } else if (viewType == CalculationViewType.MTV.getValue()) {
            return new CalcViewHolder(LayoutCalculationsMtvBinding.inflate(from, parent, false), callbacks);
        } else if (viewType == CalculationViewType.TIME_DEPOSIT.getValue()) {
            return new TimeDepositViewHolder(LayoutCalculationsTimeDepositBinding.inflate(from, parent, false), callbacks);
        } else {
            // An unrecognised view type is reported with its number, and null is returned instead
            // of a holder; no exception is thrown here.
            ErrorLogger.report("Unknown view type: ", viewType);
            return null;
        }
    }
}

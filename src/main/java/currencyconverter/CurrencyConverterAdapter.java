/*
 * Adapter for a currency converter list with one row type. Rows can bind from the submitted list
 * or from a local mutable copy kept in items. When items is non-null, binding reads from it first.
 * ensureItems creates that copy, moveItem reorders it, and refreshItems submits it back and drops
 * it. The input callbacks are passed to each view holder when that holder is created.
 */
package currencyconverter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.Synovel.common.base.BaseListAdapter;
import com.Synovel.databinding.ItemLayoutCurrencyConverterBinding;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CurrencyConverterAdapter extends BaseListAdapter {
    /**
     * These callbacks are read only in onCreateViewHolder, so each holder keeps the callback that
     * was set when it was made, and a later setter call does not reach holders that already exist.
     */
    public Function1<String, Unit> onAmountChange;
    public Function1<String, Unit> onFromCurrencyChange;
    public Function1<ConverterAssetViewHolder, Unit> onToCurrencyChange;

    /**
     * Local working copy of the rows; null means the submitted list is the only source of rows.
     */
    public List<Object> items;

    public CurrencyConverterAdapter() {
        super(new ConverterAssetDiffCallback());
    }

    @Override
    public int getItemViewType(int position) {
        // Every row has the same view type, so onCreateViewHolder always builds a
        // ConverterAssetViewHolder.
        return 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List payloads) {
        Object baseItem;
        // A non-empty payload list means a partial change, so only bindPayload runs. An item that
        // is not a ConverterAsset, or a holder of another type, gets no bind at all.
        if (!payloads.isEmpty()) {
            List list = this.items;
            if (list == null || (baseItem = getOrNull(list, position)) == null) {
                baseItem = getItem(position);
            }

            if (baseItem instanceof ConverterAsset) {
                ConverterAssetViewHolder converterViewHolder = holder instanceof
                        ConverterAssetViewHolder ? (ConverterAssetViewHolder) holder : null;

                if (converterViewHolder != null) {
                    converterViewHolder.bindPayload((ConverterAsset) baseItem);
                }

                return;
            }

            return;
        }

        // Empty payloads go to the base class for a full bind.
        super.onBindViewHolder(holder, position, payloads);
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Object baseItem;
        List list = this.items;
        // A position past the end of the local copy, or a null entry in it, falls back to the
        // submitted list.
        if (list == null || (baseItem = getOrNull(list, position)) == null) {
            baseItem = getItem(position);
        }
        if (baseItem instanceof ConverterAsset) {
            ConverterAssetViewHolder converterViewHolder = holder instanceof
                    ConverterAssetViewHolder ? (ConverterAssetViewHolder) holder : null;
            if (converterViewHolder != null) {
                converterViewHolder.bind((ConverterAsset) baseItem);
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        ItemLayoutCurrencyConverterBinding binding = ItemLayoutCurrencyConverterBinding.inflate(
                LayoutInflater.from(viewGroup.getContext()), viewGroup, false
        );

        return new ConverterAssetViewHolder(
                binding,
                this.onAmountChange,
                this.onFromCurrencyChange,
                this.onToCurrencyChange
        );
    }

    private static Object getOrNull(List list, int position) {
        // Returns null instead of throwing for any position outside 0 to size minus 1.
        return position >= 0 && position < list.size() ? list.get(position) : null;
    }

    public final void clearItems() {
        this.items = null;
    }

    public final void refreshItems() {
        List list = this.items;
        if (list != null) {
            // Clearing first makes binding and getItems read the newly submitted list instead of
            // the old copy. The list passed on is a separate ArrayList built from that copy.
            clearItems();
            submitList(new ArrayList<>(list));
        }
    }

    public final List<Object> getItems() {
        List list = this.items;
        return list == null ? getCurrentList() : list;
    }

    public final void moveItem(int fromPosition, int toPosition) {
        List list = this.items;
        if (list == null) {
            return;
        }
        // Example: items A, B, C with moveItem(0, 2) removes A to leave B, C, then inserts it at 2
        // to give B, C, A. Only the local copy changes, so the call does nothing until ensureItems
        // has run. A position out of range throws from the list.
        Object baseItem = list.remove(fromPosition);
        list.add(toPosition, baseItem);
        notifyItemMoved(fromPosition, toPosition);
    }

    public final void onDetach() {
    }

    public final void ensureItems() {
        if (this.items == null) {
            this.items = new ArrayList<>(getCurrentList());
        }
    }

    public final void setOnAmountChange(Function1<String, Unit> valueCallback) {
        this.onAmountChange = valueCallback;
    }

    public final void setOnFromCurrencyChange(Function1<String, Unit> valueCallback) {
        this.onFromCurrencyChange = valueCallback;
    }

    public final void setOnToCurrencyChange(Function1<ConverterAssetViewHolder, Unit> valueCallback) {
        this.onToCurrencyChange = valueCallback;
    }
}

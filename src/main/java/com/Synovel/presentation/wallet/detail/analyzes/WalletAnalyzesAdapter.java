/*
 * Feeds the wallet analysis list, which mixes asset rows, section headers and a show-more row in
 * the one list returned by getList. getItemViewType maps each item's class to a view type,
 * onCreateViewHolder inflates the layout for that type, and both bind paths cast the item by the
 * holder's class, so these three mappings must stay in step. Item comparison is delegated to
 * WalletAnalyzesDiffCallback.
 */
package com.Synovel.presentation.wallet.detail.analyzes;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.Synovel.common.InvalidViewTypeException;
import com.Synovel.common.base.BaseListAdapter;
import com.Synovel.databinding.ItemLayoutShowMoreBinding;
import com.Synovel.databinding.ItemLayoutTitleBinding;
import com.Synovel.databinding.ItemLayoutWalletAssetBinding;
import com.Synovel.domain.model.wallet.WalletAsset;
import com.Synovel.presentation.wallet.detail.status.WalletAssetViewHolder;

import java.util.List;

import viewholders.ShowMoreViewHolder;
import viewholders.TitleViewHolder;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class WalletAnalyzesAdapter extends BaseListAdapter {
    /**
     * Handed to each show-more holder only when it is created, so setDisplayMode must run before
     * the first show-more row appears; holders built earlier keep the old value.
     */
    public Function1<Boolean, Unit> displayMode;

    public WalletAnalyzesAdapter() {
        super(new WalletAnalyzesDiffCallback());
    }

    @Override
    public int getItemViewType(int position) {
        // getOrNull yields null for an out-of-range position, which, like any unrecognised item,
        // ends at -1.
        Object item = CollectionsKt.getOrNull(getList(), position);
        if (item instanceof WalletAsset) {
            return 0;
        }
        if (item instanceof AnalyzesHeaderItem) {
            return 1;
        }
        // -1 has no layout, so onCreateViewHolder throws InvalidViewTypeException for it.
        return item instanceof WalletAnalyzesShowMoreItem ? 2 : -1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position, List payloads) {
        // getClass only forces a NullPointerException when the holder or the payload list is null.
        viewHolder.getClass();
        payloads.getClass();
        // Any payload triggers a full rebind of the item, the same as the two-argument overload; a
        // null item or an unknown holder type binds nothing.
        if (!payloads.isEmpty()) {
            Object item = CollectionsKt.getOrNull(getList(), position);
            if (item != null) {
                if (viewHolder instanceof WalletAssetViewHolder) {
                    ((WalletAssetViewHolder) viewHolder).bind((WalletAsset) item);
                    return;
                } else if (viewHolder instanceof TitleViewHolder) {
                    ((TitleViewHolder) viewHolder).bind((AnalyzesHeaderItem) item);
                    return;
                } else if (viewHolder instanceof ShowMoreViewHolder) {
                    ((ShowMoreViewHolder) viewHolder).bind((WalletAnalyzesShowMoreItem) item);
                    return;
                } else {
                    return;
                }
            }
            return;
        }
        // Empty payloads are left to the superclass.
        super.onBindViewHolder(viewHolder, position, payloads);
    }

    public final void setDisplayMode(Function1<Boolean, Unit> valueCallback) {
        this.displayMode = valueCallback;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        viewGroup.getClass();
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        if (viewType == 0) {
            ItemLayoutWalletAssetBinding binding = ItemLayoutWalletAssetBinding.inflate(from, viewGroup, false);
            return new WalletAssetViewHolder(binding, null);
        } else if (viewType == 1) {
            ItemLayoutTitleBinding binding = ItemLayoutTitleBinding.inflate(from, viewGroup, false);
            return new TitleViewHolder(binding);
        } else if (viewType == 2) {
            ItemLayoutShowMoreBinding binding = ItemLayoutShowMoreBinding.inflate(from, viewGroup, false);
            // Passes whatever displayMode holds at this moment, which is null if setDisplayMode
            // was never called.
            return new ShowMoreViewHolder(binding, this.displayMode);
        } else {
            throw new InvalidViewTypeException();
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        viewHolder.getClass();
        // Binds nothing for an out-of-range position. Each cast assumes the item matches the
        // holder that getItemViewType chose, e.g. a WalletAsset gets type 0 and so a
        // WalletAssetViewHolder.
        Object item = CollectionsKt.getOrNull(getList(), position);
        if (item != null) {
            if (viewHolder instanceof WalletAssetViewHolder) {
                ((WalletAssetViewHolder) viewHolder).bind((WalletAsset) item);
            } else if (viewHolder instanceof TitleViewHolder) {
                ((TitleViewHolder) viewHolder).bind((AnalyzesHeaderItem) item);
            } else if (viewHolder instanceof ShowMoreViewHolder) {
                ((ShowMoreViewHolder) viewHolder).bind((WalletAnalyzesShowMoreItem) item);
            }
        }
    }
}

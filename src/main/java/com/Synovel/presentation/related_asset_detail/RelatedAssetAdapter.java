/*
 * Renders related assets in a single-type RecyclerView list. onCreateViewHolder inflates a row and
 * builds a RelatedAssetViewHolder with the current itemClickListener. onBindViewHolder binds the
 * entry that f0_2.l0 returns for getList() and the position, when that entry is an AssetItem. Set
 * the listener before rows are created, since each holder keeps the one it received.
 */
package com.Synovel.presentation.related_asset_detail;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.Synovel.common.base.BaseListAdapter;
import com.Synovel.databinding.ItemLayoutRelatedAssetBinding;
import com.Synovel.domain.model.asset_model.AssetItem;

import lg.l_2;

import qf.w_2;

import xf.f0_2;

/**
 * Adapter that renders related {@link AssetItem}-s with name, bid, ask, spread and icon.
 */
public final class RelatedAssetAdapter extends BaseListAdapter {

    public l_2 itemClickListener;

    public RelatedAssetAdapter() {
        super(null, 1, null);
    }

    @Override
    public int getItemViewType(int position) {
        // Every position reports view type 0, the only type onCreateViewHolder builds a holder
        // for.
        f0_2.l0(this.getList(), position);
        return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Object item = f0_2.l0(getList(), position);
        if (holder instanceof RelatedAssetViewHolder) {
            AssetItem theItem = null;
            if (item instanceof AssetItem) theItem = (AssetItem) item;
            // An entry that is null or not an AssetItem leaves a recycled row showing whatever it
            // was last bound to.
            if (theItem == null) return;
            ((RelatedAssetViewHolder) holder).bind(theItem);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(
            ViewGroup parent,
            int viewType
    ) {
        if (viewType == 0) {
            return new RelatedAssetViewHolder(ItemLayoutRelatedAssetBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false), itemClickListener);
        } else {
            w_2.a("Invalid view type: ", viewType);
            return null;
        }
    }

    public final void setItemClickListener(l_2 listener) {
        this.itemClickListener = listener;
    }
}

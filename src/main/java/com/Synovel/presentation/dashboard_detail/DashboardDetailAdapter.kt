/*
 * Backs a RecyclerView whose items are plain objects of several model classes. Each item's class
 * is mapped to a view type number, and that number picks the binding and view holder to create.
 * The listener properties are passed into view holder constructors at creation time. So they
 * should be assigned before holders are created, because holders that already exist keep the
 * values they were given. Binding casts the item back to the class the holder expects.
 */
package com.Synovel.presentation.dashboard_detail

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.Synovel.common.InvalidViewTypeException
import com.Synovel.common.base.BaseAdapter
import com.Synovel.databinding.ItemLayoutDashboardOrderDateBinding
import com.Synovel.databinding.ItemLayoutDashboardOrderEditBinding
import com.Synovel.databinding.ItemLayoutListContentBinding
import com.Synovel.databinding.ItemLayoutListsTitleBinding
import com.Synovel.databinding.ItemLayoutOrderDateFilterBinding
import com.Synovel.databinding.ItemPortfolioAssetBinding
import com.Synovel.domain.model.asset_model.Asset
import com.Synovel.domain.model.dashboard_list_model.ListItem
import com.Synovel.presentation.dashboard_detail.dataholder.OrderDateTitle
import com.Synovel.presentation.dashboard_detail.dataholder.OrderTitle
import com.Synovel.presentation.dashboard_detail.viewholder.AssetViewHolder
import com.Synovel.presentation.dashboard_detail.viewholder.DashboardDateViewHolder
import com.Synovel.presentation.dashboard_detail.viewholder.DashboardOrderEditViewHolder
import com.Synovel.presentation.dashboard_detail.viewholder.ListContentViewHolder
import com.Synovel.presentation.dashboard_detail.viewholder.ListsTitleViewHolder
import com.Synovel.presentation.edit_dashboard.dataholder.ListsTitle
import com.Synovel.presentation.list_detail.OrderAndDateFilterViewHolder
import com.Synovel.presentation.list_detail.OrderDateFilter

class DashboardDetailAdapter : BaseAdapter<Any>() {
    /**
     * Handed to both the OrderTitle holder (type 0) and the OrderDateFilter holder (type 6).
     */
    var titleClickedListener: ((title: String) -> Unit)? = null
    var listItemClickedListener: ((listItem: ListItem) -> Unit)? = null
    /**
     * Shared by the OrderDateTitle holder (type 5) and the OrderDateFilter holder (type 6).
     */
    var dateOrderChangedListener: (() -> Unit)? = null
    var assetClickedListener: ((assetName: String, assetIcon: String) -> Unit)? = null

    /**
     * The numbers only need to agree with the branches in onCreateViewHolder, not follow any
     * order. For example, an OrderDateFilter item gives 6, which creates an
     * OrderAndDateFilterViewHolder. A position outside objects yields null, and any class not
     * listed yields -1.
     */
    override fun getItemViewType(position: Int): Int {
        return when (objects.getOrNull(position)) {
            is OrderTitle -> 0
            is OrderDateTitle -> 5
            is OrderDateFilter -> 6
            is Asset -> 2
            is ListsTitle -> 3
            is ListItem -> 4
            else -> -1
        }
    }

    /**
     * Each type number inflates its own layout. Type -1, for an unknown item class, reaches the
     * else branch and throws InvalidViewTypeException.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            0 -> {
                val binding = ItemLayoutDashboardOrderEditBinding.inflate(inflater, parent, false)
                DashboardOrderEditViewHolder(binding, titleClickedListener)
            }

            5 -> {
                val binding =
                    ItemLayoutDashboardOrderDateBinding.inflate(inflater, parent, false)
                DashboardDateViewHolder(binding, dateOrderChangedListener)
            }

            6 -> {
                val binding =
                    ItemLayoutOrderDateFilterBinding.inflate(inflater, parent, false)
                OrderAndDateFilterViewHolder(binding, dateOrderChangedListener, titleClickedListener)
            }

            4 -> {
                val binding = ItemLayoutListContentBinding.inflate(inflater, parent, false)
                ListContentViewHolder(binding, listItemClickedListener)
            }

            3 -> {
                val binding =
                    ItemLayoutListsTitleBinding.inflate(inflater, parent, false)
                ListsTitleViewHolder(binding)
            }

            2 -> {
                val binding = ItemPortfolioAssetBinding.inflate(inflater, parent, false)
                AssetViewHolder(
                    binding,
                    assetClickedListener = assetClickedListener
                )
            }

            else -> throw InvalidViewTypeException()
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The safe casts mean that an item whose class does not match its holder is left unbound
        // instead of crashing. A position outside the list binds nothing at all.
        objects.getOrNull(position)?.let { data ->
            when (holder) {
                is DashboardOrderEditViewHolder -> {
                    (data as? OrderTitle)?.let { holder.bind(it) }
                }

                is DashboardDateViewHolder -> {
                    (data as? OrderDateTitle)?.let { holder.bind(it) }
                }

                is AssetViewHolder -> {
                    (data as? Asset)?.let { holder.bind(it) }
                }

                is ListContentViewHolder -> {
                    (data as? ListItem)?.let { holder.bind(it) }
                }

                is ListsTitleViewHolder -> {
                    (data as? ListsTitle)?.let { holder.bind(it) }
                }

                is OrderAndDateFilterViewHolder -> {
                    (data as? OrderDateFilter)?.let { holder.bind(it) }
                }
            }
        }
    }
}

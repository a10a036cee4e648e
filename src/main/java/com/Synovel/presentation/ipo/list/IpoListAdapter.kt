/*
 * Turns the adapter's items into rows: a loading footer, a skeleton placeholder, draft or active
 * rows, and past IPOs shown either as cards or as horizontally scrolling list rows, depending on a
 * mode flag. getItemViewType picks each row's type, onCreateViewHolder builds the matching holder
 * and hands it the click callbacks, and onBindViewHolder binds only Ipo items. Past list rows
 * share one horizontal offset. A row reports its scroll through syncScrollPosition, which stores
 * the offset and pushes it to every visible past list row. Rows that come into view later pick up
 * the stored offset in onViewAttachedToWindow.
 */
package com.Synovel.presentation.ipo.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.Synovel.common.base.BaseListAdapter
import com.Synovel.common.utils.LoadingItem
import com.Synovel.common.utils.SkeletonUIModel
import com.Synovel.databinding.ItemLayoutCardViewBinding
import com.Synovel.databinding.ItemLayoutIpoDraftBinding
import com.Synovel.databinding.ItemLayoutIpoPastBinding
import com.Synovel.databinding.ItemLayoutIpoSkeletonLoadingItemBinding
import com.Synovel.databinding.ItemLoadingBinding
import com.Synovel.domain.model.ipo.Ipo
import com.Synovel.domain.model.ipo.IpoAdapterViewType
import com.Synovel.domain.model.ipo.IpoType
import com.Synovel.presentation.ipo.list.util.IposAdapterCallback
import com.Synovel.presentation.ipo.list.viewholder.IpoDraftViewHolder
import com.Synovel.presentation.ipo.list.viewholder.IpoPastCardViewHolder
import com.Synovel.presentation.ipo.list.viewholder.IpoPastListViewHolder
import com.Synovel.presentation.ipo.list.viewholder.IpoSkeletonViewHolder
import com.Synovel.presentation.news.viewHolder.LoadingViewHolder

class IpoListAdapter : BaseListAdapter(IposAdapterCallback()) {



    /**
     * The last offset reported by any past list row. It starts at 0 and is reapplied to each past
     * list row as it attaches.
     */
    private var scrollPosition = 0

    /**
     * Held only while the adapter is attached, so that syncScrollPosition can walk the visible
     * children.
     */
    private var recyclerView: RecyclerView? = null

    private var pastClickListener: ((String) -> Unit)? = null
    private var draftClickListener: ((Int) -> Unit)? = null
    private var onDataChangedListener: (() -> Unit)? = null
    private var scrollPositionListener: ((Int) -> Unit)? = null
    private var pastCardMode: Boolean = true  // Default: Past card view

    /**
     * For example, an Ipo with ipoType PAST maps to PAST_CARD_IPOS while pastCardMode is true and
     * to PAST_LIST_IPOS otherwise. Any other ipoType, and any item of an unlisted class, falls
     * back to ACTIVE_IPOS, which uses the draft layout.
     */
    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        return when {
            item is LoadingItem -> IpoAdapterViewType.LOADING_MORE.viewType
            item is Ipo -> {
                when (item.ipoType) {
                    IpoType.PAST ->
                        if (pastCardMode) {
                            IpoAdapterViewType.PAST_CARD_IPOS.viewType
                        } else {
                            IpoAdapterViewType.PAST_LIST_IPOS.viewType
                        }

                    IpoType.DRAFT -> IpoAdapterViewType.DRAFT_IPOS.viewType
                    else -> IpoAdapterViewType.ACTIVE_IPOS.viewType
                }
            }
            item is SkeletonUIModel -> IpoAdapterViewType.SKELETON.viewType
            else -> IpoAdapterViewType.ACTIVE_IPOS.viewType
        }
    }


    /**
     * This only stores the flag and notifies nothing, so rows already laid out keep their old type
     * until they are rebound.
     */
    fun setPastCardMode(isCardMode: Boolean) {
        pastCardMode = isCardMode
    }

    /**
     * The draft and past listeners are captured when a holder is created, so holders built before
     * a setter call keep the earlier listener.
     */
    fun setDraftClickListener(listener: ((Int) -> Unit)?) {
        this.draftClickListener = listener
    }

    fun setOnDataChangedListener(listener: (() -> Unit)?) {
        this.onDataChangedListener = listener
    }

    fun setPastClickListener(listener: ((String) -> Unit)?) {
        this.pastClickListener = listener
    }

    fun setScrollPositionListener(listener: ((Int) -> Unit)?) {
        this.scrollPositionListener = listener
    }

    override fun onCurrentListChanged(previousList: List<Any>, currentList: List<Any>) {
        super.onCurrentListChanged(previousList, currentList)
        // Fires after each submitted list has been applied, once the base class has handled the
        // change.
        onDataChangedListener?.invoke()
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
    }

    // Sync scroll position across all visible past list items
    fun syncScrollPosition(position: Int) {
        scrollPosition = position
        scrollPositionListener?.invoke(position)

        // The safe cast keeps only past list rows and skips every other holder. Rows that are off
        // screen are not reached here, which is why onViewAttachedToWindow reapplies the stored
        // offset.
        recyclerView?.let { rv ->
            rv.children.mapNotNull { child ->
                (recyclerView?.getChildViewHolder(child) as? IpoPastListViewHolder)
            }.forEach { holder ->
                holder.syncScroll(position)
            }
        }
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Loading and skeleton items get no binding, and an Ipo paired with any other holder class
        // is left unbound.
        when (val item = getItem(position)) {
            is Ipo -> when (holder) {
                is IpoDraftViewHolder -> holder.bind(item)
                is IpoPastListViewHolder -> holder.bind(item)
                is IpoPastCardViewHolder -> holder.bind(item)
            }
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Draft and active types share one holder, and any view type not listed below throws.
        return when (viewType) {
            IpoAdapterViewType.DRAFT_IPOS.viewType,
            IpoAdapterViewType.ACTIVE_IPOS.viewType -> {
                IpoDraftViewHolder(
                    ItemLayoutIpoDraftBinding.inflate(inflater, parent, false),
                    draftClickListener
                )
            }

            IpoAdapterViewType.PAST_LIST_IPOS.viewType -> {
                // Passing syncScrollPosition lets this row's own scroll move all its visible
                // siblings.
                IpoPastListViewHolder(
                    ItemLayoutIpoPastBinding.inflate(inflater, parent, false),
                    pastClickListener,
                    ::syncScrollPosition // Pass the sync method as a callback
                )
            }

            IpoAdapterViewType.PAST_CARD_IPOS.viewType -> {
                IpoPastCardViewHolder(
                    ItemLayoutCardViewBinding.inflate(inflater, parent, false),
                    pastClickListener
                )
            }

            IpoAdapterViewType.LOADING_MORE.viewType -> LoadingViewHolder(
                ItemLoadingBinding.inflate(
                    inflater,
                    parent,
                    false
                )
            )

            IpoAdapterViewType.SKELETON.viewType -> IpoSkeletonViewHolder(
                ItemLayoutIpoSkeletonLoadingItemBinding.inflate(inflater, parent, false)
            )


            else -> throw IllegalArgumentException("Invalid view type: $viewType")
        }
    }


    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        // Once this is cleared, syncScrollPosition still records the offset but updates no rows.
        this.recyclerView = null
        super.onDetachedFromRecyclerView(recyclerView)
    }

    // Apply the shared scroll position to past list items
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        if (holder is IpoPastListViewHolder) {
            // A row scrolled into view, including a reused one, is set to the shared offset before
            // it is shown.
            holder.syncScroll(scrollPosition)
        }
    }

    /**
     * A recycled row stops reporting its scroll before it is reused for another item.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        if (holder is IpoPastListViewHolder) {
            holder.removeScrollListener()
        }
    }
}

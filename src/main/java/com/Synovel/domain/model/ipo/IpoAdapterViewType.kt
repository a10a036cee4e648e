/*
 * Maps each list row kind to a distinct integer view type, numbered zero through five.
 */
package com.Synovel.domain.model.ipo

enum class IpoAdapterViewType(var viewType: Int) {
    ACTIVE_IPOS(viewType = 0),
    DRAFT_IPOS(viewType = 1),
    PAST_LIST_IPOS(viewType = 2),
    PAST_CARD_IPOS(viewType = 3),
    LOADING_MORE(viewType = 4),
    SKELETON(viewType = 5)
}

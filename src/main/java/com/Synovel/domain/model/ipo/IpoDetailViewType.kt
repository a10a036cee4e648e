/*
 * Assigns integer view types: zero for the header, one for sections.
 */
package com.Synovel.domain.model.ipo

enum class IpoDetailViewType(var viewType: Int) {
    HEADER(viewType = 0),
    SECTION(viewType = 1)
}

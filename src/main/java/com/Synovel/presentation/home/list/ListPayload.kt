/*
 * Payload types that describe a partial change to one list item.
 */
package com.Synovel.presentation.home.list

import com.Synovel.domain.model.dashboard_list_model.ListItem

interface ListPayload {

    data class ListUpdated(val newListItem: ListItem) : ListPayload
}

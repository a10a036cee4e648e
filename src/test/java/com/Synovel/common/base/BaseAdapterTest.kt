/*
 * Two setObjects calls on a BaseAdapter with an id-keyed callback are observed through an
 * AdapterDataObserver. They show that the list is applied at once and that a changed row is
 * reported with its new value as payload.
 */
package com.Synovel.common.base

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BaseAdapterTest {
    private data class Row(val id: Int, val value: String)

    private class RowCallback : BaseDiffCallBack<Row>() {
        override fun areItemsTheSame(oldItem: Row, newItem: Row) = oldItem.id == newItem.id
        /**
         * The payload is the new value, so the change event names "c".
         */
        override fun getChangePayload(oldItem: Row, newItem: Row) = newItem.value
    }

    @Test
    fun newObjectsAreShownAtOnceAndChangedRowsGetTheirPayload() {
        val adapter = object : BaseAdapter<Row>(RowCallback()) {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(View(parent.context)) {}
            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = Unit
        }
        val events = mutableListOf<String>()
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) { events += "insert $positionStart+$itemCount" }
            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) { events += "remove $positionStart+$itemCount" }
            override fun onItemRangeChanged(positionStart: Int, itemCount: Int, payload: Any?) { events += "change $positionStart $payload" }
        })

        // From an empty list, the two rows arrive as a single insert.
        adapter.setObjects(listOf(Row(1, "a"), Row(2, "b")))
        // Row 1 is unchanged and yields no event. Row 2 changes from b to c at position 1, and row
        // 3 is inserted at 2.
        adapter.setObjects(listOf(Row(1, "a"), Row(2, "c"), Row(3, "d")))

        assertEquals(listOf(Row(1, "a"), Row(2, "c"), Row(3, "d")), adapter.objects)
        assertEquals(3, adapter.itemCount)
        // DiffUtil dispatches from the end of the list backward, so the insert at 2 is reported
        // before the change at 1.
        assertEquals(listOf("insert 0+2", "insert 2+1", "change 1 c"), events)
    }
}

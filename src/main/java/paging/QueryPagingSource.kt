/*
 * An abstract paging source. Subclasses react to onRangeChanged(start, end) and share a query
 * delegate, executor and cancellation signal, all initially null.
 */
package paging

import android.os.CancellationSignal
import query.QueryDelegate
import source.BaseSource
import java.util.concurrent.Executor

abstract class QueryPagingSource protected constructor() : BaseSource() {
    protected var delegate: QueryDelegate? = null

    protected var queryExecutor: Executor? = null

    protected var cancellationSignal: CancellationSignal? = null

    abstract fun onRangeChanged(start: Int, end: Int)

    companion object
}

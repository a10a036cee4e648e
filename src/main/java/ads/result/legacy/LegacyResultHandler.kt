/*
 * Same shape as ResultHandler, a ResultBase subclass built with null that leaves result handling
 * to onResult.
 */
package ads.result.legacy

import android.content.Intent
import android.os.CancellationSignal
import base.ResultBase
import callback.ResultCallback
import java.util.concurrent.Executor

abstract class LegacyResultHandler protected constructor() : ResultBase(null) {
    private var callback: ResultCallback? = null

    private var executor: Executor? = null

    private var cancellationSignal: CancellationSignal? = null

    /**
     * Implementations must accept a null data Intent.
     */
    abstract fun onResult(requestCode: Int, resultCode: Int, data: Intent?)

    companion object
}

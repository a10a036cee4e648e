/*
 * Abstract base for handlers that receive a result as request code, result code and optional
 * Intent, built on ResultBase with a null argument.
 */
package ads.result

import android.content.Intent
import android.os.CancellationSignal
import base.ResultBase
import callback.ResultCallback
import java.util.concurrent.Executor

abstract class ResultHandler protected constructor() : ResultBase(null) {
    private var callback: ResultCallback? = null

    private var executor: Executor? = null

    private var cancellationSignal: CancellationSignal? = null

    /**
     * data is nullable, so implementations must handle results that carry no Intent.
     */
    abstract fun onResult(requestCode: Int, resultCode: Int, data: Intent?)

    companion object
}
